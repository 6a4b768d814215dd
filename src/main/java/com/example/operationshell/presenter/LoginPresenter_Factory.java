/*
 * Dagger factory for LoginPresenter. Each get() builds a new presenter from a fresh ModelHelper
 * out of the provider, then runs the members injector on it, so constructor injection happens
 * before field injection.
 */
package com.example.operationshell.presenter;

import com.galvoza.evderel.mvp.model.ModelHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<ModelHelper> modelHelperProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.membersInjector = membersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new LoginPresenter(modelHelperProvider.get()));
  }

  /**
   * Static entry point used in place of the constructor. It only stores the two providers; neither
   * is called until get().
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new LoginPresenter_Factory(membersInjector, modelHelperProvider);
  }
}
