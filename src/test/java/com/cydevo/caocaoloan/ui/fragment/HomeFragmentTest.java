/*
 * Robolectric tests of the home tab, the first fragment of the main screen, run against the stub
 * server. openHome builds a fresh MainActivity and waits for the first page of products, and apply
 * taps a list row and returns the screen it started. Preferences seeded before openHome or between
 * taps decide what the tab shows and where a tap leads. The server can be stopped and restarted to
 * test paging.
 */
package com.cydevo.caocaoloan.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.ui.activity.CreditActivity;
import com.cydevo.caocaoloan.ui.activity.LoginActivity;
import com.cydevo.caocaoloan.ui.activity.MainActivity;
import com.cydevo.caocaoloan.ui.activity.ProductDetailsActivity;
import com.cydevo.caocaoloan.ui.activity.WebViewActivity;
import com.cydevo.caocaoloan.util.DateUtil;
import com.cydevo.caocaoloan.widget.ImageDialog;
import com.cydevo.caocaoloan.widget.banner.AdFlyBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

import testing.StubServerRule;

import static com.cydevo.caocaoloan.Screens.prefs;
import static testing.StubServerRule.settle;
import static com.cydevo.caocaoloan.Screens.started;
import static com.cydevo.caocaoloan.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab of the main screen: product pages, banner, notices, shortcuts, daily popup, apply. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public StubServerRule rule = new StubServerRule();

    private MainActivity main;
    private Fragment home;
    private RecyclerView list;

    private void openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = main.getSupportFragmentManager().getFragments().get(0);
        list = home.getView().findViewById(R.id.recyclerView);
        // All three fields are replaced on each call, so a second openHome in one test works on
        // the new screen.
        StubServerRule.await(() -> records().size() > 0);
    }

    private List<?> records() {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** Taps the record in list row {@code row} (row 0 is the header) and returns what it opened. */
    private Intent apply(int row) {
        tap(list.findViewHolderForAdapterPosition(row).itemView);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void hotProductsPageInNoticesRunAndBannerOpensItsProduct() throws IOException {
        prefs().edit().putInt("show_status", 0).putInt("show_page", 1).commit();
        openHome();
        assertEquals(20, records().size());
        SmartRefreshLayout refresh = home.getView().findViewById(R.id.refreshLayout);
        // With the server stopped, loading more fails and must still return the layout to idle.
        // After the restart, the next load adds the last five records for 25 in all. A further
        // autoLoadMore then returns false once that short last page is in.
        rule.server().stop();
        assertTrue(refresh.autoLoadMore());
        settle(() -> refresh.getState() == RefreshState.None);
        rule.restart();
        assertTrue(refresh.autoLoadMore());
        settle(() -> records().size() == 25 && !refresh.isLoading());
        assertFalse(refresh.autoLoadMore());

        ViewGroup notices = home.getView().findViewById(R.id.marqueeView);
        assertEquals(6, notices.getChildCount());
        assertEquals("恭喜138****0001成功借款5000元", ((TextView) notices.getChildAt(0)).getText().toString());

        AdFlyBanner banner = home.getView().findViewById(R.id.banner);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        banner.stop().setCurrentItem(1, false); // the first banner, wherever the auto-play got to
        // The wait lets the pager lay out the page it jumped to before its holder is looked up.
        settle(() -> pages.findViewHolderForAdapterPosition(1) != null);
        tap(pages.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(103, started(main, ProductDetailsActivity.class).getLongExtra("product_id", 0));
    }

    @Test
    public void shortcutsOpenTheTabsAndCreditLoansWhenAllowed() {
        openHome();
        // The first two shortcuts switch the main screen to tab 1 and tab 3 rather than starting
        // screens.
        tap(home.getView().findViewById(R.id.imHomeAc1));
        assertFalse(main.getSupportFragmentManager().getFragments().get(1).isHidden());
        tap(home.getView().findViewById(R.id.imHomeAc2));
        assertFalse(main.getSupportFragmentManager().getFragments().get(3).isHidden());

        // Before show_status = 0 is stored, the third shortcut starts nothing; after it, the same
        // tap opens the credit-card loan screen.
        tap(home.getView().findViewById(R.id.imHomeAc3));
        assertNull(shadowOf(main).getNextStartedActivity());
        prefs().edit().putInt("show_status", 0).commit();
        tap(home.getView().findViewById(R.id.imHomeAc3));
        started(main, CreditActivity.class);
    }

    @Test
    public void dailyPopupShowsOnceADayAndGoesToLoginForItsPage() {
        prefs().edit().putString("key_activity_url", "http://img.example/a.png")
                .putString("key_activity_skip", "http://h5.loan.example/activity/daily.html")
                .putLong("product_id", 102).commit();
        openHome();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof ImageDialog && popup.isShowing());
        // Showing the popup stores today's date under key_time.
        assertEquals(DateUtil.getCurrentDate(), prefs().getString("key_time", null));
        tap(popup.findViewById(R.id.iv_dialog_image));
        // The tap opens login rather than the page, with KEY_TO = WEB plus the product_id and skip
        // address taken from the seeded preferences.
        Intent login = started(main, LoginActivity.class);
        assertEquals("WEB", login.getStringExtra("KEY_TO"));
        assertEquals(102, login.getLongExtra("product_id", 0));
        assertEquals("http://h5.loan.example/activity/daily.html", login.getStringExtra("url"));

        // A second main screen on the same day finds key_time already at today's date, and the
        // count of dialogs shown in this test stays at one.
        openHome();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void applyGoesToLoginOrTheProductPageOrDetailsAsShowPageSays() {
        openHome();
        // No user_id is stored, so the first record's tap opens the login screen.
        Intent login = apply(1);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        prefs().edit().putString("user_id", "10001").commit();
        // With user_id stored and show_page unset, the same row opens product 101's apply page.
        Intent web = apply(1);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://h5.loan.example/apply/101.html", web.getStringExtra("url"));
        assertEquals(101, web.getLongExtra("product_id", 0));

        prefs().edit().putInt("show_page", 1).commit();
        // show_page = 1 changes the tap to open the details screen of the same product.
        Intent details = apply(1);
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(101, details.getLongExtra("product_id", 0));
    }
}
