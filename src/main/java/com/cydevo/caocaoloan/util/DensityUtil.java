/*
 * Converts dp to pixels using the system display density, and reads two hardware identifiers. Each
 * identifier is returned as an empty string rather than null when it cannot be read.
 */
package com.cydevo.caocaoloan.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * 屏幕密度换算与设备标识
 */
public class DensityUtil {

    /**
     * dp转px, 按系统的屏幕密度
     */
    public static int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 设备IMEI; 没有电话权限 (用户拒绝) 或取不到时为空串
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        // A SecurityException from getDeviceId, thrown when the phone permission is not granted,
        // becomes the empty string below instead of crashing the caller.
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * WLAN网卡的MAC地址; 取不到时为空串
     */
    @SuppressLint("HardwareIds")
    public static String getMacAddress(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A null connection info and a null address both end as the empty string.
        String mac = manager.getConnectionInfo() == null ? null : manager.getConnectionInfo().getMacAddress();
        return mac == null ? "" : mac;
    }
}
