/*
 * Drives the phone login flow for LoginContract.LoginView by turning each contract call into one
 * ApiService request. Every method builds a success event and an error event and hands them, with
 * the request, to ModelAndView bound to the login view, so results come back only through view
 * callbacks. The methods share no state, and each call issues its own request. Error reporting
 * differs by method: some pass the whole ApiException to showError, while others pass only its
 * message to a toast or to showMessage.
 */
package com.cydevo.caocaoloan.presenter;

import android.content.Context;

import com.galvoza.evderel.event.ViewEvent;
import com.galvoza.evderel.execute.impl.ModelAndView;
import com.galvoza.evderel.mvp.model.ModelHelper;
import com.galvoza.evderel.mvp.presenter.QuickPresenter;
import com.galvoza.evderel.util.ApiException;
import com.cydevo.caocaoloan.api.ApiService;
import com.cydevo.caocaoloan.bean.LoginBean;
import com.cydevo.caocaoloan.bean.StartCaptchaBean;
import com.cydevo.caocaoloan.contract.LoginContract;

import javax.inject.Inject;

public class LoginPresenter extends QuickPresenter implements LoginContract.Presenter {


    @Inject
    public LoginPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }


    @Override
    public void loginByVerificationCode(Context context, String phone, String veCode) {
        // On success the LoginBean goes to showLoginResult unchanged.
        ViewEvent<LoginContract.LoginView, LoginBean> event = new ViewEvent<LoginContract.LoginView, LoginBean>() {
            @Override
            public void call(LoginContract.LoginView callback, LoginBean loginBean) {
                callback.showLoginResult(loginBean);
            }
        };
        // This keeps the full ApiException for the view. startCaptcha and verifyLogin send only
        // e.getMessage() instead.
        ViewEvent<LoginContract.LoginView, ApiException> eventException = new ViewEvent<LoginContract.LoginView, ApiException>() {
            @Override
            public void call(LoginContract.LoginView callback, ApiException e) {
                callback.showError(e);
            }
        };
        ModelAndView.create(view(LoginContract.LoginView.class), modelHelper()).request(service(ApiService.class).loginByVerificationCode(phone, veCode),event,eventException);
    }

    @Override
    public void startCaptcha(Context context, String phone) {
        ViewEvent<LoginContract.LoginView,StartCaptchaBean> event = new ViewEvent<LoginContract.LoginView,StartCaptchaBean>() {
            @Override
            public void call(LoginContract.LoginView callback, StartCaptchaBean captchaBean) {
                // The captcha parameters arrive as a StartCaptchaBean and are handed straight to
                // showCaptchaStarted.
                callback.showCaptchaStarted(captchaBean);
            }
        };
        ViewEvent<LoginContract.LoginView,ApiException> eventException = new ViewEvent<LoginContract.LoginView, ApiException>() {
            @Override
            public void call(LoginContract.LoginView callback, ApiException e) {
                // A failure here surfaces only as a toast built from the exception message.
                callback.showToastMsg(e.getMessage());
            }
        };
        ModelAndView.create(view(LoginContract.LoginView.class), modelHelper()).request(service(ApiService.class).startCaptcha(),event,eventException);
    }

    @Override
    public void sendSmsCode(String phone, String codeType) {
        // The String response is dropped; onSmsCodeSent only signals that the request succeeded.
        ViewEvent<LoginContract.LoginView,String> event = new ViewEvent<LoginContract.LoginView, String>() {
            @Override
            public void call(LoginContract.LoginView callback, String s) {
                callback.onSmsCodeSent();
            }
        };
        ViewEvent<LoginContract.LoginView,ApiException> eventException = new ViewEvent<LoginContract.LoginView, ApiException>() {
            @Override
            public void call(LoginContract.LoginView callback, ApiException e) {
                callback.showError(e);
            }
        };
        ModelAndView.create(view(LoginContract.LoginView.class), modelHelper()).request(service(ApiService.class).sendSmsCode(phone, codeType),event,eventException);
    }



    @Override
    public void verifyLogin(String phone, String codeType, String challenge, String validate, String seccode) {
        // As with sendSmsCode, the String body is ignored, and the view gets only
        // onCaptchaVerified.
        ViewEvent<LoginContract.LoginView,String> event = new ViewEvent<LoginContract.LoginView, String>() {
            @Override
            public void call(LoginContract.LoginView callback, String s) {
                callback.onCaptchaVerified();
            }
        };
        ViewEvent<LoginContract.LoginView,ApiException> eventException = new ViewEvent<LoginContract.LoginView, ApiException>() {
            @Override
            public void call(LoginContract.LoginView callback, ApiException e) {
                callback.showMessage(e.getMessage());
            }
        };
        // phone, codeType, challenge, validate and seccode are forwarded in this order. On failure
        // the view receives only the error message, through showMessage.
        ModelAndView.create(view(LoginContract.LoginView.class), modelHelper()).request(service(ApiService.class).verifyLogin(phone, codeType, challenge, validate, seccode),event,eventException);
    }
}
