/*
 * Declares the home page screen contract: a view that receives either the loaded HomePageBean list
 * or an ApiException, plus a separate one-method refresh callback.
 */
package com.example.operationshell.contract;

import com.example.operationshell.bean.HomePageBean;
import com.galvoza.evderel.mvp.BaseView;
import com.galvoza.evderel.util.ApiException;

import java.util.List;

public interface HomePageContract {

    interface HomePageView extends BaseView{

        void showHomePages(List<HomePageBean> products);

        void showError(ApiException apiException);

    }

    interface Refresher{

         void  onRefresh();
    }


}
