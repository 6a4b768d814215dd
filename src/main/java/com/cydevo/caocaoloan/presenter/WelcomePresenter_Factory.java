package com.cydevo.caocaoloan.presenter;

import com.galvoza.evderel.mvp.model.ModelHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new WelcomePresenter on each get(). The constructor runs first
 * with the current ModelHelper, and member injection runs second on the finished object.
 */
public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final MembersInjector<WelcomePresenter> membersInjector;
  private final Provider<ModelHelper> modelHelperProvider;

  /**
   * Stores the providers; nothing is resolved until get().
   */
  public WelcomePresenter_Factory(MembersInjector<WelcomePresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    this.membersInjector = membersInjector;
    this.modelHelperProvider = modelHelperProvider;
  }

  @Override
  public WelcomePresenter get() {
    // The ModelHelper provider is called per presenter, so its binding's scope decides whether the
    // helper is shared.
    return MembersInjectors.injectMembers(membersInjector, new WelcomePresenter(modelHelperProvider.get()));
  }

  /**
   * Static entry for wiring code; same as the constructor.
   */
  public static Factory<WelcomePresenter> create(MembersInjector<WelcomePresenter> membersInjector,
      Provider<ModelHelper> modelHelperProvider) {
    return new WelcomePresenter_Factory(membersInjector, modelHelperProvider);
  }
}
