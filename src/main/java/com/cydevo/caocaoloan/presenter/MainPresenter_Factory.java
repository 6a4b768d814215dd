/*
 * Dagger factory for MainPresenter. It keeps a members injector and a ModelHelper provider and
 * combines them on every get() call.
 */
package com.cydevo.caocaoloan.presenter;

import com.galvoza.evderel.mvp.model.ModelHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;
  private final Provider<ModelHelper> modelHelperProvider;

  public MainPresenter_Factory(MembersInjector<MainPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.membersInjector = membersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public MainPresenter get() {
    // A new presenter is built per call. The ModelHelper comes from the provider at that moment,
    // and member injection runs on the object afterwards.
    return MembersInjectors.injectMembers(membersInjector, new MainPresenter(modelHelperProvider.get()));
  }

  public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new MainPresenter_Factory(membersInjector, modelHelperProvider);
  }
}
