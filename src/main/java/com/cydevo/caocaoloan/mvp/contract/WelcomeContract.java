/*
 * Declares the two callbacks for the welcome request. WelcomePresenter sends a loaded WelcomeBean
 * to onWelcomeLoaded and an ApiException to onWelcomeFailed.
 */
package com.cydevo.caocaoloan.mvp.contract;

import com.galvoza.evderel.mvp.BaseView;
import com.galvoza.evderel.util.ApiException;
import com.cydevo.caocaoloan.bean.WelcomeBean;

/**
 * 开屏页: 上传设备信息, 取回开屏广告与配置
 */
public interface WelcomeContract {

    interface WelcomeContractView extends BaseView {

        void onWelcomeLoaded(WelcomeBean bean);

        void onWelcomeFailed(ApiException e);
    }
}
