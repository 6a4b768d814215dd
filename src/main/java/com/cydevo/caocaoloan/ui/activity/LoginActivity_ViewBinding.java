/*
 * Connects LoginActivity to its layout. The constructor looks up the phone and code inputs and the
 * login and SMS buttons, and stores them in the activity's fields. It also attaches click
 * listeners to the login, SMS, agreement and register views, and every one of them forwards to the
 * activity's single onClick, which has to tell them apart by view id. unbind reverses both steps
 * and may run only once per binding.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydevo.caocaoloan.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs and null afterwards, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  private View btnLoginView;

  private View btnSmsView;

  /**
   * The agreement and register views have no field in the activity, so these references are their
   * only handle for removing listeners in unbind.
   */
  private View tvAgreementView;

  private View tvRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed form throw if the id is absent from the layout, and castView
    // throws if the view is not of the given class. The quoted strings only name the member in
    // that error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", TextView.class);
    btnLoginView = view;
    // Clicks pass through ButterKnife's debouncing listener, which filters rapid repeat taps,
    // before reaching onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sms, "field 'btn_sms' and method 'onClick'");
    target.btn_sms = Utils.castView(view, R.id.btn_sms, "field 'btn_sms'", Button.class);
    btnSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAgreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.btn_login = null;
    target.btn_sms = null;
    target.et_code = null;

    // Each anonymous listener captures the activity, so it is removed before the view reference is
    // dropped.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnSmsView.setOnClickListener(null);
    btnSmsView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
