/*
 * Loan application form. presenter must be filled by inject before onCreate reaches attachView, or
 * that call fails on null. The form fields plus the produce_id and user_id extras go to
 * ApplyPresenter, and results come back through the PayView callbacks. showMessage closes the
 * screen, while showPayResult and showError only show a toast.
 */
package com.example.operationshell.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.operationshell.R;
import com.example.operationshell.di.ShellActivityComponent;
import com.example.operationshell.contract.PayContract;
import com.example.operationshell.presenter.ApplyPresenter;
import com.example.operationshell.util.ToastUtils;
import com.galvoza.evderel.core.HasShellDaggerInject;
import com.galvoza.evderel.util.ApiException;

import javax.inject.Inject;

/**
 * 申请借款：HomePageFragment 传入 title、user_id、token、phone、login、produce_id、month_rate，
 * 填写金额、期限、卡号、姓名、手机号后提交
 */
public class ShellApplyActivity extends AppCompatActivity implements PayContract.PayView, HasShellDaggerInject<ShellActivityComponent> {

    /**
     * Filled through inject(ShellActivityComponent) and used from onCreate on, until detachView in
     * onDestroy.
     */
    @Inject
    ApplyPresenter presenter;

    private EditText amountView, deadlineView, cardNoView, realNameView, telView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shell_activity_apply);
        // Extras must be present, since getExtras() is dereferenced without a check. A missing key
        // gives null, so a missing month_rate would show as the text null in the rate label.
        Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.shell_title_text)).setText(extras.getString("title"));
        findViewById(R.id.shell_title_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.shell_apply_month_rate)).setText(getString(R.string.shell_month_interest) + " " + extras.getString("month_rate") + "%");
        amountView = findViewById(R.id.shell_apply_amount);
        deadlineView = findViewById(R.id.shell_apply_deadline);
        cardNoView = findViewById(R.id.shell_apply_card_no);
        realNameView = findViewById(R.id.shell_apply_real_name);
        telView = findViewById(R.id.shell_apply_tel);
        // The phone number is only prefilled and stays editable; submit sends whatever the field
        // holds at that moment.
        telView.setText(extras.getString("phone"));
        findViewById(R.id.shell_apply_submit).setOnClickListener(this::submit);
        presenter.attachView(this);
    }

    @Override
    public void inject(ShellActivityComponent component) {
        component.injectApplyActivity(this);
    }

    /**
     * Extras are read again here rather than cached. Field text is trimmed but not checked, so
     * empty fields reach the presenter as empty strings. The arguments follow the field order of
     * ApiService.applyShellProduct.
     */
    private void submit(View v) {
        Bundle extras = getIntent().getExtras();
        presenter.applyProduct(this, text(amountView), text(cardNoView), text(deadlineView),
                extras.getString("produce_id"), text(realNameView), text(telView), extras.getString("user_id"));
    }

    private static String text(EditText view) {
        return view.getText().toString().trim();
    }

    /**
     * 申请成功：提示服务端返回的文字并关闭
     */
    @Override
    public void showMessage(String message) {
        showToastMsg(message);
        finish();
    }

    @Override
    public void showPayResult(String result) {
        showToastMsg(result);
    }

    @Override
    public void showError(ApiException apiException) {
        showToastMsg(apiException.getMessage());
    }

    @Override
    public void showToastMsg(String msg) {
        ToastUtils.showLong(this, msg);
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in onCreate, and runs before super.onDestroy.
        presenter.detachView();
        super.onDestroy();
    }
}
