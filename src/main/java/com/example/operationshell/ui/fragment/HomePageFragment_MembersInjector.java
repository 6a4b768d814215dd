/*
 * Sets HomePageFragment's presenter field from a Provider, either on an instance through
 * injectMembers or through the static injectPresenter. Each call takes a value from the provider's
 * get(), so whether fragments share one presenter depends on how the provider is scoped.
 */
package com.example.operationshell.ui.fragment;

import com.example.operationshell.presenter.HomePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
    private final Provider<HomePagePresenter> presenterProvider;

    public HomePageFragment_MembersInjector(Provider<HomePagePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomePageFragment> create(Provider<HomePagePresenter> presenterProvider) {
        return new HomePageFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HomePageFragment instance) {
        // A null fragment is rejected with NullPointerException before the field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(HomePageFragment instance, Provider<HomePagePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
