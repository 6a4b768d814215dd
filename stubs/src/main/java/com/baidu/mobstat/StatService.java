package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the second analytics SDK the main front reports its events to (id + label,
 * e.g. "doApply"/"申请"). Nothing is sent anywhere: each event is written to the log.
 */
public class StatService {

    public static void onEvent(Context context, String eventId, String label) {
        Log.i("StatService", "event " + eventId + " (" + label + ")");
    }
}
