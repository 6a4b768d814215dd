/*
 * Fills OrderPageFragment's injected presenter field from a Provider, either for a given instance
 * through injectMembers or directly through the static injectPresenter. Each call asks the
 * provider for a value with get().
 */
package com.example.operationshell.ui.fragment;

import com.example.operationshell.presenter.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPageFragment_MembersInjector implements MembersInjector<OrderPageFragment> {
    private final Provider<OrderPresenter> presenterProvider;

    public OrderPageFragment_MembersInjector(Provider<OrderPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderPageFragment> create(Provider<OrderPresenter> presenterProvider) {
        return new OrderPageFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderPageFragment instance) {
        // A null instance fails fast with NullPointerException, while injectPresenter has no such
        // check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(OrderPageFragment instance, Provider<OrderPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
