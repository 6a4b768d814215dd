/*
 * Robolectric tests of the splash screen's whole path with the stub server's default config: the
 * first-launch consent dialog and phone-state permission request, the config values written to the
 * MoneyGovernor preferences, the ad countdown, and the way out to the main screen or a product.
 * Main-looper time moves only when a test idles it, so each test advances the countdown by hand.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.util.DateUtil;
import com.cydevo.caocaoloan.widget.PermissionDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import testing.StubServerRule;

import static com.cydevo.caocaoloan.Screens.prefs;
import static com.cydevo.caocaoloan.Screens.returningUser;
import static com.cydevo.caocaoloan.Screens.started;
import static com.cydevo.caocaoloan.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash with the server's usual config: consent, device-info request, stored config, the ad. */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    @Rule
    public StubServerRule rule = new StubServerRule();

    private AdActivity ad;

    /** Waits for the config and lets the countdown reach tick 3, when the ad and skip button show. */
    private void adShown() {
        // The wait is keyed on show_page, one of the values the config writes to preferences.
        StubServerRule.await(() -> prefs().contains("show_page"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.iv_advertising).getVisibility());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.llSkip).getVisibility());
    }

    @Test
    public void firstLaunchAsksConsentAndPermissionThenStoresConfigAndSkipGoesToMain() {
        ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof PermissionDialog && consent.isShowing());
        // Tapping the dialog's button records consent as is_first = true, the value the
        // later-launch tests seed through returningUser.
        tap(consent.findViewById(R.id.btn_permission_ok));
        assertTrue(prefs().getBoolean("is_first", false));

        ShadowActivity.PermissionsRequest ask = shadowOf(ad).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, ask.requestedPermissions[0]);
        // The denial is fed straight into the callback, and even then today's date is stored under
        // key_permission_time.
        ad.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(DateUtil.getCurrentDate(), prefs().getString("key_permission_time", null));

        adShown();
        assertEquals("3S", ((TextView) ad.findViewById(R.id.tv_second)).getText().toString());
        assertEquals(0, prefs().getInt("show_status", -1));
        assertEquals(1, prefs().getInt("show_geet", -1));
        assertEquals(1, prefs().getInt("show_page", -1));
        assertEquals(102, prefs().getLong("product_id", 0));
        assertEquals("http://h5.loan.example/news/list.html?zqxquserid", prefs().getString("key_bar_skip", null));

        // Two more seconds, five in all, pass before the skip tap, and the skip must still open
        // the main screen and finish the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(ad.findViewById(R.id.llSkip));
        started(ad, MainActivity.class);
        assertTrue(ad.isFinishing());
        // Clearing the recorded starts and then idling another second checks that the countdown
        // does not start the main screen a second time after the skip.
        shadowOf(ad).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(ad).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkOrConfigTheSplashStillGoesOnToMain() {
        // Consent is given but no permission time is stored, so the permission request still
        // comes; with no active network, the granted result leads to the main screen without any
        // wait.
        prefs().edit().putBoolean("is_first", true).commit();
        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(net).setActiveNetworkInfo(null);
        ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        ShadowActivity.PermissionsRequest ask = shadowOf(ad).getLastRequestedPermission();
        ad.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        started(ad, MainActivity.class);

        returningUser();
        // Second launch: the permission was asked today and the server is stopped, so no config
        // can arrive, yet the splash must still finish and reach the main screen.
        rule.server().stop();
        ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        StubServerRule.await(() -> ad.isFinishing());
        started(ad, MainActivity.class);
    }

    @Test
    public void laterLaunchSkipsConsentAndAdTapOpensItsProductFromTheAd() {
        returningUser();
        ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        // returningUser stored consent before the build, so no dialog is shown on this launch.
        assertNull(ShadowDialog.getLatestDialog());
        adShown();

        tap(ad.findViewById(R.id.iv_advertising));
        Intent details = started(ad, ProductDetailsActivity.class);
        // The product id is the ad's, 101, which differs from the 102 that the first test finds
        // stored under product_id.
        assertEquals(101, details.getLongExtra("product_id", 0));
        assertEquals("advertising", details.getStringExtra("KEY_FROM"));
    }
}
