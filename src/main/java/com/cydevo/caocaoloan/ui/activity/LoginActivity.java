/*
 * Drives phone-number login. The send button either requests an SMS directly or goes through a
 * captcha slider first, and a 60-second timer blocks resending in the meantime. A successful login
 * saves the session with SpUtil before forwarding to the next screen. The presenter is attached in
 * initView and detached in onDestroy, where the timer is also cancelled so its ticks stop touching
 * the button.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.bean.LoginBean;
import com.cydevo.caocaoloan.bean.StartCaptchaBean;
import com.cydevo.caocaoloan.common.ActivityComponent;
import com.cydevo.caocaoloan.common.BaseActivity;
import com.cydevo.caocaoloan.contract.LoginContract;
import com.cydevo.caocaoloan.presenter.LoginPresenter;
import com.cydevo.caocaoloan.util.SpUtil;
import com.galvoza.evderel.util.ApiException;

import javax.inject.Inject;

import captcha.Captcha;

/**
 * 短信验证码登录。LoginPresenter 的方法按所调接口命名：sendSmsCode 发短信验证码，verifyLogin 提交极验结果
 * （服务端随后发短信），loginByVerificationCode 用验证码登录，startCaptcha 开始极验。发码成功时分别回调
 * onSmsCodeSent / onCaptchaVerified，这里都当作“已发送”开始倒计时。
 * 登录后按 KEY_TO 去向：WEB 打开网页（url、product_id），main / main_activity 进首页，其余直接关闭。
 */
public class LoginActivity extends BaseActivity implements LoginContract.LoginView {

    /**
     * 短信类型，发码与极验校验都带上
     */
    private static final String CODE_TYPE = "1";
    /**
     * Resend wait in seconds. startCountDown turns it into 60 * 1000 = 60000 ms with one tick per
     * second.
     */
    private static final int RESEND_SECONDS = 60;

    EditText etPhone;
    TextView btn_login;
    Button btn_sms;
    EditText et_code;

    @Inject
    LoginPresenter presenter;

    /**
     * Held so onDestroy can cancel a running countdown; each new countdown replaces the reference.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // Attached before any click can reach the presenter, so its callbacks have a view to call.
        presenter.attachView(this);
        setTitle(getString(R.string.login_title));
        initBackButton();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sms:
                // 开启极验时先过滑块，再由 verifyLogin 提交结果
                if (SpUtil.getInt(context, "show_geet", 0) == 1) {
                    presenter.startCaptcha(context, getPhone());
                } else {
                    // With show_geet unset, since the default is 0, or set to any value other than
                    // 1, the code is requested straight away with CODE_TYPE.
                    presenter.sendSmsCode(getPhone(), CODE_TYPE);
                }
                break;
            case R.id.btn_login:
                // Phone and code are sent trimmed of surrounding spaces, as read by getPhone and
                // getVerifyCode.
                presenter.loginByVerificationCode(context, getPhone(), getVerifyCode());
                break;
            case R.id.tvAgreement:
                Bundle bundle = new Bundle();
                // No product_id is put in the bundle, so WebViewActivity reads 0 and records no
                // product visit for the agreement page.
                bundle.putString("url", PrivacyActivity.AGREEMENT_URL);
                jumpTo(WebViewActivity.class, bundle);
                break;
            case R.id.tvRegister:
                break;
        }
    }

    @Override
    public void showCaptchaStarted(StartCaptchaBean startCaptchaBean) {
        // Runs the slider with the server's gt and challenge. On success the three returned values
        // go to verifyLogin with the phone as it reads at that moment.
        Captcha.verify(context, startCaptchaBean.getGt(), startCaptchaBean.getChallenge(), new Captcha.Listener() {
            @Override
            public void onSuccess(String challenge, String validate, String seccode) {
                presenter.verifyLogin(getPhone(), CODE_TYPE, challenge, validate, seccode);
            }

            @Override
            public void onFailure(String message) {
                // A failed slider only shows the message. No countdown starts, so the send button
                // stays enabled.
                showToastMsg(message);
            }
        });
    }

    @Override
    public void showLoginResult(LoginBean loginBean) {
        // The session is saved before navigating, so the next screen can already read it.
        // SettingActivity clears these same four keys on logout.
        SpUtil.putString(context, "token", loginBean.getToken());
        SpUtil.putString(context, "user_id", loginBean.getUser_id());
        SpUtil.putString(context, "phone", loginBean.getPhone());
        SpUtil.putBoolean(context, "login", true);
        // WelcomeActivity sends main and WebViewActivity sends main_activity. A missing KEY_TO is
        // null and matches none of the literal comparisons, so it reaches the plain finish.
        String to = getIntent().getStringExtra("KEY_TO");
        if ("WEB".equals(to)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", getIntent().getStringExtra("url"));
            // A missing product_id becomes 0, which WebViewActivity treats as no product to
            // record.
            bundle.putLong("product_id", getIntent().getLongExtra("product_id", 0));
            jumpTo(WebViewActivity.class, bundle);
        } else if ("main".equals(to) || "main_activity".equals(to)) {
            jumpTo(MainActivity.class);
        }
        // Runs on every branch, so the login screen never stays in the back stack after a
        // successful login.
        finish();
    }

    @Override
    public void showError(ApiException e) {
        showToastMsg(e.getMessage());
    }

    @Override
    public void showMessage(String message) {
        showToastMsg(message);
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getVerifyCode() {
        return et_code.getText().toString().trim();
    }

    /**
     * 短信验证码已发出（sendSmsCode 成功）
     */
    @Override
    public void onSmsCodeSent() {
        startCountDown();
    }

    /**
     * 极验通过、短信验证码已发出（verifyLogin 成功）
     */
    @Override
    public void onCaptchaVerified() {
        startCountDown();
    }

    private void startCountDown() {
        btn_sms.setEnabled(false);
        // Interval of 1000 ms. onTick shows whole seconds left by integer division, for example
        // 59500 ms left shows 59.
        countDownTimer = new CountDownTimer(RESEND_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btn_sms.setText(getString(R.string.login_resend_code, (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // After the full period the button is usable again and gets its original label
                // back.
                btn_sms.setEnabled(true);
                btn_sms.setText(R.string.login_send_code);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // The timer is null if no code was ever sent, hence the guard.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        presenter.detachView();
        super.onDestroy();
    }
}
