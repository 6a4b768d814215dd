/*
 * Fetches the shell product list for the home page on each refresh and delivers it to the
 * HomePageView. ModelAndView binds the view to the model helper and runs the ApiService request.
 * On success the list goes to showHomePages; on failure the ApiException goes to showError.
 */
package com.example.operationshell.presenter;

import com.example.operationshell.bean.HomePageBean;
import com.example.operationshell.contract.HomePageContract;
import com.example.operationshell.api.ApiService;
import com.galvoza.evderel.event.ViewEvent;
import com.galvoza.evderel.execute.impl.ModelAndView;
import com.galvoza.evderel.mvp.model.ModelHelper;
import com.galvoza.evderel.mvp.presenter.QuickPresenter;
import com.galvoza.evderel.util.ApiException;

import java.util.List;

import javax.inject.Inject;

/**
 * Desc: 首页Presenter
 * <p>
 */

public class HomePagePresenter extends QuickPresenter implements HomePageContract.Refresher {

    @Inject
    public HomePagePresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * getShellProductList takes no arguments, so every refresh asks for the same full list with no
     * paging or user filter. Each call issues a fresh request.
     */
    @Override
    public void onRefresh() {

        ModelAndView.create(view(HomePageContract.HomePageView.class), modelHelper())
                .request(
                        service(ApiService.class).getShellProductList(),
                        new ViewEvent<HomePageContract.HomePageView, List<HomePageBean>>() {
                            @Override
                            public void call(HomePageContract.HomePageView view, List<HomePageBean> homePageBeans) {
                                // The list goes to the view as received, and an empty list is not
                                // treated as an error here.
                                view.showHomePages(homePageBeans);
                            }
                        },
                        new ViewEvent<HomePageContract.HomePageView, ApiException>() {
                            @Override
                            public void call(HomePageContract.HomePageView view, ApiException e) {
                                view.showError(e);
                            }
                        });
    }
}
