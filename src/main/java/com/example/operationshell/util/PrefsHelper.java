/*
 * Shell key-value storage that forwards each read and write unchanged to SpUtil, so values such as
 * the login token land in the same store the main app uses.
 */
package com.example.operationshell.util;

import android.content.Context;

import com.cydevo.caocaoloan.util.SpUtil;

/**
 * 本地存储，与主端共用同一个文件：交给主端的 SpUtil
 */
public class PrefsHelper {

    public static String getString(Context context, String key, String defValue) {
        return SpUtil.getString(context, key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return SpUtil.getBoolean(context, key, defValue);
    }

    /**
     * The login screen reads show_geet through this with default 0, and only the value 1 turns on
     * the captcha step.
     */
    public static int getInt(Context context, String key, int defValue) {
        return SpUtil.getInt(context, key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        SpUtil.putString(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SpUtil.putBoolean(context, key, value);
    }
}
