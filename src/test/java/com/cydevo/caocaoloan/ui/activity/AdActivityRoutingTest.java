/*
 * Robolectric tests of where the splash screen goes once the stub server answers with one of
 * several configs: the shell front, the login screen or a blocking suspension dialog. Each test
 * starts the splash as a returning user, then waits for the activity to finish or its dialog to
 * appear before checking what was started and stored.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.app.Dialog;
import android.content.Intent;

import com.cydevo.caocaoloan.App;
import com.cydevo.caocaoloan.R;
import com.example.operationshell.ui.ShellLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.StubServerRule;

import static com.cydevo.caocaoloan.Screens.prefs;
import static com.cydevo.caocaoloan.Screens.returningUser;
import static com.cydevo.caocaoloan.Screens.started;
import static com.cydevo.caocaoloan.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash's routing when the server's config has no ad: each test's data file
 * (src/test/resources/main/NAME.json, NAME = the test name's first part) holds only that config.
 */
@RunWith(RobolectricTestRunner.class)
public class AdActivityRoutingTest {

    /**
     * The data file name is the test name's text before the first underscore, so
     * shell_flagOpensTheShellFront reads main/shell.json; a name without an underscore would use
     * the whole name.
     */
    @Rule
    public TestRule rule = (base, test) ->
            new StubServerRule("main/" + test.getMethodName().split("_")[0] + ".json").apply(base, test);

    private AdActivity ad;

    @Before
    public void launch() {
        // Consent and today's permission time are stored before the build, so no consent dialog
        // comes up ahead of the routing.
        returningUser();
        ad = Robolectric.buildActivity(AdActivity.class).setup().get();
    }

    @After
    public void mainFront() {
        // App.shellFlag is static, so it is set back to 0 and the value set by the shell test does
        // not reach the tests that follow.
        App.shellFlag = 0;
    }

    @Test
    public void shell_flagOpensTheShellFront() {
        StubServerRule.await(() -> ad.isFinishing());
        started(ad, ShellLoginActivity.class);
        assertEquals(1, App.shellFlag);
    }

    @Test
    public void login_requiredWithoutTokenOpensLoginThenMain() {
        StubServerRule.await(() -> ad.isFinishing());
        assertEquals("main", started(ad, LoginActivity.class).getStringExtra("KEY_TO"));
        assertEquals(20, prefs().getInt("page_size", 0));
    }

    @Test
    public void suspended_serviceBlocksWithDialogAndDownloadOpensTheNewVersion() {
        StubServerRule.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertNull(shadowOf(ad).getNextStartedActivity());
        // Nothing is stored under show_page, so the suspended path stops before the config is
        // written.
        assertFalse(prefs().contains("show_page"));

        tap(dialog.findViewById(R.id.webview_dialog_positive));
        Intent web = started(ad, WebViewActivity.class);
        assertEquals("http://h5.loan.example/download/new.apk", web.getStringExtra("url"));
        assertTrue(ad.isFinishing());
    }
}
