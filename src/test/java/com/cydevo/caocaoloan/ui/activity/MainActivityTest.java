/*
 * Robolectric tests of the main screen's bottom bar and its credit, activity, market and my-page
 * tabs, run against the stub server. openTab builds the screen and taps a bar button. The fragment
 * manager's list holds the tabs in the order home, credit, activity, market, my page, so indexes 0
 * to 4 pick them. Preference values seeded before the build decide which list, image or phone
 * number a tab shows.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.bean.MarketBean;

import evderel.webview.WebViewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
import static org.robolectric.Shadows.shadowOf;

/** The main screen's bottom bar and its tabs other than home. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public StubServerRule rule = new StubServerRule();

    private MainActivity main;

    /**
     * Tabs are read fresh on each call, because the fragment list belongs to whichever
     * MainActivity openTab built last.
     */
    private List<Fragment> tabs() {
        return main.getSupportFragmentManager().getFragments();
    }

    private boolean checked(int id) {
        return ((RadioButton) main.findViewById(id)).isChecked();
    }

    /** Opens the main screen and taps a bottom-bar tab; returns the tab's view. */
    private View openTab(int bar, int index) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(bar));
        assertFalse(tabs().get(index).isHidden());
        return tabs().get(index).getView();
    }

    /** The tab's product list once its first page is in. */
    @SuppressWarnings("unchecked")
    private static List<MarketBean.RecordsBean> records(View tab) {
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // The adapter's own data list is returned, so callers see records that arrive later
        // without reading the list again.
        List<MarketBean.RecordsBean> records = (List<MarketBean.RecordsBean>) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        settle(() -> records.size() > 0);
        return records;
    }

    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    @Test
    public void barSwitchesTabsOfflineTapIsRefusedAndBackAsksTwice() {
        openTab(R.id.bottom_bar_credit, 1);
        // Nothing is stored under key_bar_url in this test and the activity button is gone; the
        // nav-image test stores a value before it uses the button.
        assertEquals(View.GONE, main.findViewById(R.id.bottom_bar_activity).getVisibility());
        assertTrue(tabs().get(0).isHidden());
        assertTrue(checked(R.id.bottom_bar_credit) && !checked(R.id.bottom_bar_home));

        ConnectivityManager net = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, tapping my page is refused with the check_net toast: that tab
        // stays hidden and the credit button stays checked.
        shadowOf(net).setActiveNetworkInfo(null);
        tap(main.findViewById(R.id.bottom_bar_info));
        assertEquals(main.getString(R.string.check_net), ShadowToast.getTextOfLatestToast());
        assertTrue(tabs().get(4).isHidden());
        assertTrue(checked(R.id.bottom_bar_credit) && !checked(R.id.bottom_bar_info));

        // One back press only shows the exit prompt and leaves the screen open.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_system), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void newProductsTabListsNewProductsAndOpensTheirDetails() {
        prefs().edit().putInt("show_page", 1).commit();
        View tab = openTab(R.id.bottom_bar_credit, 1);
        assertEquals("新口子", text(tab, R.id.tv_title_text));
        // Seven records make up the first page; records waits until the list has filled.
        assertEquals(7, records(tab).size());
        assertEquals("星河分期", records(tab).get(0).getProduct_name());

        tap(((RecyclerView) tab.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView);
        assertEquals(103, started(main, ProductDetailsActivity.class).getLongExtra("product_id", 0));
    }

    @Test
    public void speedTabShowsTheTopProductAboveTheRestAndItsApplyOpensItsPage() {
        // The user id is stored before the build, and apply then opens product 101's page in a
        // WebViewActivity rather than a login screen.
        prefs().edit().putString("user_id", "10001").commit();
        View tab = openTab(R.id.bottom_bar_market, 3);
        assertEquals(8, records(tab).size());
        assertEquals("极速借贷", text(tab, R.id.tv_title_text));
        // The top product's amount shows in its own view above the list.
        assertEquals("￥50000", text(tab, R.id.tvSpeedTopPrice));
        assertEquals("锦鲤速借", records(tab).get(0).getProduct_name());

        tap(tab.findViewById(R.id.btnSpeedApply));
        Intent web = started(main, WebViewActivity.class);
        assertEquals("http://h5.loan.example/apply/101.html", web.getStringExtra("url"));
        assertEquals(101, web.getLongExtra("product_id", 0));
    }

    @Test
    public void navImageOpensTheActivityPageWithTheUserId() {
        prefs().edit().putString("key_bar_url", "http://img.example/nav.png")
                .putString("key_bar_skip", "http://h5.loan.example/news/list.html?zqxquserid")
                .putString("user_id", "10001").commit();
        View tab = openTab(R.id.bottom_bar_activity, 2);
        assertFalse(checked(R.id.bottom_bar_home));
        assertEquals(View.GONE, tab.findViewById(R.id.iv_title_return).getVisibility());
        // The page sits in a WebViewFragment, the tab's first child fragment.
        WebView page = ((WebViewFragment) tabs().get(2).getChildFragmentManager().getFragments().get(0)).getWebView();
        // The stored skip address ends in the parameter name zqxquserid, and the page appends
        // =10001 from user_id, so the loaded address ends in zqxquserid=10001.
        assertEquals("http://h5.loan.example/news/list.html?zqxquserid=10001", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void myPageShowsThePhoneAndItsRowsOpenTheirScreens() {
        prefs().edit().putString("phone", "13812345678").commit();
        View tab = openTab(R.id.bottom_bar_info, 4);
        // The header shows the stored phone number unmasked.
        assertEquals("13812345678", text(tab, R.id.tvPhone));

        // started also takes each start off the queue, so each later check sees only the screen
        // opened by the next row.
        tap(tab.findViewById(R.id.tvHelp));
        assertEquals("http://help.example/dkw/help/index.html", started(main, WebViewActivity.class).getStringExtra("url"));
        tap(tab.findViewById(R.id.tvFeedBack));
        started(main, PrivacyActivity.class);
        tap(tab.findViewById(R.id.tvSetting));
        started(main, SettingActivity.class);
    }
}
