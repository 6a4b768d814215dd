/*
 * Produces the RepositoryStore by asking the Retrofit provider for an instance and handing it to
 * the global config module's provideRepositoryStore. The factory keeps no result itself. In the
 * components above it is wrapped in DoubleCheck, and its Retrofit provider is memoized too, so the
 * store and its Retrofit are each created once per component.
 */
package com.galvoza.evderel.di.module;

import com.galvoza.evderel.repository.impl.RepositoryStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GlobalConfigModule_ProvideRepositoryStoreFactory implements Factory<RepositoryStore> {
    private final GlobalConfigModule module;

    private final Provider<Retrofit> retrofitProvider;

    public GlobalConfigModule_ProvideRepositoryStoreFactory(GlobalConfigModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RepositoryStore get() {
        return provideInstance(module, retrofitProvider);
    }

    public static GlobalConfigModule_ProvideRepositoryStoreFactory create(GlobalConfigModule module, Provider<Retrofit> retrofitProvider) {
        return new GlobalConfigModule_ProvideRepositoryStoreFactory(module, retrofitProvider);
    }

    /**
     * Resolves Retrofit on every call. Through a memoized provider this returns the shared
     * instance; through an unmemoized one, it may build a new Retrofit and OkHttpClient each time.
     */
    public static RepositoryStore provideInstance(GlobalConfigModule module, Provider<Retrofit> retrofitProvider) {
        return proxyProvideRepositoryStore(module, retrofitProvider.get());
    }

    /**
     * Lets callers that already hold a Retrofit skip the provider. A null store from the module is
     * turned into an exception carrying the message shown.
     */
    public static RepositoryStore proxyProvideRepositoryStore(GlobalConfigModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideRepositoryStore(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
