/*
 * Static wrappers over one private SharedPreferences file. Each read returns the caller's default
 * when the key is absent. Each write is saved asynchronously with apply, so it is visible to later
 * reads at once but may not yet be on disk.
 */
package com.cydevo.caocaoloan.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储: 全部键值存在同一个文件 "MoneyGovernor" 中, 网页组件与壳前台也读写这个文件
 */
public class SpUtil {

    private static final String FILE_NAME = "MoneyGovernor";

    /**
     * Looked up on every call. The platform hands back the same cached instance for the same file
     * name, so the wrappers share one in-memory map.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    /**
     * 整数按int保存 (之后用getInt读取), 其余按字符串保存
     */
    public static void putValue(Context context, String key, Object value) {
        // Only Integer is stored as int. Long, Boolean and everything else are stored as their
        // String.valueOf text, so a null value becomes the text "null", and a Long passed here
        // must later be read with getString, not getLong.
        if (value instanceof Integer) {
            sp(context).edit().putInt(key, (Integer) value).apply();
        } else {
            putString(context, key, String.valueOf(value));
        }
    }
}
