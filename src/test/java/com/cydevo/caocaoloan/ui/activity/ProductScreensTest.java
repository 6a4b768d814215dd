/*
 * Robolectric tests of screens opened from the main screen, run against the stub server:
 * credit-card loans, product details and privacy settings. The details helper returns the
 * ActivityController rather than the activity, so a test can pause and resume the screen after
 * changing preferences. Tests wait on a view that the server's answer fills before reading any of
 * them.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydevo.caocaoloan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import testing.StubServerRule;

import static com.cydevo.caocaoloan.Screens.prefs;
import static testing.StubServerRule.settle;
import static com.cydevo.caocaoloan.Screens.started;
import static com.cydevo.caocaoloan.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Screens reached from the main screen: credit-card loans, product details, privacy settings. */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {

    @Rule
    public StubServerRule rule = new StubServerRule();

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The product id goes in as the product_id extra, and setup has already created, started and
     * resumed the screen when this returns.
     */
    private static ActivityController<ProductDetailsActivity> details(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("product_id", id);
        return Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup();
    }

    @Test
    public void creditLoansPutTheFirstCardOnTopAndRefreshReloadsTheRest() {
        CreditActivity credit = Robolectric.buildActivity(CreditActivity.class).setup().get();
        // rlCredit turning visible shows that the server's list has arrived; the first card fills
        // that top block.
        StubServerRule.await(() -> credit.findViewById(R.id.rlCredit).getVisibility() == View.VISIBLE);
        assertEquals("信用卡贷", text(credit, R.id.tv_title_text));
        assertEquals("卡友贷", text(credit, R.id.tvCreditName));
        assertEquals("0.9%月", text(credit, R.id.tvCreditRate));
        assertEquals("2000-100000", text(credit, R.id.tvCreditPrice));
        List<?> cards = ((BaseQuickAdapter<?, ?>) ((RecyclerView) credit.findViewById(R.id.recyclerView)).getAdapter()).getData();
        // Three cards are left for the list below the top block.
        assertEquals(3, cards.size());

        // The adapter's data list is emptied by hand, so a count of three afterwards can only come
        // from the refresh reloading it.
        cards.clear();
        SmartRefreshLayout refresh = credit.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoRefresh());
        settle(() -> cards.size() == 3 && refresh.getState() == RefreshState.None);
        // With the server stopped the refresh fails, and the wait checks only that the layout
        // still returns to its idle state.
        rule.server().stop();
        assertTrue(refresh.autoRefresh());
        settle(() -> refresh.getState() == RefreshState.None);

        tap(credit.findViewById(R.id.ivBack));
        assertTrue(credit.isFinishing());
    }

    @Test
    public void detailsShowTheServersProductAndApplyNeedsLogin() {
        ActivityController<ProductDetailsActivity> controller = details(101);
        ProductDetailsActivity screen = controller.get();
        StubServerRule.await(() -> text(screen, R.id.tvDetailsName).length() > 0);
        assertEquals("10分钟", text(screen, R.id.tvDetailsFast));
        assertEquals("7-30天", text(screen, R.id.tvDetailsTime));
        assertEquals("0.05%日", text(screen, R.id.tvDetailsRate));
        assertEquals("1000-50000元", text(screen, R.id.tvDetailsMoney));
        assertEquals("年龄22-55周岁\n中国大陆居民\n有稳定收入来源", text(screen, R.id.tvDetailsRequirement));

        // Not logged in: apply opens the login screen with KEY_TO = WEB and the product's page
        // address, for the login to open afterwards.
        tap(screen.findViewById(R.id.btnSubmit));
        Intent login = started(screen, LoginActivity.class);
        assertEquals("WEB", login.getStringExtra("KEY_TO"));
        assertEquals("http://h5.loan.example/apply/101.html", login.getStringExtra("url"));

        prefs().edit().putBoolean("login", true).commit();
        // The flag changes while the screen is open, so the screen is paused and resumed before
        // the second tap, which then opens the product's page directly.
        controller.pause().resume();
        tap(screen.findViewById(R.id.btnSubmit));
        assertEquals(101, started(screen, WebViewActivity.class).getLongExtra("product_id", 0));
    }

    @Test
    public void unknownProductShowsTheServersMessage() {
        details(999);
        StubServerRule.await(() -> "产品不存在或已下架".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog shown while the request ran must be closed again after the error.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void privacyRowsOpenTheRulesOrTheSystemSettings() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("隐私设置", text(privacy, R.id.tv_title_text));
        tap(privacy.findViewById(R.id.tvLookLocation));
        // Only the start of the rules address is checked.
        assertTrue(started(privacy, WebViewActivity.class).getStringExtra("url").startsWith("http://www.agreement.example/"));
        tap(privacy.findViewById(R.id.tvSettingSave));
        // The save row opens the system's application details settings. It is checked by the
        // intent's action, because that intent names no class in the app.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                org.robolectric.Shadows.shadowOf(privacy).getNextStartedActivity().getAction());
        tap(privacy.findViewById(R.id.iv_title_return));
        assertTrue(privacy.isFinishing());
    }
}
