/*
 * Puts a MarketDetailPresenter from the held provider into the presenter field of a HotFragment.
 */
package com.cydevo.caocaoloan.ui.fragment;

import com.cydevo.caocaoloan.presenter.MarketDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotFragment_MembersInjector implements MembersInjector<HotFragment> {
  private final Provider<MarketDetailPresenter> provider;

  public HotFragment_MembersInjector(Provider<MarketDetailPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<HotFragment> create(Provider<MarketDetailPresenter> provider) {
    return new HotFragment_MembersInjector(provider);
  }

  /**
   * A null instance fails at once with NullPointerException. Otherwise each call asks the provider
   * again, so the provider decides whether fragments share an instance.
   */
  @Override
  public void injectMembers(HotFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * Makes the same assignment with the provider passed in, but skips the null check.
   */
  public static void injectField(HotFragment instance, Provider<MarketDetailPresenter> provider) {
    instance.presenter = provider.get();
  }
}
