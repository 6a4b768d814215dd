package com.cydevo.caocaoloan.ui.activity;

import com.cydevo.caocaoloan.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for LoginActivity.presenter. It calls get() on every injection, so the
 * provider's scoping decides whether instances are shared.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> provider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> provider) {
    return new LoginActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Rejects a null activity before assigning.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on each injection; scope decides whether presenters are shared.
    instance.presenter = provider.get();
  }

  /**
   * Static variant with the same assignment but no null check, so instance must be non-null.
   */
  public static void injectField(LoginActivity instance, Provider<LoginPresenter> provider) {
    instance.presenter = provider.get();
  }
}
