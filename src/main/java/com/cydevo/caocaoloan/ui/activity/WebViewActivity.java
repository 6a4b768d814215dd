/*
 * Hosts a WebViewFragment for the url extra and uses SmsPresenter only to record one product
 * visit. The presenter is attached in initView and detached in onDestroy. The back arrow and the
 * system back key share onBackPressed, so the ad entry path reroutes in both cases.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.common.ActivityComponent;
import com.cydevo.caocaoloan.common.BaseActivity;
import com.cydevo.caocaoloan.contract.MessageContract;
import com.cydevo.caocaoloan.presenter.SmsPresenter;
import com.cydevo.caocaoloan.util.SpUtil;

import javax.inject.Inject;

import evderel.webview.WebViewFragment;
import evderel.webview.WebViewListener;

/**
 * 网页容器：在 WebViewFragment 中打开 extras 里的 url，标题取 title，没有时取网页标题。
 * product_id 大于 0 时记一次产品访问；从开屏广告（KEY_FROM = advertising）进入时，返回去首页或登录页。
 */
public class WebViewActivity extends BaseActivity implements MessageContract.MessageView {

    @Inject
    SmsPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        presenter.attachView(this);
        // 标题栏返回与返回键同样处理（广告进入时要改去首页或登录页）
        findViewById(R.id.iv_title_return).setOnClickListener(v -> onBackPressed());
        // Read before the fragment is set up so the choice between fixed and page title can be
        // made below.
        String title = getIntent().getStringExtra("title");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A missing url extra is passed to the fragment as null.
        WebViewFragment webViewFragment = WebViewFragment.newInstance(getIntent().getStringExtra("url"));
        transaction.replace(R.id.web_views, webViewFragment);
        transaction.commit();
        // Both null and empty titles fall to the page-title listener, which updates the title each
        // time the page reports one.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            webViewFragment.setTitleListener(new WebViewListener.TitleListener() {
                @Override
                public void onLoadTitle(String s) {
                    setTitle(s);
                }
            });
        }
    }

    @Override
    protected void initData() {
        // A missing extra reads as 0, and zero or negative ids send nothing. Only positive ids are
        // recorded, with the saved phone, which is empty if none is stored.
        if (getProductId() > 0) {
            presenter.addProductPv(getPhone(), getProductId());
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * 记录访问的产品 id（extras 里的 product_id，没有为 0）
     */
    @Override
    public long getProductId() {
        return getIntent().getLongExtra("product_id", 0);
    }

    /**
     * 记录访问时带上的手机号
     */
    @Override
    public String getPhone() {
        return SpUtil.getString(context, "phone", "");
    }

    /**
     * 从开屏广告进入时，已登录或不要求登录（show_login 不为 1）去首页，否则先去登录再进首页。
     */
    @Override
    public void onBackPressed() {
        // Any KEY_FROM other than advertising, including none, keeps the default back behaviour.
        if (!"advertising".equals(getIntent().getStringExtra("KEY_FROM"))) {
            super.onBackPressed();
            return;
        }
        // Login is needed only when both hold: no saved user_id and show_login equal to 1. For
        // example, an empty user_id with show_login 0 goes straight to MainActivity.
        boolean toLogin = TextUtils.isEmpty(SpUtil.getString(context, "user_id", "")) && SpUtil.getInt(context, "show_login", 0) == 1;
        Bundle bundle = new Bundle();
        // main_activity tells LoginActivity to open MainActivity after a successful login.
        // MainActivity receives the same bundle.
        bundle.putString("KEY_TO", "main_activity");
        jumpTo(toLogin ? LoginActivity.class : MainActivity.class, bundle);
        // Closing the web page keeps it out of the back stack once the user has been sent on.
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
