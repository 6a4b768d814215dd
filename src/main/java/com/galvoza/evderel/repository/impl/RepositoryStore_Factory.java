/*
 * Builds RepositoryStore instances for dependency injection, getting the Retrofit from a Provider
 * each time one is built.
 */
package com.galvoza.evderel.repository.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryStore_Factory implements Factory<RepositoryStore> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryStore_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RepositoryStore get() {
    // A new RepositoryStore per call, so its service map starts empty and must be filled again.
    return provideInstance(retrofitProvider);
  }

  public static RepositoryStore provideInstance(Provider<Retrofit> retrofitProvider) {
    return new RepositoryStore(retrofitProvider.get());
  }

  public static RepositoryStore_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RepositoryStore_Factory(retrofitProvider);
  }

  /**
   * Builds directly from an already available Retrofit.
   */
  public static RepositoryStore newRepositoryStore(Retrofit retrofit) {
    return new RepositoryStore(retrofit);
  }
}
