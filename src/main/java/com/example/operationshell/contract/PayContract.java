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
         * The amount is a String here. All seven values after Context share one type, so a swapped
         * argument still compiles.
         */
        void applyProduct(Context context, String amount, String cardNo,String deadline,String productId,String realName,String tel,String userId);

    }
}
