/*
 * Adds no bindings of its own: it passes the activity to ActivityShellModule and inherits its
 * bindings.
 */
package com.galvoza.evderel.di.module;

import android.app.Activity;

import dagger.Module;

/**
 * 主应用的Activity模块, 与ActivityShellModule相同 (provideActivity)
 */
@Module
public class ActivityModule extends ActivityShellModule {

    public ActivityModule(Activity activity) {
        super(activity);
    }
}
