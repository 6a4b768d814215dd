/*
 * Null-safe check: null and "" count as empty, while " " does not.
 */
package com.example.operationshell.util;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null 或空串
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
