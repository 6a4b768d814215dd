/*
 * Fills ShellApplyActivity's presenter field from a Provider of ApplyPresenter. The factory and
 * the constructor keep the provider, and each injectMembers call takes one value from it and
 * assigns it straight to the field, so that field must stay non-private and in this package. A
 * null instance throws NullPointerException before the provider is asked.
 */
package com.example.operationshell.ui;

import com.example.operationshell.presenter.ApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShellApplyActivity_MembersInjector implements MembersInjector<ShellApplyActivity> {
    private final Provider<ApplyPresenter> presenterProvider;

    public ShellApplyActivity_MembersInjector(Provider<ApplyPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShellApplyActivity> create(Provider<ApplyPresenter> presenterProvider) {
        return new ShellApplyActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShellApplyActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
