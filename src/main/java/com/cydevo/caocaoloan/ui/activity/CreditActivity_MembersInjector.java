/*
 * Sets CreditActivity's creditPresenter from a CreditListPresenter provider. create is a static
 * shortcut for the constructor.
 */
package com.cydevo.caocaoloan.ui.activity;

import com.cydevo.caocaoloan.presenter.CreditListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for CreditActivity.creditPresenter.
 */
public final class CreditActivity_MembersInjector implements MembersInjector<CreditActivity> {
  private final Provider<CreditListPresenter> provider;

  public CreditActivity_MembersInjector(Provider<CreditListPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<CreditActivity> create(Provider<CreditListPresenter> provider) {
    return new CreditActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CreditActivity instance) {
    // Rejects a null target with a NullPointerException instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A presenter is requested on each call; whether it is shared depends on how the provider is
    // scoped.
    instance.creditPresenter = provider.get();
  }
}
