/*
 * Long toasts that skip null or empty text, so callers can pass possibly missing server messages
 * safely.
 */
package com.example.operationshell.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 提示
 */
public class ToastUtils {

    /**
     * 空消息不提示
     */
    public static void showLong(Context context, String message) {
        if (!StringUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
