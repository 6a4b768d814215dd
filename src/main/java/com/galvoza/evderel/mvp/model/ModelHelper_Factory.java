/*
 * Builds ModelHelper instances for dependency injection, taking the RepositoryStore from a
 * Provider at build time rather than when the factory is created.
 */
package com.galvoza.evderel.mvp.model;

import com.galvoza.evderel.repository.impl.RepositoryStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelHelper_Factory implements Factory<ModelHelper> {
  private final Provider<RepositoryStore> repositoryStoreProvider;

  public ModelHelper_Factory(Provider<RepositoryStore> repositoryStoreProvider) {
    this.repositoryStoreProvider = repositoryStoreProvider;
  }

  @Override
  public ModelHelper get() {
    // Builds a new ModelHelper on every call, fetching the store from the provider each time.
    return provideInstance(repositoryStoreProvider);
  }

  public static ModelHelper provideInstance(Provider<RepositoryStore> repositoryStoreProvider) {
    return new ModelHelper(repositoryStoreProvider.get());
  }

  public static ModelHelper_Factory create(Provider<RepositoryStore> repositoryStoreProvider) {
    return new ModelHelper_Factory(repositoryStoreProvider);
  }

  /**
   * Builds directly from a store already at hand, with no provider.
   */
  public static ModelHelper newModelHelper(RepositoryStore repositoryStore) {
    return new ModelHelper(repositoryStore);
  }
}
