/*
 * Puts a MarketPresenter from the held provider into the presenter field of a HomeFragment.
 */
package com.cydevo.caocaoloan.ui.fragment;

import com.cydevo.caocaoloan.presenter.MarketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<MarketPresenter> provider;

  public HomeFragment_MembersInjector(Provider<MarketPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<HomeFragment> create(Provider<MarketPresenter> provider) {
    return new HomeFragment_MembersInjector(provider);
  }

  /**
   * A null instance fails at once with NullPointerException. Otherwise each call asks the provider
   * again, so the provider decides whether instances are shared.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * Makes the same assignment with the provider passed in, but skips the null check.
   */
  public static void injectField(HomeFragment instance, Provider<MarketPresenter> provider) {
    instance.presenter = provider.get();
  }
}
