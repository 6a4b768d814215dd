/*
 * Dagger members injector that sets WebViewActivity's SmsPresenter field from a provider. Besides
 * the usual instance path, it offers a static injectField for setting the field directly.
 */
package com.cydevo.caocaoloan.ui.activity;

import com.cydevo.caocaoloan.presenter.SmsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for WebViewActivity.presenter. It calls get() on every injection, so the
 * provider's scoping decides whether instances are shared.
 */
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<SmsPresenter> provider;

  public WebViewActivity_MembersInjector(Provider<SmsPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<SmsPresenter> provider) {
    return new WebViewActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // A null activity is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * Skips the explicit null check that injectMembers does, so a null instance fails with a plain
   * NullPointerException on the assignment.
   */
  public static void injectField(WebViewActivity instance, Provider<SmsPresenter> provider) {
    instance.presenter = provider.get();
  }
}
