/*
 * Contract for registering API service interfaces and fetching them by class.
 */
package com.galvoza.evderel.repository;

import java.util.List;

public interface IRepositoryStore {


    void addRetrofitService(Class<?>... clazz);


    <T> T getRetrofitService(Class<T> clazz);

    void addRetrofitService(List<Class> services);
}
