package com.cydevo.caocaoloan.contract;

import com.galvoza.evderel.mvp.BaseView;

public interface MessageContract {
    interface MessageView extends BaseView {
        long getProductId();

        String getPhone();
    }

    /**
     * insertBrowsingHistory adds a page number to addProductPv; both take the same phone and id.
     */
    interface Presenter {
        void addProductPv(String phone, long productId);

        void insertBrowsingHistory(String phone, long productId, int currentPage);
    }

}
