/*
 * Lists market records of the "product_new" category in a pull-to-refresh RecyclerView with row
 * dividers and an empty-state view. Pages are loaded from MarketDetailPresenter and received in
 * showMarket, or showError on failure. Requests start only from the refresh and load-more
 * listeners, the first one through autoRefresh in initView. Tapping a record or one of its child
 * views opens login, a web view or product details, according to the "show_page" preference and
 * the login state.
 */
package com.cydevo.caocaoloan.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cydevo.caocaoloan.App;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.bean.MarketBean;
import com.cydevo.caocaoloan.common.ActivityComponent;
import com.cydevo.caocaoloan.common.BaseFragment;
import com.cydevo.caocaoloan.common.Constants;
import com.cydevo.caocaoloan.adapter.MarketRecordAdapter;
import com.cydevo.caocaoloan.contract.MarketContract;
import com.cydevo.caocaoloan.presenter.MarketDetailPresenter;
import com.cydevo.caocaoloan.ui.activity.LoginActivity;
import com.cydevo.caocaoloan.ui.activity.ProductDetailsActivity;
import com.cydevo.caocaoloan.ui.activity.WebViewActivity;
import com.cydevo.caocaoloan.util.DensityUtil;
import com.cydevo.caocaoloan.util.SpUtil;
import com.cydevo.caocaoloan.widget.GridDividerDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HotFragment extends BaseFragment implements MarketContract.MarketView {
  @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    @BindView(R.id.iv_title_return)
    ImageView back;




    @Inject
    MarketDetailPresenter presenter;

    /**
     * Page sent with the next request; set to 1 on refresh and recomputed from the item count on
     * load-more.
     */
    private int page = 1;
    List<MarketBean> markets = new ArrayList<>();
    MarketRecordAdapter adapter;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_hot, container, false);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    private BaseQuickAdapter createAdapter() {
        adapter = new MarketRecordAdapter();

        return adapter;
    }

    private void requestData() {
        presenter.loadMarketList(SpUtil.getString(getContext(), "phone", ""), App.getInstance().getChannelAppId(),
                "product_new",
                page, Constants.PAGE_LIMIT);
    }


    /**
     * An error leaves page as it was; the next load-more recomputes it from the item count anyway.
     */
    @Override
    public void showError(String msg) {
        finishRefreshing();
        showToastMsg(msg);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void initView() {
        back.setVisibility(View.GONE);
        presenter.attachView(this);
        tv_title_text.setText("新口子");
        // A horizontal divider 1 dp thick, converted to pixels and drawn in the background color
        // between rows.
        GridDividerDecoration gridDividerDecoration = new GridDividerDecoration(GridDividerDecoration.HORIZONTAL, DensityUtil.dp2px(1.0F), ContextCompat.getColor(getActivity(), R.color.background));
        setupLinearRecycler(createAdapter(), gridDividerDecoration);
        // Keeps any header visible while the empty view is shown.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setEmptyView(R.layout.include_no_data);
        // requestData is called only from the refresh and load-more listeners below, so the first
        // load depends on this refresh reaching the refresh listener.
        mRefreshLayout.autoRefresh();

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every adapter item is a MarketBean.RecordsBean.
                MarketBean.RecordsBean item = (MarketBean.RecordsBean) adapter.getItem(position);
                if (item != null) {
                    openRecord(item);
                }

            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MarketBean.RecordsBean item = (MarketBean.RecordsBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                openRecord(item);
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新逻辑
                page = 1;
                // Re-enabled on each refresh, because showMarket only ever turns load-more off.
                mRefreshLayout.setEnableLoadMore(true);
                requestData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多逻辑: 下一页按已显示的条数算, 上次加载失败的页会再请求
                page = adapter.getData().size() / Constants.PAGE_LIMIT + 1;
                // With a page limit of 10 and 35 records shown, 35 / 10 + 1 = 4, so the partly
                // filled page 4 is requested again; 40 shown would give 5.
                requestData();
            }
        });

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }

    /**
     * 加载完成
     */
    public void finishRefreshing() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMarket(MarketBean marketBean) {
        // The indicators stop first, so even a null response or missing records ends the spinner.
        finishRefreshing();
        if (marketBean == null || marketBean.getRecords() == null) {
            return;
        }
        // The page number in the response decides replace or append: 1 replaces the list, any
        // other value appends.
        if (marketBean.getCurrent() == 1) {
            adapter.setList(marketBean.getRecords());
        } else {
            adapter.addData(marketBean.getRecords());
        }
        // Forces a full redraw after setList or addData.
        adapter.notifyDataSetChanged();
        // For example, requesting page 3 when the response reports 3 pages turns load-more off; it
        // comes back on only through a refresh.
        if (page >= marketBean.getPages()) {
            mRefreshLayout.setEnableLoadMore(false);
        }
    }


    /**
     * 跳转
     */
    private void openRecord(MarketBean.RecordsBean record) {
        // A "show_page" of 0, which is also the default when unset, takes the link path and
        // requires App's login user id; any other value opens product details directly.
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
}
