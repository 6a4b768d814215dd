package com.example.operationshell.base;

import com.galvoza.evderel.mvp.BaseView;

/**
 * 壳端 View 的基础接口：showToastMsg 来自 BaseView，另加 showMessage
 */
public interface ToastMessenger extends BaseView {

    /**
     * Implementers supply this in addition to BaseView's methods.
     */
    void showMessage(String message);
}
