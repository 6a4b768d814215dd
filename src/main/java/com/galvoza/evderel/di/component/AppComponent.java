/*
 * Declares the singleton graph built from the HTTP and global config modules. It exposes the
 * Retrofit, OkHttpClient and RepositoryStore it holds, and fills an AppTarget's fields through
 * inject.
 */
package com.galvoza.evderel.di.component;

import com.galvoza.evderel.core.impl.AppTarget;
import com.galvoza.evderel.di.module.GlobalConfigModule;
import com.galvoza.evderel.di.module.HttpConfigModule;
import com.galvoza.evderel.repository.impl.RepositoryStore;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {HttpConfigModule.class, GlobalConfigModule.class})
public interface AppComponent {

    Retrofit retrofit();

    OkHttpClient okhttp();

    RepositoryStore repositoryStore();

    void inject(AppTarget appTarget);

}
