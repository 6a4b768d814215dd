/*
 * Lists one user's shell-product applications and cancels a single application, reporting both
 * outcomes to the OrderPageView. Each method builds its request the same way. ModelAndView binds
 * the view to the model helper, runs one ApiService call, and sends the result or the ApiException
 * to a callback.
 */
package com.example.operationshell.presenter;

import com.example.operationshell.bean.OrderPageBean;
import com.example.operationshell.contract.OrderPageContract;
import com.example.operationshell.api.ApiService;
import com.galvoza.evderel.event.ViewEvent;
import com.galvoza.evderel.execute.impl.ModelAndView;
import com.galvoza.evderel.mvp.model.ModelHelper;
import com.galvoza.evderel.mvp.presenter.QuickPresenter;
import com.galvoza.evderel.util.ApiException;

import java.util.List;

import javax.inject.Inject;

public class OrderPresenter extends QuickPresenter implements OrderPageContract.OrderPagePresenter {



    @Inject
    public OrderPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * userId is passed straight into the request with no null or empty check here, so the view
     * shows whatever the server returns for it.
     */
    @Override
    public void loadOrders(String userId) {
        ModelAndView.create(view(OrderPageContract.OrderPageView.class), modelHelper())
                .request(
                        service(ApiService.class).getShellProductApplyList(userId),
                        new ViewEvent<OrderPageContract.OrderPageView, List<OrderPageBean>>() {
                            @Override
                            public void call(OrderPageContract.OrderPageView view, List<OrderPageBean> orders) {
                                view.showOrderPages(orders);
                            }
                        },
                        new ViewEvent<OrderPageContract.OrderPageView, ApiException>() {
                            @Override
                            public void call(OrderPageContract.OrderPageView view, ApiException e) {
                                view.showError(e);
                            }
                        });
    }

    // 取消申请的闪贷订单
    @Override
    public void cancelOrder(String orderId) {
        // Cancelling does not reload the list: success only shows the server's message. The
        // displayed orders stay as they were until loadOrders is called again.
        ModelAndView.create(view(OrderPageContract.OrderPageView.class), modelHelper())
                .request(
                        service(ApiService.class).cancelShellProduct(orderId),
                        new ViewEvent<OrderPageContract.OrderPageView, String>() {
                            @Override
                            public void call(OrderPageContract.OrderPageView view, String message) {
                                view.showMessage(message);
                            }
                        },
                        new ViewEvent<OrderPageContract.OrderPageView, ApiException>() {
                            @Override
                            public void call(OrderPageContract.OrderPageView view, ApiException e) {
                                // Cancel failures go to showOrderError instead of showError, so
                                // the view can tell a failed cancel apart from a failed load.
                                view.showOrderError(e);
                            }
                        });
    }
}
