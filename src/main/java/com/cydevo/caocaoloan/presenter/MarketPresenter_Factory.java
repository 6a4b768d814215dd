/*
 * Dagger factory for MarketPresenter. It builds the presenter through its ModelHelper constructor,
 * then applies member injection, and returns a separate object on every get().
 */
package com.cydevo.caocaoloan.presenter;

import com.galvoza.evderel.mvp.model.ModelHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MarketPresenter_Factory implements Factory<MarketPresenter> {
  private final MembersInjector<MarketPresenter> membersInjector;
  private final Provider<ModelHelper> modelHelperProvider;

  public MarketPresenter_Factory(MembersInjector<MarketPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.membersInjector = membersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public MarketPresenter get() {
    // The order matters: the constructor sees only the ModelHelper, while @Inject fields are set
    // by the injector after construction.
    return MembersInjectors.injectMembers(membersInjector, new MarketPresenter(modelHelperProvider.get()));
  }

  public static Factory<MarketPresenter> create(MembersInjector<MarketPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new MarketPresenter_Factory(membersInjector, modelHelperProvider);
  }
}
