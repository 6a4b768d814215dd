/*
 * Dagger factory for HomePagePresenter. Each get call reads a ModelHelper from the provider,
 * constructs a new presenter with it, and passes that presenter through the members injector
 * before returning it.
 */
package com.example.operationshell.presenter;

import com.galvoza.evderel.mvp.model.ModelHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePagePresenter_Factory implements Factory<HomePagePresenter> {
  private final MembersInjector<HomePagePresenter> membersInjector;
  private final Provider<ModelHelper> modelHelperProvider;

  public HomePagePresenter_Factory(
      MembersInjector<HomePagePresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.membersInjector = membersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public HomePagePresenter get() {
    // Construction comes before member injection, so injected fields are filled in only after the
    // constructor has run.
    return MembersInjectors.injectMembers(
        membersInjector, new HomePagePresenter(modelHelperProvider.get()));
  }

  public static Factory<HomePagePresenter> create(
      MembersInjector<HomePagePresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new HomePagePresenter_Factory(membersInjector, modelHelperProvider);
  }
}
