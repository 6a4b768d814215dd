/*
 * Declares the order page contract: the view gets the order list, a message string or one of two
 * error callbacks, while the presenter loads a user's orders and cancels a single order.
 */
package com.example.operationshell.contract;

import com.example.operationshell.base.ToastMessenger;
import com.example.operationshell.bean.OrderPageBean;
import com.galvoza.evderel.util.ApiException;

import java.util.List;

public interface OrderPageContract {

    interface OrderPageView extends ToastMessenger {

        void showOrderPages(List<OrderPageBean> orders);

        void showError(ApiException apiException);

        void showOrderMessage(String message);

        void showOrderError(ApiException apiException);




    }

    /**
     * cancelOrder takes the order id and loadOrders the user id.
     */
    interface OrderPagePresenter {

        void cancelOrder(String orderId);

        void loadOrders(String userId);
    }



}
