/*
 * Dagger factory for LoginPresenter. Each get() asks the provider for the current ModelHelper,
 * constructs the presenter with it, and hands the result to the members injector.
 */
package com.cydevo.caocaoloan.presenter;

import com.galvoza.evderel.mvp.model.ModelHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<ModelHelper> modelHelperProvider;

  public LoginPresenter_Factory(MembersInjector<LoginPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.membersInjector = membersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public LoginPresenter get() {
    // The constructor runs first and field injection second, so code in the constructor cannot
    // rely on injected fields yet.
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(modelHelperProvider.get()));
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new LoginPresenter_Factory(membersInjector, modelHelperProvider);
  }
}
