/*
 * Fills AdActivity's welcomePresenter field from a Provider. The static create method and the
 * public constructor build the same injector.
 */
package com.cydevo.caocaoloan.ui.activity;

import com.cydevo.caocaoloan.presenter.WelcomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for AdActivity.welcomePresenter.
 */
public final class AdActivity_MembersInjector implements MembersInjector<AdActivity> {
  private final Provider<WelcomePresenter> provider;

  public AdActivity_MembersInjector(Provider<WelcomePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<AdActivity> create(Provider<WelcomePresenter> provider) {
    return new AdActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(AdActivity instance) {
    // A null activity fails fast before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so the provider's scoping decides whether activities share a
    // presenter.
    instance.welcomePresenter = provider.get();
  }
}
