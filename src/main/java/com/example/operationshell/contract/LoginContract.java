package com.example.operationshell.contract;

import android.content.Context;

import com.example.operationshell.base.ToastMessenger;
import com.example.operationshell.bean.LoginBean;
import com.example.operationshell.bean.StartCaptchaBean;
import com.galvoza.evderel.util.ApiException;

public interface LoginContract {

    interface LoginView extends ToastMessenger {

        /**
         * The view exposes the entered phone and password so they can be read when needed.
         */
        String getPhone();

        String getPassword();

        void showLoading();

        void hideLoading();

        void showCaptcha(StartCaptchaBean captchaBean);

        void showLoginSuccess(LoginBean captchaBean);

        void showError(ApiException apiException);

        void showLoginMessage(String message);

    }

    interface LoginPresenter {

        /**
         * Both captcha calls take the geetest string, and checkCaptcha also takes the captcha
         * value.
         */
        void sendCaptcha(Context context,String geetest);

        void checkCaptcha(Context context,String geetest,String captcha );

        void login(String loginName, String password);

        /**
         * register takes five strings in a fixed order; a swapped argument still compiles.
         */
        void register(String loginName, String password,String code,String appName,String deviceId);
    }
}
