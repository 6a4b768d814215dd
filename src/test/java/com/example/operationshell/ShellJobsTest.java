/*
 * Exercises the shell app's user flows end to end under Robolectric, with a StubServerRule serving
 * the API. The helpers chain the screens: sendCode enters the phone and requests an SMS code,
 * submitCode types the code the stub server issued for that phone and follows to the main screen,
 * openApply taps apply on the first product card, and fill completes the application form. follow
 * reads the next intent the application started and builds that activity from it, so steps must
 * run in the order the app launches screens. State passes between steps through the preferences
 * file the app writes on login and through the stub server, for example when a submitted
 * application shows up in the order tab.
 */
package com.example.operationshell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.operationshell.api.ApiPaths;
import com.example.operationshell.ui.AboutUsActivity;
import com.example.operationshell.ui.ShellApplyActivity;
import com.example.operationshell.ui.ShellLoginActivity;
import com.example.operationshell.ui.UserFeedbackActivity;
import com.example.operationshell.ui.WebViewShellOpreationActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.StubServerRule.settle;

/** The loan-shop front's jobs, from its login screen on, against the stub API server. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * The stub server keys the SMS code by this phone, and the apply form and mine page echo it
     * back.
     */
    private static final String PHONE = "13800000001";

    @Rule
    public StubServerRule rule = new StubServerRule();

    @Test
    public void logsInBySmsCodeAfterCaptchaAndShowsAWrongCode() {
        // Committed before sendCode builds the login screen, so that screen sees the flag when it
        // is created.
        prefs().edit().putInt("show_geet", 1).commit();
        ShellLoginActivity login = sendCode();
        // A wrong code comes first: the refusal shows as a toast and the login screen stays open,
        // and the real code must still succeed on the same screen afterwards.
        type(login, R.id.shell_login_code, "x");
        login.findViewById(R.id.shell_login_submit).performClick();
        settle(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        submitCode(login);
        // A successful login stores the phone, the user id the stub server returns, a token and a
        // login flag in the app's preferences file.
        assertEquals(PHONE, prefs().getString("phone", null));
        assertEquals("10001", prefs().getString("user_id", null));
        assertNotNull(prefs().getString("token", null));
        assertTrue(prefs().getBoolean("login", false));
    }

    @Test
    public void listsProductsUnderTheBannerAndRefreshesOnPull() {
        ShellMainActivity main = login();
        RecyclerView list = products(main);
        // Adapter position 0 is the banner header and products start at position 1, which is why
        // openApply uses child 1.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView instanceof Banner);
        View card = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("安易借", text(card, R.id.tv_head_title_item_recyclerview_home_page));
        assertEquals("1000-5万", text(card, R.id.tv_limit_range_desc_title_item_recyclerview_home_page));
        // A one-element array lets the anonymous observer raise the count from inside its
        // callback. Counting onChanged calls proves the pull made exactly one reload.
        int[] loads = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loads[0]++;
            }
        });
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout_shell);
        // A fake drag: down at y 50, moves in 20-pixel steps to y 600, then up, a 550-pixel pull
        // that is enough to start a refresh.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 60; y <= 600; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 600, 0));
        // Exactly one data change, with the layout back at None, means the refresh ran once and
        // finished.
        settle(() -> loads[0] == 1 && refresh.getState() == RefreshState.None);
    }

    @Test
    public void appliesFromTheListAndShowsARefusal() {
        ShellApplyActivity apply = openApply(login());
        // The apply screen is titled with the tapped product and prefilled with the logged-in
        // phone.
        assertEquals("安易借", text(apply.getWindow().getDecorView(), R.id.shell_title_text));
        assertEquals(PHONE, text(apply.getWindow().getDecorView(), R.id.shell_apply_tel));
        // An empty real name is refused with a toast and the screen stays open. With a name, the
        // submission goes through and the screen finishes.
        fill(apply, "");
        settle(() -> "请填写真实姓名".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(apply.isFinishing());
        fill(apply, "张三");
        settle(apply::isFinishing);
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsMyOrdersAndCancelsOne() {
        ShellMainActivity main = login();
        ShellApplyActivity apply = openApply(main);
        fill(apply, "张三");
        settle(apply::isFinishing);
        // The order tab lists the application just submitted, as pending review. Both the item
        // count and the child count are checked so the row is laid out before it is read.
        main.findViewById(R.id.shell_tab_order).performClick();
        RecyclerView list = main.findViewById(R.id.rv_fragment_order_page);
        settle(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("待审核", text(row, R.id.tv_status_desc_fragment_order_page));
        row.findViewById(R.id.tv_opreation_fragment_order_page).performClick();
        // Cancelling re-renders the row with the cancelled status, including the leading space the
        // app writes, and hides the action button.
        settle(() -> list.getChildCount() == 1
                && " 取消".equals(text(list.getChildAt(0), R.id.tv_status_desc_fragment_order_page)));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_opreation_fragment_order_page).getVisibility());
    }

    @Test
    public void minePageShowsThePhoneAndOpensHelpAboutAndFeedback() {
        ShellMainActivity main = login();
        main.findViewById(R.id.shell_tab_mine).performClick();
        assertEquals(PHONE, text(main.getWindow().getDecorView(), R.id.tv_phone_num_fragment_mine_page));
        // Each entry starts a screen, and follow consumes that intent before the next click, so
        // the next follow sees the next screen.
        main.findViewById(R.id.tv_help_center_fragment_mine_page).performClick();
        WebViewShellOpreationActivity help = follow(WebViewShellOpreationActivity.class);
        assertEquals("帮助中心", text(help.getWindow().getDecorView(), R.id.shell_title_text));
        assertEquals("http://shell-app.example/a/help.html", loadedUrl(help));
        main.findViewById(R.id.tv_about_us_fragment_mine_page).performClick();
        AboutUsActivity about = follow(AboutUsActivity.class);
        assertEquals("版本号 1.0.0", text(about.getWindow().getDecorView(), R.id.shell_about_version));
        main.findViewById(R.id.tv_user_feedback_fragment_mine_page).performClick();
        assertEquals(ApiPaths.SUPPORT_URL, loadedUrl(follow(UserFeedbackActivity.class)));
    }

    private ShellMainActivity login() {
        return submitCode(sendCode());
    }

    private ShellLoginActivity sendCode() {
        ShellLoginActivity login = Robolectric.buildActivity(ShellLoginActivity.class).setup().get();
        type(login, R.id.shell_login_phone, PHONE);
        login.findViewById(R.id.shell_login_send_code).performClick();
        // The test takes the send button turning disabled as the sign that the code request has
        // gone out.
        settle(() -> !login.findViewById(R.id.shell_login_send_code).isEnabled());
        return login;
    }

    private ShellMainActivity submitCode(ShellLoginActivity login) {
        // Reads the code the stub server issued for PHONE, so sendCode must have run first. The
        // login screen finishing means the main screen has been started.
        type(login, R.id.shell_login_code, rule.server().smsCode(PHONE));
        login.findViewById(R.id.shell_login_submit).performClick();
        settle(login::isFinishing);
        return follow(ShellMainActivity.class);
    }

    private static RecyclerView products(ShellMainActivity main) {
        RecyclerView list = main.findViewById(R.id.recyclerView_shell);
        // Six adapter items including the banner header, and more than one child laid out, so a
        // product card exists to be clicked.
        settle(() -> list.getAdapter().getItemCount() == 6 && list.getChildCount() > 1);
        return list;
    }

    private static ShellApplyActivity openApply(ShellMainActivity main) {
        products(main).getChildAt(1).findViewById(R.id.tv_apply_title_item_recyclerview_home_page).performClick();
        return follow(ShellApplyActivity.class);
    }

    private static void fill(ShellApplyActivity apply, String realName) {
        // Amount, term and card number are fixed valid values; only the real name varies between
        // the refusal case and the success case.
        type(apply, R.id.shell_apply_amount, "5000");
        type(apply, R.id.shell_apply_deadline, "6");
        type(apply, R.id.shell_apply_card_no, "6222020000000000");
        type(apply, R.id.shell_apply_real_name, realName);
        apply.findViewById(R.id.shell_apply_submit).performClick();
    }

    /** Opens the screen the app last started, checking it is the expected one. */
    private static <A extends Activity> A follow(Class<A> screen) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started screen
        // is followed once and in launch order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the real intent so that its extras, such as the product or the
        // page address, reach it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String loadedUrl(Activity screen) {
        // Reads the URL through the WebView's Robolectric shadow, since no page is actually
        // fetched.
        return shadowOf((WebView) screen.findViewById(R.id.shell_web_view)).getLastLoadedUrl();
    }

    private static SharedPreferences prefs() {
        // The same preferences file the app writes login state to, reached through the application
        // context.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MoneyGovernor", Context.MODE_PRIVATE);
    }
}
