/*
 * Hosts the app's five main screens in one container and switches between them from a bottom bar.
 * initFragments adds all five fragments to layFrame at once, hides them and shows the first. After
 * that, onClick maps the tapped view to an index, and selectTab first sets the bar's checked
 * states, then hides the current fragment and shows the new one, with currentIndex remembering
 * which one is visible. A banner image in the bar is filled from saved preferences in loadBanner
 * or from presenter results in showMainInfo. Both record its link under key_info, which onDestroy
 * clears.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galvoza.evderel.util.ApiException;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.bean.MainInfoBean;
import com.cydevo.caocaoloan.common.ActivityComponent;
import com.cydevo.caocaoloan.common.BaseActivity;
import com.cydevo.caocaoloan.contract.MainContract;
import com.cydevo.caocaoloan.presenter.MainPresenter;
import com.cydevo.caocaoloan.ui.fragment.AcFragment;
import com.cydevo.caocaoloan.ui.fragment.HomeFragment;
import com.cydevo.caocaoloan.ui.fragment.HotFragment;
import com.cydevo.caocaoloan.ui.fragment.MarketFragment;
import com.cydevo.caocaoloan.ui.fragment.MyFragment;
import com.cydevo.caocaoloan.util.NetworkUtils;
import com.cydevo.caocaoloan.util.SpUtil;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainContract.MainView {
    /**
     * Created once per activity instance and reused on every switch, so hiding a fragment keeps
     * the same instance for its next showing.
     */
    HomeFragment homeFragment = new HomeFragment();
    HotFragment hotFragment = new HotFragment();
    MarketFragment marketFragment = new MarketFragment();
    AcFragment acFragment = new AcFragment();
    MyFragment myFragment = new MyFragment();

    @BindView(R.id.bottom_bar_home)
    RadioButton homeBar;

    @BindView(R.id.bottom_bar_credit)
    RadioButton creditBar;

    @BindView(R.id.bottom_bar_market)
    RadioButton marketBar;

    @BindView(R.id.bottom_bar_info)
    RadioButton infoBar;

    @BindView(R.id.bottom_radioGroup)
    LinearLayout radioGroup;

    @BindView(R.id.bottom_bar_activity)
    ImageView imInfo;


    /**
     * Set by onClick to a value from 0 to 4 and passed to selectTab; it keeps its last value
     * between taps.
     */
    private int selectedIndex = 0;
    /**
     * Index into fragments of the one currently shown. It starts at 0, which matches the fragment
     * initFragments shows.
     */
    private int currentIndex;
    private boolean flag;

    private Fragment[] fragments;
    @Inject
    MainPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        loadBanner();
    }

    /**
     * 初始化FrameLayout，显示当前Fragment
     */
    private void initFragments() {
        homeBar.setChecked(true);
        // Array order defines the tab indexes: 0 home, 1 hot, 2 ac, 3 market, 4 my. These match
        // the values onClick assigns for the home, credit, activity, market and info views.
        fragments = new Fragment[]{homeFragment, hotFragment, acFragment, marketFragment, myFragment};
        // All five are added in one transaction and hidden, then the first is shown, so later
        // switches only toggle visibility.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.layFrame, homeFragment)
                .add(R.id.layFrame, hotFragment)
                .add(R.id.layFrame, acFragment)
                .add(R.id.layFrame, marketFragment)
                .add(R.id.layFrame, myFragment)
                .hide(homeFragment).hide(hotFragment).hide(acFragment).hide(marketFragment).hide(myFragment)
                .show(fragments[0]).commit();
    }

    /**
     * Exactly one radio button is checked for indexes 0, 1, 3 and 4. Index 2 belongs to the banner
     * image rather than a radio button, so all four are unchecked. An index outside 0 to 4 matches
     * no case and leaves the bar unchanged.
     */
    private void updateBarState(int index) {
        switch (index) {
            case 0:
                homeBar.setChecked(true);
                creditBar.setChecked(false);
                marketBar.setChecked(false);
                infoBar.setChecked(false);
                break;

            case 1:
                creditBar.setChecked(true);
                homeBar.setChecked(false);
                marketBar.setChecked(false);
                infoBar.setChecked(false);
                break;

            case 2:
                creditBar.setChecked(false);
                homeBar.setChecked(false);
                marketBar.setChecked(false);
                infoBar.setChecked(false);
                break;

            case 3:
                marketBar.setChecked(true);
                homeBar.setChecked(false);
                creditBar.setChecked(false);
                infoBar.setChecked(false);
                break;

            case 4:
                infoBar.setChecked(true);
                homeBar.setChecked(false);
                creditBar.setChecked(false);
                marketBar.setChecked(false);
                break;
        }
    }

    private void switchFragment(int newIndex) {
        // Tapping the tab already shown skips the transaction; for example, currentIndex 1 and
        // newIndex 1 commits nothing.
        if (currentIndex != newIndex) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(fragments[currentIndex]);
            // Fragments added by initFragments skip this branch, which only adds a fragment the
            // manager does not yet hold.
            if (!fragments[newIndex].isAdded()) {
                transaction.add(R.id.layFrame, fragments[newIndex]);
            }
            // Hide and show are committed together, so once the commit runs only the new fragment
            // is visible.
            transaction.show(fragments[newIndex]).commit();
        }

        currentIndex = newIndex;
    }

    @Override
    protected void initView() {
        // The presenter receives this view before any tab or banner work, and onDestroy detaches
        // it.
        presenter.attachView(this);
        // Made visible here; loadBanner and showMainInfo may hide it again when there is no image
        // URL.
        imInfo.setVisibility(View.VISIBLE);
        // Needs the bound views, because it checks homeBar right away.
        initFragments();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    private long lastBackPressTime = 0;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. A press at 10000 ms shows the toast and stores 10000; a
        // press at 11500 ms gives 1500, which is not over 2000, so the activity finishes and the
        // process ends. Since lastBackPressTime starts at 0, the first press always shows the
        // toast.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, R.string.exit_system, Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
            // Ends the whole process after the normal back handling has run.
            System.exit(0);
        }
    }

    /**
     * 显示底部条消息
     */
    public void loadBanner() {
        // Both values are read from preferences under key_bar_url and key_bar_skip, and default to
        // empty when unset.
        String url = SpUtil.getString(context, "key_bar_url", "");
        String skipUrl = SpUtil.getString(context, "key_bar_skip", "");
        // An empty or missing URL hides the image and stores an empty key_info. Otherwise Glide
        // loads the URL into the image and the skip URL is stored as key_info.
        if (!TextUtils.isEmpty(url)) {
            imInfo.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(url)
                    .into(imInfo);
            SpUtil.putString(this, "key_info", skipUrl);
        } else {
            imInfo.setVisibility(View.GONE);
            SpUtil.putString(this, "key_info", "");

        }
    }

    @Override
    public void showMainInfo(MainInfoBean result) {
        // Only null is checked here. A non-null home_url goes to Glide, and home_link is stored in
        // key_info.
        if (result == null || result.getHome_url() == null) {
            imInfo.setVisibility(View.GONE);
            SpUtil.putString(this, "key_info", "");
        } else {
            imInfo.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(result.getHome_url())
                    .into(imInfo);
            SpUtil.putString(this, "key_info", result.getHome_link());
        }
    }

    public void openLogin() {
        jumpTo(LoginActivity.class);
    }


    @OnClick({R.id.bottom_bar_home, R.id.bottom_bar_credit, R.id.bottom_bar_activity, R.id.bottom_bar_market, R.id.bottom_bar_info})
    public void onClick(View view) {
        // Without a network the tap is rejected. Re-applying the current tab's bar state undoes
        // any radio check the tap made, so the bar keeps matching the visible fragment.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToastMsg(getString(R.string.check_net));
            updateBarState(currentIndex);
            return;
        }
        // Ids map to fragment indexes; for example, bottom_bar_activity, the banner image, selects
        // 2, which is the ac fragment.
        switch (view.getId()) {
            case R.id.bottom_bar_home:
                selectedIndex = 0;
                break;
            case R.id.bottom_bar_credit:
                selectedIndex = 1;
                break;
            case R.id.bottom_bar_activity:
                selectedIndex = 2;
                break;
            case R.id.bottom_bar_market:
                selectedIndex = 3;
                break;
            case R.id.bottom_bar_info:
                selectedIndex = 4;
                break;
        }

        selectTab(selectedIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // key_info is emptied here, so the value stored by loadBanner or showMainInfo lasts only
        // while this activity exists.
        SpUtil.putString(this, "key_info", "");
        presenter.detachView();
    }

    /**
     * 更新tab
     *
     * @param index UI更新的索引，对应选择的Fragment
     */
    public void selectTab(int index) {
        // Bar state is set before the switch. switchFragment also updates currentIndex, which
        // onClick uses to restore the bar when the network is unavailable.
        updateBarState(index);
        switchFragment(index);
    }

    @Override
    public void showError(ApiException e) {
        // On any API error the banner is hidden, and key_info is left as it was.
        imInfo.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {

    }
}
