/*
 * Dagger factory for SmsPresenter. get() constructs the presenter with a ModelHelper from the
 * provider and completes it through member injection.
 */
package com.cydevo.caocaoloan.presenter;

import com.galvoza.evderel.mvp.model.ModelHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SmsPresenter_Factory implements Factory<SmsPresenter> {
  private final MembersInjector<SmsPresenter> membersInjector;
  private final Provider<ModelHelper> modelHelperProvider;

  public SmsPresenter_Factory(MembersInjector<SmsPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.membersInjector = membersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public SmsPresenter get() {
    // Construction and injection happen anew on every call; this class holds no presenter, only
    // the injector and the provider.
    return MembersInjectors.injectMembers(membersInjector, new SmsPresenter(modelHelperProvider.get()));
  }

  public static Factory<SmsPresenter> create(MembersInjector<SmsPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new SmsPresenter_Factory(membersInjector, modelHelperProvider);
  }
}
