/*
 * Dagger factory that makes a new CreditListPresenter on every get(). It pulls a ModelHelper from
 * its provider, passes it to the constructor, then runs member injection on the finished object
 * before returning it.
 */
package com.cydevo.caocaoloan.presenter;

import com.galvoza.evderel.mvp.model.ModelHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreditListPresenter_Factory implements Factory<CreditListPresenter> {
  private final MembersInjector<CreditListPresenter> membersInjector;
  private final Provider<ModelHelper> modelHelperProvider;

  public CreditListPresenter_Factory(MembersInjector<CreditListPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.membersInjector = membersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public CreditListPresenter get() {
    // Nothing is cached, so two get() calls give two presenters. Any @Inject fields are filled
    // after the constructor has already received its ModelHelper.
    return MembersInjectors.injectMembers(membersInjector, new CreditListPresenter(modelHelperProvider.get()));
  }

  public static Factory<CreditListPresenter> create(MembersInjector<CreditListPresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new CreditListPresenter_Factory(membersInjector, modelHelperProvider);
  }
}
