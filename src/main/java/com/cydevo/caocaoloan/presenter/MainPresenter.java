/*
 * Loads the main screen data for MainContract.MainView. loadMainInfo requests the home navigation
 * from ApiService through ModelAndView. It routes the MainInfoBean to showMainInfo, or the
 * ApiException to showError.
 */
package com.cydevo.caocaoloan.presenter;

import com.galvoza.evderel.event.ViewEvent;
import com.galvoza.evderel.execute.impl.ModelAndView;
import com.galvoza.evderel.mvp.model.ModelHelper;
import com.galvoza.evderel.mvp.presenter.QuickPresenter;
import com.galvoza.evderel.util.ApiException;
import com.cydevo.caocaoloan.api.ApiService;
import com.cydevo.caocaoloan.bean.MainInfoBean;
import com.cydevo.caocaoloan.contract.MainContract;

import javax.inject.Inject;

public class MainPresenter extends QuickPresenter implements MainContract.Presenter {

    @Inject
    public MainPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    @Override
    public void loadMainInfo() {
        ViewEvent<MainContract.MainView, MainInfoBean> event = new ViewEvent<MainContract.MainView, MainInfoBean>() {
            @Override
            public void call(MainContract.MainView callback, MainInfoBean mainInfoBean) {
                callback.showMainInfo(mainInfoBean);
            }
        };
        ViewEvent<MainContract.MainView, ApiException> eventException = new ViewEvent<MainContract.MainView, ApiException>() {
            @Override
            public void call(MainContract.MainView callback, ApiException e) {
                callback.showError(e);
            }
        };
        // The endpoint is getHomeNavigation, so the bean shown as main info is that response. Each
        // call starts a new request because the presenter keeps no cached copy.
        ModelAndView.create(view(MainContract.MainView.class),modelHelper()).request(service(ApiService.class).getHomeNavigation(),event,eventException);
    }
}
