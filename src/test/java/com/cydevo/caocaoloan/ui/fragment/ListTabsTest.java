/*
 * Drives the main screen's product-list tabs under Robolectric against a stub server rule. openTab
 * builds MainActivity, taps a bottom-bar item and returns the view of the fragment at the given
 * index, and records reads the rows held by that tab's RecyclerView adapter. The main field keeps
 * the activity so a later check can see what it started. One test stops the server between the
 * first and second page to check that a failed load-more can be retried after a restart. The other
 * sets a preference before the tab opens and checks that the single speed product appears in a top
 * card rather than in the list.
 */
package com.cydevo.caocaoloan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.ui.activity.MainActivity;
import com.cydevo.caocaoloan.ui.activity.ProductDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import testing.StubServerRule;

import static com.cydevo.caocaoloan.Screens.prefs;
import static com.cydevo.caocaoloan.Screens.started;
import static com.cydevo.caocaoloan.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.StubServerRule.settle;

/**
 * The new-products and speed tabs against a server (main/tabs.json) with 21 new products, two pages,
 * and a single speed product.
 */
@RunWith(RobolectricTestRunner.class)
public class ListTabsTest {

    @Rule
    public StubServerRule rule = new StubServerRule("main/tabs.json");

    private MainActivity main;

    /**
     * The index is the fragment's position in the list the activity's fragment manager returns.
     */
    private View openTab(int bar, int index) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(bar));
        return main.getSupportFragmentManager().getFragments().get(index).getView();
    }

    private static List<?> records(View tab) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) tab.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    @Test
    public void newProductsLoadMoreAsksAgainForAPageThatFailed() throws IOException {
        View tab = openTab(R.id.bottom_bar_credit, 1);
        SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
        // The first page holds 20 of the 21 records. Waiting for the None state as well leaves the
        // layout idle, so the following autoLoadMore call is accepted.
        settle(() -> records(tab).size() == 20 && refresh.getState() == RefreshState.None);

        // With the server down, the second-page load fails and the layout returns to None. After
        // the restart, the second autoLoadMore fetches the missing 21st record.
        rule.server().stop();
        assertTrue(refresh.autoLoadMore());
        settle(() -> refresh.getState() == RefreshState.None);
        rule.restart();
        assertTrue(refresh.autoLoadMore());
        settle(() -> records(tab).size() == 21);
    }

    @Test
    public void speedTabPutsALoneProductOnTop() {
        prefs().edit().putInt("show_page", 1).commit();
        View tab = openTab(R.id.bottom_bar_market, 3);
        settle(() -> "￥3000".equals(((TextView) tab.findViewById(R.id.tvSpeedTopPrice)).getText().toString()));
        // The lone speed product fills the top card, so the list adapter holds no rows.
        assertEquals(0, records(tab).size());

        tap(tab.findViewById(R.id.btnSpeedApply));
        // Tapping the top card's apply button starts the details screen with the product's id, 1
        // here; 0 is the default if the extra is absent.
        assertEquals(1, started(main, ProductDetailsActivity.class).getLongExtra("product_id", 0));
    }
}
