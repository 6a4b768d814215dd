/*
 * Dagger factory that produces MarketDetailPresenter instances. get() creates the presenter from a
 * freshly provided ModelHelper and then lets the members injector fill its fields.
 */
package com.cydevo.caocaoloan.presenter;

import com.galvoza.evderel.mvp.model.ModelHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MarketDetailPresenter_Factory implements Factory<MarketDetailPresenter> {
  private final MembersInjector<MarketDetailPresenter> membersInjector;
  private final Provider<ModelHelper> modelHelperProvider;

  public MarketDetailPresenter_Factory(MembersInjector<MarketDetailPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.membersInjector = membersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public MarketDetailPresenter get() {
    // No instance is stored, so sharing only happens if the provider or component above this
    // factory scopes it. Field injection always follows construction.
    return MembersInjectors.injectMembers(membersInjector, new MarketDetailPresenter(modelHelperProvider.get()));
  }

  public static Factory<MarketDetailPresenter> create(MembersInjector<MarketDetailPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new MarketDetailPresenter_Factory(membersInjector, modelHelperProvider);
  }
}
