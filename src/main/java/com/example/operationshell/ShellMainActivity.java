/*
 * Hosts three bottom tabs, each a fragment that is added once and then toggled with hide and show
 * rather than replaced. Fragments are found by the tags in TAGS, so fragments the system restores
 * after recreation are reused instead of duplicated. current tracks the visible fragment, and the
 * tab text colours mark the selected index.
 */
package com.example.operationshell;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.operationshell.di.ShellActivityComponent;
import com.example.operationshell.ui.fragment.HomePageFragment;
import com.example.operationshell.ui.fragment.MinePageFragment;
import com.example.operationshell.ui.fragment.OrderPageFragment;
import com.galvoza.evderel.core.HasShellDaggerInject;

/**
 * 壳端首页：底部三个标签（首页、订单、我的），用 add/hide/show 切换，
 * 由 Fragment 的 onHiddenChanged 驱动 onVisible
 */
public class ShellMainActivity extends AppCompatActivity implements HasShellDaggerInject<ShellActivityComponent>, View.OnClickListener {

    /**
     * Index order must match the tabs array and the fragment choice in showTab: 0 is home, 1 is
     * order, 2 is mine.
     */
    private static final String[] TAGS = {"home", "order", "mine"};

    private TextView[] tabs;
    /**
     * Null until the first showTab, and not restored across recreation, which is why onCreate
     * hides every restored fragment before showing the first tab.
     */
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shell_activity_main);
        tabs = new TextView[]{findViewById(R.id.shell_tab_home), findViewById(R.id.shell_tab_order), findViewById(R.id.shell_tab_mine)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        // 重建时先把已恢复的标签隐藏，再显示首页
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (String tag : TAGS) {
            Fragment fragment = manager.findFragmentByTag(tag);
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the hides before showTab runs, because showTab looks fragments up by
        // tag and begins its own transaction.
        transaction.commitNow();
        showTab(0);
    }

    @Override
    public void inject(ShellActivityComponent component) {
        component.injectMainActivity(this);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    /**
     * Returns early when the tab is already showing. Otherwise it hides the current fragment, then
     * adds the target under its tag on first use or shows it, and recolours every tab.
     */
    private void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment target = manager.findFragmentByTag(TAGS[index]);
        // The target != null check matters on the first call, when target and current are both
        // null; that case must not count as already showing.
        if (target != null && target == current) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        if (target == null) {
            target = index == 0 ? HomePageFragment.newInstance()
                    : index == 1 ? OrderPageFragment.newInstance() : MinePageFragment.newInstance();
            transaction.add(R.id.shell_main_container, target, TAGS[index]);
        } else {
            transaction.show(target);
        }
        // Committed synchronously so that a quick second click finds the just-added fragment by
        // its tag instead of adding another.
        transaction.commitNow();
        current = target;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.shell_primary : R.color.shell_text));
        }
    }
}
