package com.example.operationshell.ui;

import com.example.operationshell.j.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShellLoginActivityMembersInjector implements MembersInjector<ShellLoginActivity> {
    private final Provider<LoginPresenter> presenterProvider;

    public ShellLoginActivityMembersInjector(Provider<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShellLoginActivity> create(Provider<LoginPresenter> presenterProvider) {
        return new ShellLoginActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShellLoginActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
