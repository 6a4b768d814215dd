/*
 * Builds Retrofit by first pulling an OkHttpClient from its provider and passing it to the HTTP
 * config module's provideRetrofit. The components hand it the memoized client provider, so the
 * client exposed by okhttp() is the same one Retrofit was built with. The factory itself caches
 * nothing.
 */
package com.galvoza.evderel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpConfigModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final HttpConfigModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public HttpConfigModule_ProvideRetrofitFactory(HttpConfigModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        return provideInstance(module, okHttpClientProvider);
    }

    public static HttpConfigModule_ProvideRetrofitFactory create(HttpConfigModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new HttpConfigModule_ProvideRetrofitFactory(module, okHttpClientProvider);
    }

    /**
     * The client is requested at every call, before the module method runs. A failure while
     * building the client therefore surfaces here, and no Retrofit is built.
     */
    public static Retrofit provideInstance(HttpConfigModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return proxyProvideRetrofit(module, okHttpClientProvider.get());
    }

    /**
     * Callers holding their own OkHttpClient can call this directly. A null Retrofit from the
     * module is rejected with the shown message.
     */
    public static Retrofit proxyProvideRetrofit(HttpConfigModule instance, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
