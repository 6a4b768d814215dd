/*
 * Dagger factory for ProductPresenter. It pairs a ModelHelper provider with a members injector and
 * runs both for each requested instance.
 */
package com.cydevo.caocaoloan.presenter;

import com.galvoza.evderel.mvp.model.ModelHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductPresenter_Factory implements Factory<ProductPresenter> {
  private final MembersInjector<ProductPresenter> membersInjector;
  private final Provider<ModelHelper> modelHelperProvider;

  public ProductPresenter_Factory(MembersInjector<ProductPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.membersInjector = membersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public ProductPresenter get() {
    // Each call asks the provider again rather than reusing a ModelHelper, then injects fields
    // into the newly constructed presenter.
    return MembersInjectors.injectMembers(membersInjector, new ProductPresenter(modelHelperProvider.get()));
  }

  public static Factory<ProductPresenter> create(MembersInjector<ProductPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new ProductPresenter_Factory(membersInjector, modelHelperProvider);
  }
}
