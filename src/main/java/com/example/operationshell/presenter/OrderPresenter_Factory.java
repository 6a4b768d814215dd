/*
 * Dagger factory for OrderPresenter. Each get call builds a fresh presenter from the ModelHelper
 * the provider currently returns, and passes it through the members injector before handing it
 * out.
 */
package com.example.operationshell.presenter;

import com.galvoza.evderel.mvp.model.ModelHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> membersInjector;
  private final Provider<ModelHelper> modelHelperProvider;

  public OrderPresenter_Factory(
      MembersInjector<OrderPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.membersInjector = membersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public OrderPresenter get() {
    // Member injection runs on the fully constructed presenter, so injected fields are set only
    // after the constructor has finished.
    return MembersInjectors.injectMembers(
        membersInjector, new OrderPresenter(modelHelperProvider.get()));
  }

  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new OrderPresenter_Factory(membersInjector, modelHelperProvider);
  }
}
