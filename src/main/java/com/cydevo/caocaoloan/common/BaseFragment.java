/*
 * Base for the main front's fragments. onCreateView inflates through createView, binds views,
 * injects using the host BaseActivity's component, and then calls initView. The shown flag and
 * lazyLoad defer data loading until the fragment is actually visible: on its first unhidden
 * resume, and again each time it is un-hidden. Helpers forward toasts, navigation, list setup and
 * dialog dismissal to the host page.
 */
package com.cydevo.caocaoloan.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydevo.caocaoloan.R;
import com.galvoza.evderel.mvp.BaseView;

/**
 * Fragment基类: 建立视图时依次 createView → 绑定控件 → 以所在页面的组件注入 → initView; 每次显示时调用lazyLoad
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    protected Activity activity;

    private Unbinder unbinder;

    /**
     * Kept so setupLinearRecycler searches this fragment's own view rather than the whole
     * activity.
     */
    private View rootView;

    /**
     * 是否已显示过; 第一次显示在onResume, 之后的显示来自onHiddenChanged
     */
    private boolean shown;

    protected abstract View createView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView();

    public abstract void inject(ActivityComponent activityComponent);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createView(inflater, container);
        unbinder = ButterKnife.bind(this, rootView);
        activity = getActivity();
        // The host must be a BaseActivity. Its component is assigned in its onCreate before
        // initView, so fragments added from initView or later find it set.
        inject(((BaseActivity) activity).activityComponent);
        initView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a tab added hidden skips this branch; a later show() reaches
        // onHiddenChanged(false), which loads. After the first load, ordinary resumes never
        // reload, but every un-hide does.
        if (!shown && !isHidden()) {
            shown = true;
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            shown = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the bindings are released here rather than in
        // onDestroy.
        unbinder.unbind();
    }

    /**
     * 页面显示时调用
     */
    protected void lazyLoad() {
    }

    protected void initListener() {
    }

    @Override
    public void showToastMsg(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    protected void jumpTo(Class<?> clazz) {
        startActivity(new Intent(activity, clazz));
    }

    protected void jumpTo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void setupLinearRecycler(BaseQuickAdapter adapter, RecyclerView.ItemDecoration decoration) {
        // Only valid after onCreateView, because rootView is null before that.
        BaseActivity.setupLinearRecycler(rootView.findViewById(R.id.recyclerView), adapter, decoration);
    }

    public void dismissLoadingDialog() {
        // Only a BaseActivity host owns a loading dialog; any other host is left alone.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissLoadingDialog();
        }
    }
}
