/*
 * Reports whether the active network exists and is connected, as seen by ConnectivityManager. Both
 * methods give the same answer.
 */
package com.cydevo.caocaoloan.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetworkUtils {

    /**
     * 当前是否有已连接的网络
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, so the result is false rather than an
        // exception.
        return info != null && info.isConnected();
    }

    /**
     * 网络是否可用, 与isNetworkConnected相同
     */
    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }
}
