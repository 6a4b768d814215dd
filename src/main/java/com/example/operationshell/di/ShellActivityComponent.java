/*
 * Declares which screens the activity-level injector can fill; Dagger implements it as
 * DaggerShellActivityComponent, which takes its RepositoryStore from the AppShellComponent
 * dependency.
 */
package com.example.operationshell.di;

import com.example.operationshell.ShellMainActivity;
import com.example.operationshell.ui.ShellApplyActivity;
import com.example.operationshell.ui.ShellLoginActivity;
import com.example.operationshell.ui.WebViewShellOpreationActivity;
import com.example.operationshell.ui.fragment.HomePageFragment;
import com.example.operationshell.ui.fragment.OrderPageFragment;
import com.galvoza.evderel.di.ActivityScope;
import com.galvoza.evderel.di.component.AppShellComponent;

import dagger.Component;

/**
 * Because AppShellComponent is a dependency, it must be passed to the generated builder before
 * build, and only what it exposes is available here.
 */
@ActivityScope
@Component(dependencies = AppShellComponent.class)
public interface ShellActivityComponent {

    void injectMainActivity(ShellMainActivity activity);

    void injectLoginActivity(ShellLoginActivity activity);

    void injectApplyActivity(ShellApplyActivity activity);

    void injectWebViewActivity(WebViewShellOpreationActivity activity);

    void injectHomePageFragment(HomePageFragment fragment);

    void injectOrderPageFragment(OrderPageFragment fragment);

}
