/*
 * Main-app counterpart of AppShellTarget. It builds an AppComponent from BaseTarget's modules and
 * injects itself, which creates the RepositoryStore and registers it with the helper. There is no
 * per-activity hook here.
 */
package com.galvoza.evderel.core.impl;

import com.galvoza.evderel.di.component.AppComponent;
import com.galvoza.evderel.di.component.DaggerAppComponent;
import com.galvoza.evderel.repository.IRepositoryStoreHelper;

/**
 * @Description 主应用的启动对象: 建立AppComponent并注入自身, 供Activity组件使用
 */
public class AppTarget extends BaseTarget {

    private final AppComponent appComponent;

    public AppTarget(String baseUrl, IRepositoryStoreHelper helper) {
        super(baseUrl, helper);
        appComponent = DaggerAppComponent.builder()
                .httpConfigModule(httpConfigModule)
                .globalConfigModule(globalConfigModule)
                .build();
        appComponent.inject(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
