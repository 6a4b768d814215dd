/*
 * Obtains the OkHttpClient from the HTTP config module's provideOkHttpClient. It takes no
 * dependencies and stores nothing between calls, so any sharing of the client depends on the
 * DoubleCheck wrapper the components apply.
 */
package com.galvoza.evderel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpConfigModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final HttpConfigModule module;

    public HttpConfigModule_ProvideOkHttpClientFactory(HttpConfigModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module);
    }

    public static HttpConfigModule_ProvideOkHttpClientFactory create(HttpConfigModule module) {
        return new HttpConfigModule_ProvideOkHttpClientFactory(module);
    }

    public static OkHttpClient provideInstance(HttpConfigModule module) {
        return proxyProvideOkHttpClient(module);
    }

    /**
     * The module must not return null; if it does, checkNotNull throws with this message.
     */
    public static OkHttpClient proxyProvideOkHttpClient(HttpConfigModule instance) {
        return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
