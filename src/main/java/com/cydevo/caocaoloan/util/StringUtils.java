/*
 * Tests whether a string is null, empty or whitespace only.
 */
package com.cydevo.caocaoloan.util;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null、空串或只有空白时为true
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
