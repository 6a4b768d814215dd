package com.cydevo.caocaoloan.contract;

import android.content.Context;

import com.galvoza.evderel.mvp.BaseView;
import com.galvoza.evderel.util.ApiException;
import com.cydevo.caocaoloan.bean.LoginBean;
import com.cydevo.caocaoloan.bean.StartCaptchaBean;

public interface LoginContract {
    /**
     * Besides results, the view exposes the entered phone and captcha and a loading dialog that
     * can be shown and hidden.
     */
    interface LoginView extends BaseView {
        void showError(ApiException e);

        void showLoginResult(LoginBean loginBean);

        void showCaptchaStarted(StartCaptchaBean startCaptchaBean);

        /**
         * Show a message
         *
         * @param message the message
         */
        void showMessage(String message);

        /**
         * Get the phone number from the view
         *
         * @return phone number
         */
        String getPhone();

        /**
         * Get the captcha from the view
         *
         * @return captcha
         */
        String getCaptcha();

        /**
         * Show loading dialog
         */
        void showLoading();

        /**
         * Hide loading dialog
         */
        void hideLoading();
    }

    /**
     * Only the captcha calls take a Context. register adds invite code, invite code type and
     * captcha to the phone and password that login uses.
     */
    interface Presenter {

        void login(String phone, String password);

        void register(String phone, String password, String inviteCode, String inviteCodeType, String captcha);

        void sendCaptcha(Context context, String phone);

        void verifyCaptcha(Context context, String phone, String captcha);
    }

}
