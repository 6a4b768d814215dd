/*
 * Pairs a view that receives a MainInfoBean or an ApiException with a presenter whose loadMainInfo
 * takes no arguments.
 */
package com.cydevo.caocaoloan.contract;

import com.galvoza.evderel.mvp.BaseView;
import com.galvoza.evderel.util.ApiException;
import com.cydevo.caocaoloan.bean.MainInfoBean;

public interface MainContract {

    interface MainView extends BaseView {
        void showMainInfo(MainInfoBean mainInfoBean);

        void showError(ApiException e);
    }

    interface Presenter {
        void loadMainInfo();
    }
}
