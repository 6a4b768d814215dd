/*
 * Shows a paged product list in a pull-to-refresh RecyclerView, with the first record of page one
 * lifted into a header that has its own apply button. initView attaches the presenter, builds the
 * adapter and header, and wires refresh and load-more to requestMarketList. The presenter answers
 * through showMarket or showError, and these callbacks share the page counter and the header
 * product's URL and id. Row taps go to openProductPage and header taps go to onApplyClicked.
 */
package com.cydevo.caocaoloan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cydevo.caocaoloan.adapter.SpeedAdapter;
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

import javax.inject.Inject;

public class MarketFragment extends BaseFragment implements MarketContract.MarketView ,View.OnClickListener {

  @BindView(R.id.refreshLayout) SmartRefreshLayout mRefreshLayout;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @Inject MarketDetailPresenter presenter;
  SpeedAdapter adapter;
  /**
   * One-based index of the page last requested. Refresh resets it to 1, load-more raises it, and a
   * failed load-more lowers it again.
   */
  private int page = 1;

  /**
   * URL and id of the record shown in the header. onApplyClicked does nothing until a first-page
   * load has set both.
   */
  private String productUrl;

  private long productId;

  private TextView priceText;

  private TextView applyButton;
  @BindView(R.id.iv_title_return)
  ImageView back;
  @BindView(R.id.tv_title_text)
  TextView tv_title_text;
  LinearLayout topHeader;

