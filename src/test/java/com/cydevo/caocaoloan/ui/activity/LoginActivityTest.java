/*
 * Robolectric tests of SMS-code login against the stub server. open fills in the phone number,
 * asks for a code and waits until the server holds one for that number; login then types a code
 * and submits it. Each test checks where a successful login leads, as set by the KEY_TO extra, and
 * what it stores.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.cydevo.caocaoloan.R;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String PHONE = "13800138000";

    @Rule
    public StubServerRule rule = new StubServerRule();

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("MoneyGovernor", Context.MODE_PRIVATE);

    private LoginActivity open(Intent intent) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(PHONE);
        activity.findViewById(R.id.btn_sms).performClick();
        // Waiting for the send button to turn disabled, and not only for the server's code, means
        // the request's answer has reached the screen.
        StubServerRule.await(() -> rule.server().smsCode(PHONE) != null && !activity.btn_sms.isEnabled());
        return activity;
    }

    private void login(LoginActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void captchaFirstThenLoginOpensTheWebPage() {
        // With show_geet set to 1, the code-then-login flow must still end on the web page.
        prefs.edit().putInt("show_geet", 1).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("KEY_TO", "WEB").putExtra("url", "http://p.example/101").putExtra("product_id", 101L);
        LoginActivity activity = open(intent);
        login(activity, rule.server().smsCode(PHONE));

        StubServerRule.await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://p.example/101", next.getStringExtra("url"));
        assertEquals(101L, next.getLongExtra("product_id", 0));
        assertTrue(prefs.getBoolean("login", false));
        assertEquals(PHONE, prefs.getString("phone", ""));
        // The token and user id values come from the server, so only their presence is checked.
        assertFalse(prefs.getString("token", "").isEmpty());
        assertFalse(prefs.getString("user_id", "").isEmpty());
    }

    @Test
    public void wrongCodeShowsTheServerMessageThenRightCodeGoesToMain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("KEY_TO", "main");
        LoginActivity activity = open(intent);
        // The x prefix makes a code that cannot match the one the server issued.
        login(activity, "x" + rule.server().smsCode(PHONE));
        StubServerRule.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // The rejected attempt must leave the login flag unset, and the same screen then accepts
        // the right code.
        assertFalse(prefs.getBoolean("login", false));

        login(activity, rule.server().smsCode(PHONE));
        StubServerRule.await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
