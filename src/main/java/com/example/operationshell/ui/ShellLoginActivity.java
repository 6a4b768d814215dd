/*
 * Runs the shell's phone-and-SMS-code login on top of LoginPresenter, which is attached in
 * onCreate and detached in onDestroy. The send button calls sendSmsCode directly, or calls
 * sendCaptcha when the stored show_geet value is 1. showCaptcha and onCaptchaVerified are the view
 * callbacks for the captcha path, and both paths end in the same 60 s resend countdown. Submit
 * passes phone and code to loginByCode. On success the session is stored where the main app reads
 * it, and the main screen opens.
 */
package com.example.operationshell.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.operationshell.R;
import com.example.operationshell.ShellMainActivity;
import com.example.operationshell.bean.LoginBean;
import com.example.operationshell.bean.StartCaptchaBean;
import com.example.operationshell.di.ShellActivityComponent;
import com.example.operationshell.contract.LoginContract;
import com.example.operationshell.presenter.LoginPresenter;
import com.example.operationshell.util.PrefsHelper;
import com.example.operationshell.util.ToastUtils;
import com.galvoza.evderel.core.HasShellDaggerInject;
import com.galvoza.evderel.util.ApiException;

import javax.inject.Inject;

import captcha.Captcha;

/**
 * 壳端登录：手机号 + 短信验证码。show_geet 为 1 时先过极验再发短信。
 * presenter 的 sendSmsCode 发送短信验证码，verifyLogin 校验极验并发送，loginByCode 登录
 */
public class ShellLoginActivity extends AppCompatActivity implements LoginContract.LoginView, HasShellDaggerInject<ShellActivityComponent>, View.OnClickListener {

    /**
     * Passed as the code type to both sendSmsCode and verifyLogin.
     */
    private static final String CODE_TYPE = "1";

    @Inject
    LoginPresenter presenter;

    private EditText phoneView, codeView;
    private TextView sendCodeView;
    /**
     * Kept so onDestroy can cancel a running countdown.
     */
    private CountDownTimer countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shell_activity_login);
        phoneView = findViewById(R.id.shell_login_phone);
        codeView = findViewById(R.id.shell_login_code);
        sendCodeView = findViewById(R.id.shell_login_send_code);
        sendCodeView.setOnClickListener(this);
        findViewById(R.id.shell_login_submit).setOnClickListener(this);
        // Needs presenter already filled, which is why it comes after super.onCreate.
        presenter.attachView(this);
    }

    @Override
    public void inject(ShellActivityComponent component) {
        component.injectLoginActivity(this);
    }

    @Override
    public void onClick(View v) {
        // Only the send-code and submit views use this listener, so any other click is the submit.
        if (v.getId() == R.id.shell_login_send_code) {
            if (PrefsHelper.getInt(this, "show_geet", 0) == 1) {
                presenter.sendCaptcha(this, getPhone());
            } else {
                presenter.sendSmsCode(getPhone(), CODE_TYPE);
            }
        } else {
            presenter.loginByCode(this, getPhone(), getCode());
        }
    }

    @Override
    public String getPhone() {
        // Trimmed, so stray spaces around the number are not sent.
        return phoneView.getText().toString().trim();
    }

    /**
     * 短信验证码
     */
    @Override
    public String getCode() {
        return codeView.getText().toString().trim();
    }

    /**
     * 短信已发送（无极验）：开始重发倒计时
     */
    @Override
    public void onSmsCodeSent() {
        showToastMsg(getString(R.string.shell_code_sent));
        sendCodeView.setEnabled(false);
        // Runs 60 s with a 1 s tick. The label shows whole seconds left by integer division, so
        // 59400 ms shows "59s". The button stays disabled until onFinish.
        countDown = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendCodeView.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                sendCodeView.setEnabled(true);
                sendCodeView.setText(R.string.shell_send_code);
            }
        }.start();
    }

    /**
     * 极验校验通过、短信已发送
     */
    @Override
    public void onCaptchaVerified() {
        onSmsCodeSent();
    }

    @Override
    public void showCaptcha(StartCaptchaBean captchaBean) {
        // Read when the challenge opens, so the SMS goes to that number even if the field is
        // edited meanwhile.
        final String phone = getPhone();
        Captcha.verify(this, captchaBean.getGt(), captchaBean.getChallenge(), new Captcha.Listener() {
            @Override
            public void onSuccess(String challenge, String validate, String seccode) {
                presenter.verifyLogin(phone, CODE_TYPE, challenge, validate, seccode);
            }

            @Override
            public void onFailure(String message) {
                // An empty failure message shows nothing, because ToastUtils skips it.
                showToastMsg(message);
            }
        });
    }

    @Override
    public void showLoginSuccess(LoginBean bean) {
        PrefsHelper.putString(this, "user_id", bean.getUser_id());
        PrefsHelper.putString(this, "token", bean.getToken());
        // The phone comes from the input field, not from the server reply.
        PrefsHelper.putString(this, "phone", getPhone());
        PrefsHelper.putBoolean(this, "login", true);
        startActivity(new Intent(this, ShellMainActivity.class));
        // Closes the login screen so that back from the main screen does not return here.
        finish();
    }

    @Override
    public void showError(ApiException apiException) {
        showToastMsg(apiException.getMessage());
    }

    @Override
    public void showLoginMessage(String message) {
        showToastMsg(message);
    }

    @Override
    public void showMessage(String message) {
        showToastMsg(message);
    }

    @Override
    public void showToastMsg(String msg) {
        ToastUtils.showLong(this, msg);
    }

    @Override
    protected void onDestroy() {
        // Null when no code was ever sent; cancelling stops ticks from touching views after
        // destroy.
        if (countDown != null) {
            countDown.cancel();
        }
        presenter.detachView();
        super.onDestroy();
    }
}
