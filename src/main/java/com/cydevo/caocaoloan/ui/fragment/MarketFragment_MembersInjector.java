/*
 * Puts a MarketDetailPresenter from the held provider into the presenter field of a
 * MarketFragment.
 */
package com.cydevo.caocaoloan.ui.fragment;

import com.cydevo.caocaoloan.presenter.MarketDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketFragment_MembersInjector implements MembersInjector<MarketFragment> {
  private final Provider<MarketDetailPresenter> provider;

  public MarketFragment_MembersInjector(Provider<MarketDetailPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MarketFragment> create(Provider<MarketDetailPresenter> provider) {
    return new MarketFragment_MembersInjector(provider);
  }

  /**
   * A null instance fails at once with NullPointerException. Otherwise each call asks the provider
   * again, so the provider decides whether fragments share one presenter.
   */
  @Override
  public void injectMembers(MarketFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * Makes the same assignment with the provider passed in, but skips the null check.
   */
  public static void injectField(MarketFragment instance, Provider<MarketDetailPresenter> provider) {
    instance.presenter = provider.get();
  }
}
