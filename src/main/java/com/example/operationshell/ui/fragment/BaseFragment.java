/*
 * Gives the shell's fragments a shared lifecycle. onCreateView hands layout inflation to
 * createContentView, and onViewCreated stores the host activity and root view, then runs
 * initViews, initData and onInitFinished in that order. Visibility comes from two callbacks:
 * onHiddenChanged for show and hide transactions, and setUserVisibleHint for hint-based hosts.
 * Both update isVisibleToUser and call onVisible or onInvisible, and onVisible calls lazyLoad only
 * the first time the fragment becomes visible. The class also owns one lazily created loading
 * dialog, plus helpers for toasts and for starting activities.
 */
package com.example.operationshell.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.operationshell.di.ShellActivityComponent;
import com.example.operationshell.loading.LoadingDialog;
import com.example.operationshell.util.StringUtils;
import com.example.operationshell.util.ToastUtils;
import com.galvoza.evderel.core.HasShellDaggerInject;
import com.galvoza.evderel.mvp.BaseView;

public abstract class BaseFragment extends Fragment implements BaseView, HasShellDaggerInject<ShellActivityComponent> {

    protected Activity activity;
    protected View rootView;
    /**
     * Written by both visibility callbacks, so it holds whatever the most recent one reported.
     */
    protected boolean isVisibleToUser;
    /**
     * onVisible clears this once lazyLoad has run, so lazyLoad fires once per instance. Hiding and
     * showing the fragment again does not reset it.
     */
    protected boolean firstLoad = true;

    /**
     * Created on the first showLoading call and reused after that. It stays null if loading is
     * never shown, and dismissLoading checks for that.
     */
    private LoadingDialog loadingDialog;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container);
    }

    @Override
    public void onHiddenChanged(boolean hidden){
        super.onHiddenChanged(hidden);
        if(hidden){
            isVisibleToUser = false;
            onInvisible();
        }else{
            isVisibleToUser = true;
            onVisible();
        }
    }

    protected void onVisible(){
        if(firstLoad){
            lazyLoad();
            firstLoad = false;
        }
    }

    protected void lazyLoad(){
    }

    protected void onInvisible(){

    }

    protected abstract View createContentView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();
        this.rootView = view;

        initFragment(view);
    }

    /**
     * initData runs after initViews, so subclasses can use views found in initViews when they load
     * data.
     */
    private void initFragment(View view) {
        initViews(view);
        initData();
        onInitFinished();
    }

    protected abstract void initViews(View view);

    protected abstract void initData();

    protected void onInitFinished() {
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            onVisible();
        } else {
            this.isVisibleToUser = false;
            onInvisible();
        }
    }

    @Override
    public void showToastMsg(String message) {
        // Any open loading dialog is dismissed first, even when the message is empty or null and
        // no toast appears.
        dismissLoading();
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.showLong(getActivity(), message);
        }
    }

    public void openActivity(Class activityClass) {
        openActivity(activityClass, null);
    }

    /**
     * With a null bundle the activity starts with no extras.
     */
    public void openActivity(Class activityClass, Bundle bundle) {
        Intent intent = new Intent(getActivity(), activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

}
