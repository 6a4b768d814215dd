package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the page/event analytics SDK the main front reports to ("doApply", "onDetails").
 * Nothing is sent anywhere: each call is written to the log.
 */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public static void onPause(Context context) {
        Log.i(TAG, "pause " + context.getClass().getSimpleName());
    }
}
