/*
 * Declares a detail view, a list view and a presenter for products. The detail view exposes its
 * product type, id, name, loan term, loan purpose, repay type and apply url as getters.
 * loadProduct instead receives the id, isInner and productCode as arguments.
 */
package com.cydevo.caocaoloan.contract;

import com.galvoza.evderel.mvp.BaseView;
import com.galvoza.evderel.util.ApiException;
import com.cydevo.caocaoloan.bean.ProductBean;

public interface ProductContract {

    interface ProductDetailView extends BaseView {
        void showProduct(ProductBean bean);

        void showError(ApiException e);

        int getProductType();

        long getProductId();

        String getProductName();

        String getLoanTerm();

        String getLoanPurpose();

        String getRepayType();

        String getApplyUrl();
    }

    interface Presenter {
        /**
         * loadProduct needs no view getters, because every input is passed in directly.
         */
        void loadProduct(long id, int isInner, String productCode);
    }

    /**
     * The list view exposes only product type, id and the stored user id.
     */
    interface ProductListView extends BaseView {
        void showProduct(ProductBean bean);

        void showError(ApiException e);

        int getProductType();

        long getProductId();

        String getStoredUserId();
    }
}
