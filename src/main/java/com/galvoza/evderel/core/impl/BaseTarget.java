/*
 * Shared base of both targets. The constructor turns baseUrl and helper into module instances
 * before the subclass constructor builds its component from them. Fields are package-private so
 * subclasses and the injectors in this package can reach them.
 */
package com.galvoza.evderel.core.impl;

import com.galvoza.evderel.di.module.GlobalConfigModule;
import com.galvoza.evderel.di.module.HttpConfigModule;
import com.galvoza.evderel.repository.IRepositoryStoreHelper;
import com.galvoza.evderel.repository.impl.RepositoryStore;

import javax.inject.Inject;

/**
 * @Description AppTarget与AppShellTarget的共同部分: 网络模块、全局模块及组件注入的仓库
 */
abstract class BaseTarget {

    @Inject
    RepositoryStore repositoryStore;

    final HttpConfigModule httpConfigModule;
    final GlobalConfigModule globalConfigModule;

    BaseTarget(String baseUrl, IRepositoryStoreHelper helper) {
        httpConfigModule = new HttpConfigModule(baseUrl);
        globalConfigModule = new GlobalConfigModule(helper);
    }
}
