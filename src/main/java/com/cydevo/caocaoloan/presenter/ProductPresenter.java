/*
 * Loads one product's detail for ProductContract.ProductListView. loadProduct sends the id, the
 * isInner value and the product code to ApiService. It then routes the ProductBean to showProduct,
 * or the ApiException to showError.
 */
package com.cydevo.caocaoloan.presenter;

import com.galvoza.evderel.event.ViewEvent;
import com.galvoza.evderel.execute.impl.ModelAndView;
import com.galvoza.evderel.mvp.model.ModelHelper;
import com.galvoza.evderel.mvp.presenter.QuickPresenter;
import com.galvoza.evderel.util.ApiException;
import com.cydevo.caocaoloan.api.ApiService;
import com.cydevo.caocaoloan.bean.ProductBean;
import com.cydevo.caocaoloan.contract.ProductContract;

import javax.inject.Inject;

public class ProductPresenter extends QuickPresenter implements ProductContract.Presenter {

    private ProductContract.ProductListView view;
    /**
     * Holds the same ModelHelper that was handed to the superclass. loadProduct passes this
     * reference to ModelAndView instead of calling modelHelper().
     */
    private ModelHelper helper;

    @Inject
    public ProductPresenter(ModelHelper modelHelper) {
        super(modelHelper);
        helper = modelHelper;
    }

    public void setView(ProductContract.ProductListView view) {
        this.view = view;
    }


    @Override
    public void loadProduct(long id,int isInner,String productCode) {
        ViewEvent<ProductContract.ProductListView, ProductBean> event = new ViewEvent<ProductContract.ProductListView, ProductBean>() {
            @Override
            public void call(ProductContract.ProductListView callback, ProductBean productBean) {
                callback.showProduct(productBean);
            }
        };
        ViewEvent<ProductContract.ProductListView, ApiException> eventException = new ViewEvent<ProductContract.ProductListView, ApiException>() {
            @Override
            public void call(ProductContract.ProductListView callback, ApiException e) {
                callback.showError(e);
            }
        };
        // The arguments go to getProductDetail in the order id, isInner, productCode. Each call
        // issues a fresh request.
        ModelAndView.create(view(ProductContract.ProductListView.class), helper).request(service(ApiService.class).getProductDetail(id,isInner,productCode), event, eventException);
    }
}
