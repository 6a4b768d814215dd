/*
 * Dagger members injector that assigns ProductDetailsActivity's presenter from a ProductPresenter
 * provider. create wraps the constructor.
 */
package com.cydevo.caocaoloan.ui.activity;

import com.cydevo.caocaoloan.presenter.ProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ProductDetailsActivity.presenter.
 */
public final class ProductDetailsActivity_MembersInjector implements MembersInjector<ProductDetailsActivity> {
  private final Provider<ProductPresenter> provider;

  public ProductDetailsActivity_MembersInjector(Provider<ProductPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ProductDetailsActivity> create(Provider<ProductPresenter> provider) {
    return new ProductDetailsActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    // Throws a NullPointerException with a clear message when given no activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() per injection, so the provider's scoping alone controls whether activities
    // receive the same presenter.
    instance.presenter = provider.get();
  }
}