  /**
   * Must run after createAdapter, because it adds the header to adapter. showMarket, showError and
   * onClick later use the views found here.
   */
  private void initSpeedTopHeader() {
    View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.include_speed_top, recyclerView, false);
    priceText = headerView.findViewById(R.id.tvSpeedTopPrice);
    applyButton = headerView.findViewById(R.id.btnSpeedApply);
    topHeader = headerView.findViewById(R.id.llTopHeader);
    topHeader.setOnClickListener(this);
    applyButton.setOnClickListener(this);
    adapter.addHeaderView(headerView);
  }

  private BaseQuickAdapter createAdapter() {
    adapter = new SpeedAdapter();
    return adapter;
  }

  /**
   * Sends the stored phone number, or an empty string when none is saved, along with the channel
   * app id, the current page and a page size of 40.
   */
  private void requestMarketList() {
    String phone = SpUtil.getString(getContext(), "phone", "");
    presenter.loadMarketList(phone, App.getInstance().getChannelAppId(), "top", page, 40);
  }

  /**
   * The header row and its button both lead to onApplyClicked, with the show_page preference
   * choosing the target screen.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.llTopHeader:
      case R.id.btnSpeedApply:
        onApplyClicked(SpUtil.getInt(getActivity(), "show_page", 0));
        break;
      default:
        break;
    }
  }

  @Override
  public void showError(String msg) {
    // A failed load-more gives its page back, so the next pull asks for it again.
    if (mRefreshLayout.isLoading()) {
      page--;
    }
    finishRefreshing();
    showToastMsg(msg);
    // The header is hidden after any failure, including a failed load-more on a later page.
    topHeader.setVisibility(View.GONE);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Undoes the attachView made in initView.
    presenter.detachView();
  }

  @Override
  protected void initView() {
    back.setVisibility(View.GONE);
    tv_title_text.setText("极速借贷");
    // The presenter is attached before any request is made, so its replies can reach showMarket
    // and showError.
    presenter.attachView(this);
    GridDividerDecoration divider = new GridDividerDecoration(GridDividerDecoration.HORIZONTAL, DensityUtil.dp2px(1.0F), ContextCompat.getColor(getActivity(), R.color.background));
    setupLinearRecycler(createAdapter(), divider);
    // Lets the header and the no-data view show together when the list is empty.
    adapter.setHeaderWithEmptyEnable(true);
    adapter.setEmptyView(R.layout.include_no_data);
    initSpeedTopHeader();
    mRefreshLayout.autoRefresh();
    mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Starts again at page 1 and turns load-more back on, since showMarket switches it off
        // once the last page has arrived.
        page = 1;
        mRefreshLayout.setEnableLoadMore(true);
        requestMarketList();
      }
    });
    mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // The page is raised before the request, so showError can lower it again if this load
        // fails.
        page = page + 1;
        requestMarketList();
      }
    });
    //item内子控件点击
    adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child-view taps and whole-row taps take the same route through openProductPage.
        MarketBean.RecordsBean item = (MarketBean.RecordsBean) adapter.getItem(position);
        if (item == null) {//防止报错
          return;
        }
        openProductPage(item);
      }
    });
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MarketBean.RecordsBean item = (MarketBean.RecordsBean) adapter.getItem(position);
        if (item == null) {//防止报错
          return;
        }
        openProductPage(item);
      }
    });
  }

  @Override
  public void inject(ActivityComponent component) {
    component.inject(this);
  }

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragment_hot, container, false);
  }

  /**
   * Ends both the refresh and the load-more indicator, because either request may be the one that
   * just finished.
   */
  public void finishRefreshing() {
    mRefreshLayout.finishRefresh();
    mRefreshLayout.finishLoadMore();
  }

  @Override
  public void showMarket(MarketBean marketBean) {
    // A null bean only finishes the indicators.
    if (marketBean != null) {
      if (page == 1) {
        // With null records the method returns early, after finishRefreshing and before the
        // last-page check.
        if (marketBean.getRecords() == null) {
          topHeader.setVisibility(View.GONE);
          finishRefreshing();
          return;
        }
        topHeader.setVisibility(View.VISIBLE);
        //第一条显示在顶部，其余进入列表
        if (marketBean.getRecords().size() > 0) {
          // For example, with five records the first fills the header's price, URL and id, and the
          // other four become the list. A null max limit shows as ￥0.
          priceText.setText(marketBean.getRecords().get(0).getMax_limit() != null
                  ? "￥" + marketBean.getRecords().get(0).getMax_limit() : "￥0");
          productUrl = marketBean.getRecords().get(0).getProduct_url();
          productId = marketBean.getRecords().get(0).getId();
          adapter.setList(marketBean.getRecords().subList(1, marketBean.getRecords().size()));
        } else {
          // An empty first page hides the header and clears the list, which brings up the no-data
          // view.
          topHeader.setVisibility(View.GONE);
          adapter.setList(marketBean.getRecords());
        }
      } else {
        // Later pages are appended after the rows already shown.
        adapter.addData(marketBean.getRecords());
      }
      // For example, with pages = 3 load-more is switched off once page 3 arrives, and a refresh
      // turns it back on.
      if (page >= marketBean.getPages()) {
        mRefreshLayout.setEnableLoadMore(false);//不再加载更多数据
      }
    }
    finishRefreshing();
  }

  /**
   * When show_page is 0, a logged-out user is sent to LoginActivity instead. A logged-in user is
   * first counted under the doApply event in both analytics services.
   */
  private void openProductPage(MarketBean.RecordsBean item) {
    //show_page 为 0 时直接进入申请页，否则进入产品详情页
    if (SpUtil.getInt(getActivity(), "show_page", 0) == 0) {
      if (TextUtils.isEmpty(App.getInstance().getLoginUserId())) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
      } else {
        MobclickAgent.onEvent(activity, "doApply");
        StatService.onEvent(activity, "doApply", "PASS");
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", item.getProduct_url());
        intent.putExtra("product_id", item.getId());
        activity.startActivity(intent);
      }
    } else {
      Intent intent = new Intent(activity, ProductDetailsActivity.class);
      intent.putExtra("product_id", item.getId());
      activity.startActivity(intent);
    }
  }


  /**
   * Follows the same routing as openProductPage, but for the header product and with showPage
   * passed in. The web page gets its extras through a Bundle and jumpTo rather than a direct
   * Intent.
   */
  public void onApplyClicked(int showPage) {
    // Ignores taps until a first page with records has loaded; before that productUrl is null and
    // productId is 0.
    if (productUrl != null && productId > 0) {
      String userId = App.getInstance().getLoginUserId();
      if (showPage == 0) {
        if (TextUtils.isEmpty(userId)) {
          Intent intent = new Intent(activity, LoginActivity.class);
          activity.startActivity(intent);
        } else {
          MobclickAgent.onEvent(activity, "doApply");
          StatService.onEvent(activity, "doApply", "申请");
          Bundle bundle = new Bundle();
          bundle.putString("url", productUrl);
          bundle.putLong("product_id", productId);
          jumpTo(WebViewActivity.class, bundle);
        }
      } else {
        Intent intent = new Intent(activity, ProductDetailsActivity.class);
        intent.putExtra("product_id", productId);
        activity.startActivity(intent);
      }
    }
  }
}
