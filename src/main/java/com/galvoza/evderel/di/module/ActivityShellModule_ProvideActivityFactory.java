package com.galvoza.evderel.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps an ActivityShellModule as a Factory for Activity. get() forwards through provideInstance
 * to proxyProvideActivity, which calls provideActivity on each request. Any caching comes only
 * from whoever wraps this factory.
 */
public final class ActivityShellModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityShellModule module;

  public ActivityShellModule_ProvideActivityFactory(ActivityShellModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideInstance(module);
  }

  public static ActivityShellModule_ProvideActivityFactory create(ActivityShellModule module) {
    return new ActivityShellModule_ProvideActivityFactory(module);
  }

  public static Activity provideInstance(ActivityShellModule module) {
    return proxyProvideActivity(module);
  }

  /**
   * The module stores whatever Activity its constructor received. If that was null, this check
   * throws instead of returning it.
   */
  public static Activity proxyProvideActivity(ActivityShellModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
