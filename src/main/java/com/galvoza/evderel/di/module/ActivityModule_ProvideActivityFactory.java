/*
 * Wraps an ActivityModule as a Factory for Activity. Each get() calls the module's provideActivity
 * again, with no caching here. A null result fails at once through checkNotNull with the message
 * below, instead of being passed on to consumers.
 */
package com.galvoza.evderel.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideInstance(module);
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static Activity provideInstance(ActivityModule module) {
    return proxyProvideActivity(module);
  }

  public static Activity proxyProvideActivity(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
