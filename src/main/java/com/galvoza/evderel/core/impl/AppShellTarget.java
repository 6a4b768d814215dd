/*
 * Builds the shell's dependency graph. The constructor makes an AppShellComponent from
 * BaseTarget's modules and injects itself. registerInjector then gives each newly created activity
 * its own component from the factory. That component is handed to the activity and, for a
 * FragmentActivity, to each fragment as it attaches; only HasShellDaggerInject screens take it.
 */
package com.galvoza.evderel.core.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galvoza.evderel.core.HasShellDaggerInject;
import com.galvoza.evderel.di.component.AppShellComponent;
import com.galvoza.evderel.di.component.DaggerAppShellComponent;
import com.galvoza.evderel.repository.IRepositoryStoreHelper;

/**
 * @Description 壳应用的启动对象: 建立AppShellComponent并注入自身; registerInjector之后,
 * 实现HasShellDaggerInject的Activity在onCreate中、Fragment在attach时得到inject
 */
public class AppShellTarget extends BaseTarget {

    private final AppShellComponent appShellComponent;

    public AppShellTarget(String baseUrl, IRepositoryStoreHelper helper) {
        super(baseUrl, helper);
        appShellComponent = DaggerAppShellComponent.builder()
                .httpConfigModule(httpConfigModule)
                .globalConfigModule(globalConfigModule)
                .build();
        // Fills repositoryStore; building the store through GlobalConfigModule also hands it to
        // the helper before the constructor returns.
        appShellComponent.inject(this);
    }

    public AppShellComponent getAppShellComponent() {
        return appShellComponent;
    }

    /**
     * 每个Activity建一个组件, 注入该Activity及其中的Fragment
     */
    public <C> void registerInjector(Application app, ComponentFactory<C> factory) {
        // Activities created before this call are never injected.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                // A new component per activity, shared by that activity's fragments but not by
                // other activities.
                C component = factory.create(appShellComponent);
                inject(activity, component);
                // Only FragmentActivity has a support fragment manager to watch; the true flag
                // also reaches child fragments nested in other fragments.
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                                    // Attach comes before the fragment's onCreate, so injected
                                    // fields are ready there.
                                    inject(f, component);
                                }
                            }, true);
                }
            }

            // The remaining callbacks are required by the interface and do nothing.
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    /**
     * Screens that are not HasShellDaggerInject are skipped. The cast is unchecked, so a screen
     * declaring another component type fails with ClassCastException inside its inject call.
     */
    @SuppressWarnings("unchecked")
    private static <C> void inject(Object screen, C component) {
        if (screen instanceof HasShellDaggerInject) {
            ((HasShellDaggerInject<C>) screen).inject(component);
        }
    }

    /**
     * Turns the application component into the per-activity component; called once per created
     * activity.
     */
    public interface ComponentFactory<C> {
        C create(AppShellComponent component);
    }
}
