/*
 * A Robolectric test that a WebViewActivity opened from the ad records one visit with the server
 * and sends the user to login on back. pv asks the server directly over HttpURLConnection for the
 * product's details, so the count can be compared before and after the screen opens.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cydevo.caocaoloan.R;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Rule
    public StubServerRule rule = new StubServerRule();

    /** The product's visit count as the server reports it in the product's details. */
    private long pv(long id) throws Exception {
        // The server's base address comes from the host key of the app preferences. It must end in
        // a slash, because the path is appended to it directly.
        String host = RuntimeEnvironment.getApplication()
                .getSharedPreferences("MoneyGovernor", Context.MODE_PRIVATE).getString("host", "");
        HttpURLConnection c = (HttpURLConnection) new URL(host + "product/findProductInfoDetailsByIdNew").openConnection();
        // setDoOutput turns the request into a POST whose form body is the id.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("id=" + id).getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("pv").getAsLong();
    }

    @Test
    public void adPageShowsTitleRecordsTheVisitAndBackGoesToLogin() throws Exception {
        long before = pv(102);
        RuntimeEnvironment.getApplication().getSharedPreferences("MoneyGovernor", Context.MODE_PRIVATE)
                .edit().putInt("show_login", 1).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "广告详情").putExtra("url", "http://p.example/102")
                .putExtra("product_id", 102L).putExtra("KEY_FROM", "advertising");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("广告详情", ((TextView) activity.findViewById(R.id.tv_title_text)).getText().toString());
        // The count must rise by exactly one. A failed request is rethrown as an AssertionError,
        // so it ends the wait and keeps the cause.
        StubServerRule.await(() -> {
            try {
                return pv(102) == before + 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // With show_login = 1 stored, back opens the login screen with KEY_TO = main_activity.
        activity.onBackPressed();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("main_activity", next.getStringExtra("KEY_TO"));
    }
}
