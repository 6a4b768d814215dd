/*
 * Supplies the RepositoryStore, built on the component's Retrofit.
 */
package com.galvoza.evderel.di.module;

import com.galvoza.evderel.repository.IRepositoryStoreHelper;
import com.galvoza.evderel.repository.impl.RepositoryStore;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * 全局配置: 仓库建好后由helper注册Api服务
 */
@Module
public class GlobalConfigModule {

    private IRepositoryStoreHelper helper;

    public GlobalConfigModule(IRepositoryStoreHelper helper) {
        this.helper = helper;
    }

    /**
     * Singleton per component, so the helper is told about the store once for each component
     * built; a null helper throws NullPointerException here.
     */
    @Singleton
    @Provides
    RepositoryStore provideRepositoryStore(Retrofit retrofit) {
        RepositoryStore store = new RepositoryStore(retrofit);
        helper.setRepository(store);
        return store;
    }
}
