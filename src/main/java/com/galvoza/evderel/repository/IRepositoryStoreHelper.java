/*
 * Hook for filling a RepositoryStore, such as registering services.
 */
package com.galvoza.evderel.repository;

import com.galvoza.evderel.repository.impl.RepositoryStore;

public interface IRepositoryStoreHelper {

    /**
     * RepositoryStore的设置类
     */
    void setRepository(RepositoryStore store);
}
