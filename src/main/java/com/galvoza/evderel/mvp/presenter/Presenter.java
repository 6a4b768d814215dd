/*
 * Base presenter that keeps references to the attached Activity and Fragment and looks them up by
 * type. A lookup returns null when neither attached view matches, and after detachView.
 */
package com.galvoza.evderel.mvp.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.galvoza.evderel.mvp.IPresenter;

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
        // Clearing both makes every later lookup return null, since isInstance is false for null.
        activity = null;
        fragment = null;
    }

    /**
     * 获取绑定的view，先查Activity，再查Fragment
     */
    @Override
    public <T> T view(Class<T> clazz) {
        // The Activity is tried first, so if both attached views implement clazz the Activity is
        // returned.
        T t = viewActivity(clazz);
        if (t == null) {
            t = viewFragment(clazz);
        }
        return t;
    }

    @Override
    public <T> T viewActivity(Class<T> clazz) {
        // Matches any interface the view implements, inherited or parameterized alike.
        return clazz.isInstance(activity)
                ? clazz.cast(activity)
                : null;
    }

    @Override
    public <T> T viewFragment(Class<T> clazz) {
        return clazz.isInstance(fragment)
                ? clazz.cast(fragment)
                : null;
    }

}
