/*
 * Drives the home tab: a pull-to-refresh list of market records, topped by a header with a banner
 * carousel, a scrolling marquee and three shortcut images. initView wires the views and listeners,
 * then requestData asks MarketPresenter for the record page, the banners and the marquee items.
 * The results arrive through the HomeView callbacks showMarket, showBanners and showFindList, or
 * through showError. The page field and the adapter's item count together decide which page is
 * requested next and whether load-more stays enabled. Taps on records, banners, shortcuts and a
 * once-a-day image dialog route to login, a web view or product details, depending on stored
 * preferences such as "show_page" and "show_status".
 */
package com.cydevo.caocaoloan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galvoza.evderel.util.ApiException;
import com.cydevo.caocaoloan.App;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.bean.FindTrmpBean;
import com.cydevo.caocaoloan.bean.HomeBean;
import com.cydevo.caocaoloan.bean.MarketBean;
import com.cydevo.caocaoloan.common.ActivityComponent;
import com.cydevo.caocaoloan.common.BaseFragment;
import com.cydevo.caocaoloan.common.Constants;
import com.cydevo.caocaoloan.adapter.MarketRecordAdapter;
import com.cydevo.caocaoloan.contract.HomeContract;
import com.cydevo.caocaoloan.presenter.MarketPresenter;
import com.cydevo.caocaoloan.ui.activity.CreditActivity;
import com.cydevo.caocaoloan.ui.activity.LoginActivity;
import com.cydevo.caocaoloan.ui.activity.MainActivity;
import com.cydevo.caocaoloan.ui.activity.ProductDetailsActivity;
import com.cydevo.caocaoloan.ui.activity.WebViewActivity;
import com.cydevo.caocaoloan.util.DateUtil;
import com.cydevo.caocaoloan.util.NetworkUtils;
import com.cydevo.caocaoloan.util.SpUtil;
import com.cydevo.caocaoloan.widget.ImageDialog;
import com.cydevo.caocaoloan.widget.banner.AdFlyBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements HomeContract.HomeView, View.OnClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    MarketPresenter presenter;


    /**
     * Page number sent with the next market request; reset to 1 on refresh and recomputed from the
     * shown item count on load-more.
     */
    private int page = 1;

    /**
     * Only ever cleared, in showHome.
     */
    List<HomeBean> homeBeans = new ArrayList<>();


    MarketRecordAdapter adapter;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    private BaseQuickAdapter createAdapter() {
        adapter = new MarketRecordAdapter();

        return adapter;
    }


    /**
     * Looked up in the inflated header, so these stay null until initHeaderView runs; the same
     * holds for marqueeView and banner.
     */
    private ImageView imHomeAc1, imHomeAc2, imHomeAc3;

    private void initHeaderView() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.include_home_header, recyclerView, false);
        imHomeAc1 = headerView.findViewById(R.id.imHomeAc1);
        imHomeAc2 = headerView.findViewById(R.id.imHomeAc2);
        imHomeAc3 = headerView.findViewById(R.id.imHomeAc3);
        marqueeView = headerView.findViewById(R.id.marqueeView);
        banner = headerView.findViewById(R.id.banner);
        imHomeAc1.setOnClickListener(this);
        imHomeAc2.setOnClickListener(this);
        imHomeAc3.setOnClickListener(this);

        // Added to whichever adapter the field holds at this point, which in initView is the
        // instance later set on recyclerView.
        adapter.addHeaderView(headerView);

    }


    private void showActivityDialog() {
        // The dialog image URL, its tap-through link and its product id all come from preferences;
        // an empty image URL means no dialog.
        String url = SpUtil.getString(activity, "key_activity_url", "");
        String skipLink = SpUtil.getString(activity, "key_activity_skip", "");
        long productId = SpUtil.getLong(activity, "product_id", 0L);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 每天只弹一次
        if (SpUtil.getString(activity, "key_time", "").equals(DateUtil.getCurrentDate())) {
            return;
        }
        // Today's date string is stored before the dialog shows, so the day counts as shown even
        // if the dialog is closed at once, and later calls that day return at the comparison
        // above.
        SpUtil.putString(activity, "key_time", DateUtil.getCurrentDate());
        ImageDialog imageDialog = new ImageDialog(getActivity());
        imageDialog.loadImage(url);
        // Not cancelable, so only the two buttons close it.
        imageDialog.setCancelable(false);
        imageDialog.setCancelButton(v -> {
            imageDialog.dismiss();

        });
        imageDialog.setOkButton(v -> {
            // Dismissed before the checks, so an offline tap closes the dialog and only shows a
            // toast.
            imageDialog.dismiss();
            //广告页的跳转
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                Toast.makeText(activity, R.string.no_network, Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(skipLink)) {
                // skipLink and productId are the values read when the dialog was built; they are
                // not re-read on tap.
                openAdvertisement(skipLink, productId);
            }

        });

        imageDialog.show();
    }

    /**
     * Requests the market list for the current page, then calls loadBanners and loadTrumpetList.
     * Results come back through the HomeView callbacks.
     */
    private void requestData() {
        presenter.loadMarketList(SpUtil.getString(getContext(), "phone", ""), App.getInstance().getChannelAppId(), "hot",
                page, Constants.PAGE_LIMIT);
        presenter.loadBanners();
        presenter.loadTrumpetList();
    }


    /**
     * Inflated from the header; its click handler indexes into banners by position.
     */
    AdFlyBanner banner;
    private List<String> bannerUrls = new ArrayList<>();
    /**
     * Replaced as a whole by showBanners with the list the presenter delivers.
     */
    List<MarketBean.BannerBean> banners = new ArrayList<>();

    private MarqueeView marqueeView;
    private List<String> marqueeTexts = new ArrayList<>();

    @Override
    public void showFindList(List<FindTrmpBean> findTrmps) {

        // Cleared before each fill; with a null or empty list the marquee is not restarted.
        marqueeTexts.clear();
        if (findTrmps != null && findTrmps.size() > 0) {
            for (FindTrmpBean findTrmp : findTrmps) {
                marqueeTexts.add(findTrmp.getExplain());
            }
            //跑马灯
            marqueeView.startWithList(marqueeTexts);
        }
    }

    @Override
    public void onClick(View v) {
        // Assumes the host is MainActivity; a detached fragment gets null and the click is
        // ignored.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.imHomeAc1:
                mainActivity.selectTab(1);
                break;
            case R.id.imHomeAc2:
                mainActivity.selectTab(3);
                break;
            case R.id.imHomeAc3:
                //指定手机号或show_status为1时不处理
                if (SpUtil.getString(getContext(), "phone", "").equals("13000000000")) {
                    return;
                }
                // An unset "show_status" reads as 1, so this shortcut and the banner taps stay
                // inert until a stored value other than 1 exists.
                if (SpUtil.getInt(activity, "show_status", 1) == 1) {
                    return;
                }
                jumpTo(CreditActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initView.
        presenter.detachView();
    }

    @Override
    protected void initView() {
        presenter.attachView(this);

        // setupLinearRecycler receives a first adapter from createAdapter; the lines below build a
        // second one, set it on recyclerView and leave it in the adapter field, and every later
        // use goes through that field.
        setupLinearRecycler(createAdapter(), null);
        // Load-more stays off until showMarket sees more pages than the one requested.
        mRefreshLayout.setEnableLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MarketRecordAdapter();
        recyclerView.setAdapter(adapter);

        showActivityDialog();
        // Must run before the banner listener below, since banner is looked up in the header.
        initHeaderView();
        initListener();
        requestData();
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新逻辑
            page = 1;
            // Refresh also reloads the banners and marquee items, not only the list.
            requestData();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            //加载更多逻辑: 下一页按已显示的条数算, 上次加载失败的页会再请求
            page = adapter.getData().size() / Constants.PAGE_LIMIT + 1;
            requestData();
        });
        /**
         * Banner 点击
         */
        banner.setOnItemClickListener(position -> {
            //指定手机号或show_status为1时不处理
            if (SpUtil.getString(getContext(), "phone", "").equals("13000000000")) {
                return;
            }
            if (SpUtil.getInt(activity, "show_status", 1) == 1) {
                return;
            }
            // These checks keep get(position) from failing before any banners have arrived.
            if (banners == null || banners.size() <= 0 || banners.get(position).getBanner_link() == null) {
                return;
            }
            // Product details open only when "show_page" is 1 and the banner has a positive
            // product id; otherwise two analytics events are sent and the link opens in
            // WebViewActivity.
            if (SpUtil.getInt(getActivity(), "show_page", 0) == 1 && banners.get(position).getProduct_id() > 0) {
                //详情
                Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                intent.putExtra("product_id", banners.get(position).getProduct_id());
                startActivity(intent);
                return;
            }
            MobclickAgent.onEvent(activity, "doApply");
            StatService.onEvent(activity, "doApply", "申请");
            Bundle bundle = new Bundle();
            bundle.putString("url", banners.get(position).getBanner_link());
            bundle.putLong("product_id", banners.get(position).getProduct_id());
            jumpTo(WebViewActivity.class, bundle);
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every adapter item is a MarketBean.RecordsBean.
                MarketBean.RecordsBean item = (MarketBean.RecordsBean) adapter.getItem(position);
                if (item != null) {
                    openRecord(item);
                }
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MarketBean.RecordsBean item = (MarketBean.RecordsBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                openRecord(item);

            }
        });


    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Each lazyLoad resets the list to its top.
        recyclerView.scrollToPosition(0);
    }


    /**
     * 跳转
     */
    private void openRecord(MarketBean.RecordsBean record) {
        // A "show_page" of 0, which is also the default when unset, means the link path: users who
        // are not logged in go to LoginActivity, others to WebViewActivity with the record's
        // product URL and id. Any other value opens product details.
        if (SpUtil.getInt(getActivity(), "show_page", 0) == 0) {
            if (TextUtils.isEmpty(App.getInstance().getLoginUserId())) {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            } else { //跳转链接
                MobclickAgent.onEvent(activity, "doApply");
                StatService.onEvent(activity, "doApply", "PASS");
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", record.getProduct_url());
                intent.putExtra("product_id", record.getId());
                activity.startActivity(intent);
            }
        } else {  //跳转详情
            Intent intent = new Intent(activity, ProductDetailsActivity.class);
            intent.putExtra("product_id", record.getId());
            activity.startActivity(intent);

        }
    }

    /**
     * 加载完成
     */
    public void finishRefreshing() {
        // Both calls are made because showMarket and showError serve refresh and load-more alike,
        // so whichever indicator is running gets stopped.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void showBanners(List<MarketBean.BannerBean> bannerList) {
        //更新界面
        banners.clear();
        // The field now refers to the delivered list, so the banner click handler reads the same
        // objects; bannerUrls is rebuilt only when the new list has entries.
        banners = bannerList;
        if (bannerList.size() > 0) {
            if (bannerUrls.size() > 0) {
                bannerUrls.clear();
            }
            for (int i = 0; i < bannerList.size(); i++) {
                bannerUrls.add(bannerList.get(i).getBanner_url());
            }
        }
        banner.setImagesUrl(bannerUrls);
    }

    @Override
    public void showHome(HomeBean homeBean) {
        finishRefreshing();
        homeBeans.clear();
        
    }

    @Override
    public void showError(ApiException e) {
        // Errors also end any loading dialog and both indicators, so a failed refresh or load-more
        // does not keep spinning.
        dismissLoadingDialog();
        finishRefreshing();
        showToastMsg(e.getMessage());
    }

    @Override
    public void showMarket(MarketBean marketBean) {

        if (marketBean != null) {
            // Page 1 in the response replaces the list and later pages append; this uses the page
            // number in the response, not the page field.
            if (marketBean.getCurrent() == 1) {
                adapter.setList(marketBean.getRecords());
            } else {
                adapter.addData(marketBean.getRecords());
            }
            // Load-more stays on only while the requested page is below the total page count:
            // requesting page 2 of 3 keeps it on, page 3 of 3 turns it off.
            if (page >= marketBean.getPages()) {
                mRefreshLayout.setEnableLoadMore(false);
            } else {
                mRefreshLayout.setEnableLoadMore(true);
            }
        }
        // With a null response the list and the load-more state stay as they were, but the
        // indicators still stop.
        dismissLoadingDialog();
        finishRefreshing();
    }


    /**
     * 广告跳转
     */
    private void openAdvertisement(String url, long productId) {
        //广告页面的跳转
        if (productId > 0 && SpUtil.getInt(activity, "show_page", 0) == 1) {
            // Reached only with a positive product id and "show_page" equal to 1; every other case
            // takes the link path below.
            Intent intent = new Intent(activity, ProductDetailsActivity.class);
            intent.putExtra("product_id", productId);
            intent.putExtra("KEY_FROM", "advertising");
            startActivity(intent);

        } else {
            //判读是够登录
            if (TextUtils.isEmpty(SpUtil.getString(activity, "user_id", ""))) {
                // Login is judged here by the "user_id" preference, not by App's login user id as
                // in openRecord. The bundle carries the source, the target "WEB", the product id
                // and the url on to LoginActivity.
                Bundle bundle = new Bundle();
                bundle.putString("KEY_FROM", "advertising");
                bundle.putString("KEY_TO", "WEB");
                bundle.putLong("product_id", productId);
                bundle.putString("url", url);
                jumpTo(LoginActivity.class, bundle);
            } else {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("title", "广告详情");
                intent.putExtra("url", url);
                intent.putExtra("product_id", productId);
                intent.putExtra("KEY_FROM", "advertising");
                startActivity(intent);
            }
        }


    }


}
