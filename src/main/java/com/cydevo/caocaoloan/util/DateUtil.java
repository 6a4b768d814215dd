/*
 * Formats the current date in the device's default time zone as a fixed-width yyyy-MM-dd string.
 */
package com.cydevo.caocaoloan.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * 今天的日期, 如 "2024-05-01"; 只用来比较是否同一天
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
