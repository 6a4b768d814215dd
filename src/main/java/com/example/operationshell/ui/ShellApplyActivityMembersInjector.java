package com.example.operationshell.ui;

import com.example.operationshell.j.ApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShellApplyActivityMembersInjector implements MembersInjector<ShellApplyActivity> {
    private final Provider<ApplyPresenter> presenterProvider;

    public ShellApplyActivityMembersInjector(Provider<ApplyPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShellApplyActivity> create(Provider<ApplyPresenter> presenterProvider) {
        return new ShellApplyActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShellApplyActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
