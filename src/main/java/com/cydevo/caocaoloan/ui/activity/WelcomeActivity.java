/*
 * Builds a swipeable intro from three text pages and leaves through a start button shown only on
 * the last page. Each page is inflated from one shared item layout, given its string, and the list
 * is handed to ViewPagerAdapter. enterApp then picks login or home and closes the screen.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cydevo.caocaoloan.App;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.adapter.ViewPagerAdapter;
import com.cydevo.caocaoloan.common.ActivityComponent;
import com.cydevo.caocaoloan.common.BaseActivity;
import com.cydevo.caocaoloan.util.SpUtil;

import java.util.ArrayList;

/**
 * 首次启动引导页：几页说明，最后一页“立即体验”进入首页；show_login 为 1 且未登录时先去登录，登录后进首页。
 */
public class WelcomeActivity extends BaseActivity {

    /**
     * Pages appear in this array's order. Adding an entry adds a page, and the start button moves
     * to whichever page is last.
     */
    private static final int[] PAGES = {R.string.welcome_page_1, R.string.welcome_page_2, R.string.welcome_page_3};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        ArrayList<View> views = new ArrayList<>();
        for (int text : PAGES) {
            // Inflated without a parent, so the item layout's root layout parameters are not
            // applied at this point.
            View page = getLayoutInflater().inflate(R.layout.item_welcome_page, null);
            ((TextView) page.findViewById(R.id.tv_welcome_text)).setText(text);
            views.add(page);
        }
        // Every page contains the button, but only the last page's copy is shown. An empty PAGES
        // array would make views.get(-1) throw.
        View start = views.get(views.size() - 1).findViewById(R.id.btn_welcome_start);
        start.setVisibility(View.VISIBLE);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterApp();
            }
        });
        ViewPager viewPager = findViewById(R.id.vp_welcome);
        viewPager.setAdapter(new ViewPagerAdapter(views, context));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private void enterApp() {
        // Login comes first only when show_login is 1 and the token is empty. For example,
        // show_login 1 with a saved token goes directly to MainActivity.
        if (SpUtil.getInt(context, "show_login", 0) == 1 && TextUtils.isEmpty(App.getInstance().getToken())) {
            Bundle bundle = new Bundle();
            // KEY_TO main makes LoginActivity open MainActivity once login succeeds.
            bundle.putString("KEY_TO", "main");
            jumpTo(LoginActivity.class, bundle);
        } else {
            jumpTo(MainActivity.class);
        }
        // Closing here keeps back from returning to the intro.
        finish();
    }
}
