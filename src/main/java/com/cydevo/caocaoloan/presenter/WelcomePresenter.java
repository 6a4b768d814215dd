/*
 * Reports an app launch with device and channel details and passes the server's reply to the
 * attached welcome view. requestWelcome wraps the success and failure callbacks as ViewEvents. It
 * then hands them to ModelAndView together with the view lookup, the ModelHelper and the
 * ApiService call.
 */
package com.cydevo.caocaoloan.presenter;

import com.galvoza.evderel.event.ViewEvent;
import com.galvoza.evderel.execute.impl.ModelAndView;
import com.galvoza.evderel.mvp.model.ModelHelper;
import com.galvoza.evderel.mvp.presenter.QuickPresenter;
import com.galvoza.evderel.util.ApiException;
import com.cydevo.caocaoloan.api.ApiService;
import com.cydevo.caocaoloan.bean.WelcomeBean;
import com.cydevo.caocaoloan.mvp.contract.WelcomeContract;

import javax.inject.Inject;

/**
 * 开屏页: 记录app打开并上传设备信息, 结果交给onWelcomeLoaded, 失败交给onWelcomeFailed
 */
public class WelcomePresenter extends QuickPresenter {

    @Inject
    public WelcomePresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * All fourteen values are passed unchanged, in this exact order, to postAppOpenRecord. Because
     * every parameter is a String, swapping two of them compiles but sends the wrong fields.
     */
    public void requestWelcome(String channel, String appKey, String version, String imei, String source,
                               String model, String osVersion, String deviceId, String mac, String idfa,
                               String platform, String openType, String userId, String ip) {
        // The success event forwards the decoded WelcomeBean to onWelcomeLoaded on whatever view
        // it is given.
        ViewEvent<WelcomeContract.WelcomeContractView, WelcomeBean> event = new ViewEvent<WelcomeContract.WelcomeContractView, WelcomeBean>() {
            @Override
            public void call(WelcomeContract.WelcomeContractView callback, WelcomeBean welcomeBean) {
                callback.onWelcomeLoaded(welcomeBean);
            }
        };
        // The failure event forwards the ApiException as is, so the view decides how to show it.
        ViewEvent<WelcomeContract.WelcomeContractView, ApiException> eventException = new ViewEvent<WelcomeContract.WelcomeContractView, ApiException>() {
            @Override
            public void call(WelcomeContract.WelcomeContractView callback, ApiException e) {
                callback.onWelcomeFailed(e);
            }
        };
        // The view is requested as WelcomeContractView, the callback type both events expect. The
        // request and its two events are registered together in one call.
        ModelAndView.create(view(WelcomeContract.WelcomeContractView.class), modelHelper()).request(service(ApiService.class).postAppOpenRecord(
                channel, appKey, version, imei, source, model, osVersion, deviceId, mac, idfa, platform, openType, userId, ip), event, eventException);
    }
}
