/*
 * Dagger factory that builds a new ApplyPresenter on every get call. It uses the ModelHelper that
 * the provider supplies at that moment, then runs the instance through the members injector before
 * returning it.
 */
package com.example.operationshell.presenter;

import com.galvoza.evderel.mvp.model.ModelHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplyPresenter_Factory implements Factory<ApplyPresenter> {
  private final MembersInjector<ApplyPresenter> membersInjector;
  private final Provider<ModelHelper> modelHelperProvider;

  public ApplyPresenter_Factory(
      MembersInjector<ApplyPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.membersInjector = membersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public ApplyPresenter get() {
    // Constructor injection runs first and member injection second, so any injected fields are set
    // only after the constructor has finished.
    return MembersInjectors.injectMembers(
        membersInjector, new ApplyPresenter(modelHelperProvider.get()));
  }

  public static Factory<ApplyPresenter> create(
      MembersInjector<ApplyPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new ApplyPresenter_Factory(membersInjector, modelHelperProvider);
  }
}
