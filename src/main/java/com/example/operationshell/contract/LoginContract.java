package com.example.operationshell.contract;

import android.content.Context;

import com.example.operationshell.base.ToastMessenger;
import com.example.operationshell.bean.LoginBean;
import com.example.operationshell.bean.StartCaptchaBean;
import com.galvoza.evderel.util.ApiException;

public interface LoginContract {

    interface LoginView extends ToastMessenger {

        /**
         * The view exposes the entered phone and SMS code so they can be read when needed.
         */
        String getPhone();

        String getCode();

        void onSmsCodeSent();

        void onCaptchaVerified();

        void showCaptcha(StartCaptchaBean captchaBean);

        void showLoginSuccess(LoginBean captchaBean);

        void showError(ApiException apiException);

        void showLoginMessage(String message);

    }

    interface LoginPresenter {

        /**
         * sendCaptcha and loginByCode both take the phone, and loginByCode also takes the SMS
         * code.
         */
        void sendCaptcha(Context context,String phone);

        void loginByCode(Context context,String phone,String code );

        void sendSmsCode(String phone, String codeType);

        /**
         * verifyLogin takes five strings in a fixed order; a swapped argument still compiles.
         */
        void verifyLogin(String phone, String codeType,String challenge,String validate,String seccode);
    }
}
