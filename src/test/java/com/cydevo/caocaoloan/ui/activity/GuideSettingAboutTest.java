/*
 * Robolectric tests of three small screens: the welcome guide's last page leading to the main
 * screen, logout clearing the stored login, and the about screen's name and version texts.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cydevo.caocaoloan.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideSettingAboutTest {

    @Rule
    public StubServerRule rule = new StubServerRule();

    /**
     * The same MoneyGovernor preferences file that the app's screens read and write.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("MoneyGovernor", Context.MODE_PRIVATE);

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void guideEndsInMain() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_welcome);
        // Jumps to the last page without smooth scrolling, so it is current at once.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        // The pager can hold several pages as children, so each child's start button is looked up
        // and only a visible one is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View start = pager.getChildAt(i).findViewById(R.id.btn_welcome_start);
            if (start.getVisibility() == View.VISIBLE) {
                start.performClick();
            }
        }
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheLogin() {
        prefs.edit().putString("token", "t").putString("user_id", "10001").putString("phone", "13800138000")
                .putBoolean("login", true).commit();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.btn_logout).performClick();
        // The empty-string defaults let these pass whether logout removes the keys or stores empty
        // values. Because login's default is true, logout must actually store false.
        assertEquals("", prefs.getString("token", ""));
        assertEquals("", prefs.getString("user_id", ""));
        assertEquals("", prefs.getString("phone", ""));
        assertFalse(prefs.getBoolean("login", true));
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("曹操贷", text(activity, R.id.tv_app_name));
        assertEquals("版本号：1.0.0", text(activity, R.id.tv_version));
    }
}
