/*
 * Caches one Retrofit-created service per interface class. Services are created at registration
 * time and looked up later by the same Class object.
 */
package com.galvoza.evderel.repository.impl;

import com.galvoza.evderel.repository.IRepositoryStore;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 请求Api服务的仓库，按接口类缓存Retrofit生成的服务
 */
public class RepositoryStore implements IRepositoryStore {

    /**
     * Keyed by the interface class; registering a class again replaces its entry with a new
     * instance.
     */
    private HashMap<Class, Object> retrofitServices = new HashMap<>();
    private Retrofit retrofit;


    @Inject
    public RepositoryStore(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void addRetrofitService(Class<?>... clazz) {
        for (Class c : clazz) {
            Object service = retrofit.create(c);
            retrofitServices.put(c, service);
        }
    }

    @Override
    public <T> T getRetrofitService(Class<T> clazz) {
        // Returns null for a class never registered; the cast is unchecked.
        return (T) retrofitServices.get(clazz);
    }



    @Override
    public void addRetrofitService(List<Class> services) {
        for (Class c : services) {
            Object service = retrofit.create(c);
            retrofitServices.put(c, service);
        }
    }

}
