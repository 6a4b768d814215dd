/*
 * Registers the API interface in a RepositoryStore for later lookup by class.
 */
package com.galvoza.evderel.repository;

import com.galvoza.evderel.repository.impl.RepositoryStore;
import com.cydevo.caocaoloan.api.ApiService;

import java.util.ArrayList;
import java.util.List;

public class AutoInjectRepository implements IRepositoryStoreHelper {


    @Override
    public void setRepository(RepositoryStore store) {
        List<Class> retrofitServices = new ArrayList<>();
        retrofitServices.add(ApiService.class);
        // Each call creates a fresh service and replaces any earlier one for that class.
        store.addRetrofitService(retrofitServices);
    }
}
