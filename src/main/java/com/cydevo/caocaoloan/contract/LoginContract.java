package com.cydevo.caocaoloan.contract;

import android.content.Context;

import com.galvoza.evderel.mvp.BaseView;
import com.galvoza.evderel.util.ApiException;
import com.cydevo.caocaoloan.bean.LoginBean;
import com.cydevo.caocaoloan.bean.StartCaptchaBean;

public interface LoginContract {
    /**
     * Besides results, the view exposes the entered phone and SMS code and is told when a code has
     * been sent.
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
         * Get the SMS verification code from the view
         *
         * @return verification code
         */
        String getVerifyCode();

        /**
         * The SMS code was sent (sendSmsCode succeeded)
         */
        void onSmsCodeSent();

        /**
         * The geetest captcha passed and the SMS code was sent (verifyLogin succeeded)
         */
        void onCaptchaVerified();
    }

    /**
     * Only startCaptcha and loginByVerificationCode take a Context. verifyLogin adds the geetest
     * challenge, validate and seccode to the phone and code type that sendSmsCode sends.
     */
    interface Presenter {

        void sendSmsCode(String phone, String codeType);

        void verifyLogin(String phone, String codeType, String challenge, String validate, String seccode);

        void startCaptcha(Context context, String phone);

        void loginByVerificationCode(Context context, String phone, String verifyCode);
    }

}
