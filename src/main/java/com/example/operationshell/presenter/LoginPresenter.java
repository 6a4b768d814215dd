/*
 * Drives the login screen through four server calls, each built the same way. ModelAndView binds
 * the LoginView to the model helper, runs one ApiService request, and routes the result or the
 * ApiException to a view callback. The presenter holds no fields of its own and does not track
 * which steps have run. Any ordering between fetching the captcha, verifying it, sending the SMS
 * code and logging in is therefore left to the view.
 */
package com.example.operationshell.presenter;

import android.content.Context;

import com.example.operationshell.bean.LoginBean;
import com.example.operationshell.bean.StartCaptchaBean;
import com.example.operationshell.contract.LoginContract;
import com.example.operationshell.api.ApiService;
import com.galvoza.evderel.event.ViewEvent;
import com.galvoza.evderel.execute.impl.ModelAndView;
import com.galvoza.evderel.mvp.model.ModelHelper;
import com.galvoza.evderel.mvp.presenter.QuickPresenter;
import com.galvoza.evderel.util.ApiException;

import javax.inject.Inject;

/**
 * Desc: 登录Presenter
 * <p>
 */

public class LoginPresenter extends QuickPresenter implements LoginContract.LoginPresenter {

    @Inject
    public LoginPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * Neither context nor phone is sent, because startCaptcha takes no arguments. The captcha
     * setup therefore does not depend on the number entered.
     */
    @Override
    public void sendCaptcha(Context context, String phone) {
        ModelAndView.create(view(LoginContract.LoginView.class), modelHelper())
                .request(
                        service(ApiService.class).startCaptcha(),
                        new ViewEvent<LoginContract.LoginView, StartCaptchaBean>() {
                            @Override
                            public void call(LoginContract.LoginView view, StartCaptchaBean captchaBean) {
                                // The captcha bean goes to the view unchanged; this presenter
                                // reads none of its fields.
                                view.showCaptcha(captchaBean);
                            }
                        },
                        new ViewEvent<LoginContract.LoginView, ApiException>() {
                            @Override
                            public void call(LoginContract.LoginView view, ApiException e) {
                                // Only the message text reaches the user, as a toast, so any other
                                // data carried by the exception is dropped on this path.
                                view.showToastMsg(e.getMessage());
                            }
                        });

    }

    @Override
    public void verifyLogin(String phone, String codeType, String geetest_challenge, String geetest_validate, String geetest_seccode) {
        // Posts the captcha challenge, validate and seccode for the phone. Success only calls
        // onCaptchaVerified. Failure shows just e.getMessage() through showMessage.
        ModelAndView.create(view(LoginContract.LoginView.class), modelHelper())
                .request(
                        service(ApiService.class).verifyLogin(phone,codeType,geetest_challenge,geetest_validate,geetest_seccode),
                        new ViewEvent<LoginContract.LoginView, String>() {
                            @Override
                            public void call(LoginContract.LoginView view, String response) {
                                // The response string is ignored. Any reply that reaches this
                                // success callback counts as verified whatever its text, so a
                                // rejected captcha has to arrive as an ApiException to take the
                                // error path.
                                view.onCaptchaVerified();
                            }
                        },
                        new ViewEvent<LoginContract.LoginView, ApiException>() {
                            @Override
                            public void call(LoginContract.LoginView view, ApiException e) {
                                view.showMessage(e.getMessage());
                            }
                        });
    }


    @Override
    public void sendSmsCode(String phone, String codeType) {
        // Asks for an SMS code. codeType is sent as the form field code_type here, while verifyLogin
        // sends it as codeType. Success only calls onSmsCodeSent, and errors go to showError.
        ModelAndView.create(view(LoginContract.LoginView.class), modelHelper())
                .request(
                        service(ApiService.class).sendSmsCode(phone,codeType),
                        new ViewEvent<LoginContract.LoginView, String>() {
                            @Override
                            public void call(LoginContract.LoginView view, String response) {
                                view.onSmsCodeSent();
                            }
                        },
                        new ViewEvent<LoginContract.LoginView, ApiException>() {
                            @Override
                            public void call(LoginContract.LoginView view, ApiException e) {
                                view.showError(e);
                            }
                        });

    }

    /**
     * Only phone and code are sent, and context is unused. On success the whole LoginBean goes to
     * showLoginSuccess, so keeping anything from it is up to the view. Failures pass the full
     * exception to showError.
     */
    @Override
    public void loginByCode(Context context, String phone, String code) {
        ModelAndView.create(view(LoginContract.LoginView.class), modelHelper())
                .request(
                        service(ApiService.class).loginByVerificationCode(phone,code),
                        new ViewEvent<LoginContract.LoginView, LoginBean>() {
                            @Override
                            public void call(LoginContract.LoginView view, LoginBean bean) {

                                view.showLoginSuccess(bean);
                            }
                        },
                        new ViewEvent<LoginContract.LoginView, ApiException>() {
                            @Override
                            public void call(LoginContract.LoginView view, ApiException e) {
                                view.showError(e);
                            }
                        });

    }
}
