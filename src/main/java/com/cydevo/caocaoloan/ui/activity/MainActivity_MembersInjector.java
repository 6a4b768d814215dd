/*
 * Dagger members injector that sets MainActivity's presenter from a MainPresenter provider. The
 * constructor and create build the same object.
 */
package com.cydevo.caocaoloan.ui.activity;

import com.cydevo.caocaoloan.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for MainActivity.presenter.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> provider;

  public MainActivity_MembersInjector(Provider<MainPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> provider) {
    return new MainActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get(), so sharing depends on the provider's scope.
    instance.presenter = provider.get();
  }
}
