package com.galvoza.evderel.mvp.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.galvoza.evderel.mvp.IPresenter;

import java.util.Arrays;

public class Presenter implements IPresenter {
    protected Activity activity;
    protected Fragment fragment;

    /**
     * attach view时的绑定
     */
    @Override
    public void attachView(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void attachView(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * detach view时代码书写在此
     */
    @Override
    public void detachView() {
        activity = null;
        fragment = null;
    }

    /**
     * 获取绑定的view，先查Activity，再查Fragment
     */
    @Override
    public <T> T view(Class<T> clazz) {
        // The Activity is checked first, so it wins when both bound views implement clazz.
        T t = viewActivity(clazz);
        if (t == null) {
            t = viewFragment(clazz);
        }
        return t;
    }

    @Override
    public <T> T viewActivity(Class<T> clazz) {
        // Matches only interfaces the runtime class declares directly; inherited ones, and
        // parameterized ones returned as ParameterizedType, never match, giving null.
        return activity != null && Arrays.asList(activity.getClass().getGenericInterfaces()).contains(clazz)
                ? clazz.cast(activity)
                : null;
    }

    @Override
    public <T> T viewFragment(Class<T> clazz) {
        return fragment != null && Arrays.asList(fragment.getClass().getGenericInterfaces()).contains(clazz)
                ? clazz.cast(fragment)
                : null;
    }

}
