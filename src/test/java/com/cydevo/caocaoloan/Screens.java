package com.cydevo.caocaoloan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.cydevo.caocaoloan.util.DateUtil;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Small steps the main front's screen tests share. */
public final class Screens {

    private Screens() {
    }

    /** The app's preferences file. */
    public static SharedPreferences prefs() {
        // Must match the app's own preferences file name, or the seeded values go unread.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MoneyGovernor", Context.MODE_PRIVATE);
    }

    /** A returning user: consent given and the phone permission asked today. */
    public static void returningUser() {
        // Consent is recorded, and dated today, so the splash asks neither again.
        prefs().edit().putBoolean("is_first", true).putString("key_permission_time", DateUtil.getCurrentDate()).commit();
    }

    /** Taps a view and lets the main thread run (the click debounce is lifted then). */
    public static void tap(View view) {
        view.performClick();
        // Runs what the click posted, so a test sees its effects at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen {@code from} started last, checked to be {@code screen}. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // A missing start compares as null, so the failure names the expected screen.
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }
}
