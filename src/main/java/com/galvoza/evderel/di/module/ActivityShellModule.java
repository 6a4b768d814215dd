/*
 * Holds the Activity passed in at construction and returns that same instance from provideActivity
 * as an ActivityScope binding.
 */
package com.galvoza.evderel.di.module;

import android.app.Activity;

import com.galvoza.evderel.di.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityShellModule {

    private Activity activity;

    public ActivityShellModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    Activity provideActivity(){
        return activity;
    }

}
