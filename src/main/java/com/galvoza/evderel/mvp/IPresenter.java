/*
 * Lets a presenter hold an Activity or Fragment and look it up later by a type it implements.
 */
package com.galvoza.evderel.mvp;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 用于绑定view与presenter
 */

public interface IPresenter {

    void attachView(Activity activity);


    void attachView(Fragment fragment);

    void detachView();

    <T> T view(Class<T> clazz);


    <T> T viewActivity(Class<T> clazz);


    <T> T viewFragment(Class<T> clazz);


}
