package com.example.operationshell.contract;

import android.content.Context;

import com.example.operationshell.base.ToastMessenger;
import com.galvoza.evderel.util.ApiException;

public interface PayContract {

    interface PayView extends ToastMessenger {
        void showError(ApiException apiException);

        void showPayResult(String result);

    }

    interface PayPresenter{

        /**
         * Price is a String here. All eight values after Context share one type, so a swapped
         * argument still compiles.
         */
        void requestPay(Context context, String orderId, String price,String thirdOrderId,String userId,String name,String cardId,String channel);

    }
}
