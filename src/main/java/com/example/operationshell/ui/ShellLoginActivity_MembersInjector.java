/*
 * Fills ShellLoginActivity's presenter field from a Provider of LoginPresenter. The factory and
 * the constructor keep the provider, and each injectMembers call takes one value from it and
 * assigns it straight to the field, so that field must stay non-private and in this package. A
 * null instance throws NullPointerException before the provider is asked.
 */
package com.example.operationshell.ui;

import com.example.operationshell.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShellLoginActivity_MembersInjector implements MembersInjector<ShellLoginActivity> {
    private final Provider<LoginPresenter> presenterProvider;

    public ShellLoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShellLoginActivity> create(Provider<LoginPresenter> presenterProvider) {
        return new ShellLoginActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShellLoginActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
