/*
 * Base for the main front's pages. onCreate runs a fixed sequence: inflate the layout, bind views,
 * build a per-page ActivityComponent on top of the App's shared component, inject, then the
 * subclass hooks in order. The component is package-visible so BaseFragment can inject with it.
 * Shared helpers cover toasts, navigation, a lazily created loading dialog, a standard vertical
 * list setup, and runtime permissions routed through one tagged headless fragment.
 */
package com.cydevo.caocaoloan.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydevo.caocaoloan.App;
import com.cydevo.caocaoloan.R;
import com.galvoza.evderel.di.module.ActivityModule;
import com.galvoza.evderel.mvp.BaseView;

import evderel.webview.PermissionSupport;
import evderel.webview.PermissionsContract;

/**
 * 页面基类: onCreate中依次 setContentView(getLayoutId()) → 绑定控件 → 注入 → initView → initData → initListener
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView, PermissionsContract {

    /**
     * The fixed tag lets later requests find and reuse the fragment already added instead of
     * stacking a new one each time.
     */
    private static final String PERMISSION_TAG = "permissions";

    protected Context context;

    private Unbinder unbinder;

    /**
     * Created on the first showLoadingDialog call and reused for the page's lifetime.
     */
    private ProgressDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * Runs after views are bound and before initView, so injected presenters are ready when
     * initView and initData use them.
     */
    public abstract void inject(ActivityComponent activityComponent);

    /**
     * 本页面的组件, 页面中的Fragment也用它注入
     */
    ActivityComponent activityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        context = this;
        // A new component is built for each page instance. getAppComponent creates the shared app
        // component on its first call, and the module is only null-checked by the builder.
        activityComponent = DaggerActivityComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        inject(activityComponent);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and releases the bound view references.
        unbinder.unbind();
    }

    @Override
    public void showToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void jumpTo(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * bundle中的值作为intent的extras
     */
    protected void jumpTo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 已有权限时立即回调granted, 否则申请, 结果回调granted或denied; 拒绝时以图标和hint说明用途
     */
    @Override
    public void doRequestPermissions(@NonNull String[] permissions, int requestCode, int rationaleIcon, String deniedHint, PermissionListener listener) {
        // commitNow attaches the fragment synchronously, so it can start requesting in the very
        // next line instead of waiting for a later commit.
        FragmentManager manager = getSupportFragmentManager();
        PermissionFragment fragment = (PermissionFragment) manager.findFragmentByTag(PERMISSION_TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            manager.beginTransaction().add(fragment, PERMISSION_TAG).commitNow();
        }
        fragment.doRequestPermissions(permissions, requestCode, rationaleIcon, deniedHint, listener);
    }

    /**
     * 竖向列表: 找到R.id.recyclerView, 设置布局、分割线 (可为null) 与adapter
     */
    protected void setupLinearRecycler(BaseQuickAdapter adapter, RecyclerView.ItemDecoration decoration) {
        // The layout must contain R.id.recyclerView; otherwise findViewById returns null and the
        // helper fails on setLayoutManager.
        setupLinearRecycler(findViewById(R.id.recyclerView), adapter, decoration);
    }

    /**
     * Static and package-visible so BaseFragment can use it on its own root view. A null
     * decoration is skipped, and each call adds another decoration, so calling it twice on one
     * list draws its dividers twice.
     */
    static void setupLinearRecycler(RecyclerView recyclerView, BaseQuickAdapter adapter, RecyclerView.ItemDecoration decoration) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setAdapter(adapter);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 标题栏的返回键关闭本页
     */
    protected void initBackButton() {
        // Requires R.id.iv_title_return in the page's layout.
        findViewById(R.id.iv_title_return).setOnClickListener(v -> finish());
    }

    /**
     * 标题栏文字
     */
    public void setTitle(String title) {
        ((TextView) findViewById(R.id.tv_title_text)).setText(title);
    }

    /**
     * 代页面申请权限的无界面Fragment
     */
    public static class PermissionFragment extends PermissionSupport {
    }
}
