/*
 * Lists credit-card products: the first product returned by the presenter fills a header card, and
 * the rest go into the adapter list. initView builds the adapter, empty view and hidden header;
 * initData attaches the presenter and loads; pull-to-refresh loads again. Results arrive in
 * onSuccess or onError, and each ends in finishRefreshing. Taps on the header or on a list item
 * open the product web page or the detail page, depending on the stored show_page flag.
 */
package com.cydevo.caocaoloan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galvoza.evderel.util.ApiException;
import com.cydevo.caocaoloan.App;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.bean.CreditBean;
import com.cydevo.caocaoloan.common.ActivityComponent;
import com.cydevo.caocaoloan.common.BaseActivity;
import com.cydevo.caocaoloan.adapter.CreditAdapter;
import com.cydevo.caocaoloan.contract.CreditContract;
import com.cydevo.caocaoloan.presenter.CreditListPresenter;
import com.cydevo.caocaoloan.util.AmountFormatter;
import com.cydevo.caocaoloan.util.SpUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.text.MessageFormat;
import java.util.List;

import javax.inject.Inject;

public class CreditActivity extends BaseActivity implements CreditContract.Callback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_title_text)
    TextView tv_title_text;

    @Inject
    CreditListPresenter creditPresenter;

    /**
     * Id of the header product, set in onSuccess and used by the header click together with
     * productUrl.
     */
    private long productId;

    private String productUrl;

    CreditAdapter creditAdapter;

    RelativeLayout creditHeaderLayout;

    private ImageView creditLogo;

    private TextView creditName;

    private TextView creditRate;

    private TextView creditPrice;


    /**
     * Also stores the adapter in creditAdapter, so addHeaderView and initListener, which use that
     * field, must run after this.
     */
    private BaseQuickAdapter createAdapter() {
        creditAdapter = new CreditAdapter(this);
        return creditAdapter;
    }

    private void addHeaderView(){
        // Inflates with recyclerView as the parent for layout params but does not attach; the
        // adapter adds the view as its header.
        View view = LayoutInflater.from(this).inflate(R.layout.include_credit_header, recyclerView, false);
        creditHeaderLayout=view.findViewById(R.id.rlCredit);
        creditLogo=view.findViewById(R.id.imCreditHeader);
        creditName=view.findViewById(R.id.tvCreditName);
        creditPrice=view.findViewById(R.id.tvCreditPrice);
        creditRate=view.findViewById(R.id.tvCreditRate);
        creditHeaderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With show_page 0, a loaded productUrl and a stored user_id open the web page and
                // log the apply events; otherwise login opens. Any other show_page opens the
                // detail page for productId.
                String userId = SpUtil.getString(context, "user_id", "");
                if(SpUtil.getInt(context, "show_page", 0)==0) {
                    if (productUrl != null && !TextUtils.isEmpty(userId)) {
                        MobclickAgent.onEvent(context, "doApply");
                        StatService.onEvent(context,"doApply","PASS");
                        Bundle bundle = new Bundle();
                        bundle.putString("url", productUrl);
                        bundle.putLong("product_id", productId);
                        jumpTo(WebViewActivity.class, bundle);
                    } else {
                        jumpTo(LoginActivity.class);
                    }
                }else {
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("product_id",productId);
                    context.startActivity(intent);
                }
            }
        });
        // Hidden until onSuccess has a first product to show.
        creditHeaderLayout.setVisibility(View.GONE);
        creditAdapter.addHeaderView(view);
    }

    /**
     * Same routing as the header card, except that login is decided by the app token instead of
     * user_id.
     */
    private void openCreditProduct(CreditBean creditBean) {
        if(SpUtil.getInt(context,"show_page",0)==0) {
            if (TextUtils.isEmpty(App.getInstance().getToken())) {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            } else {
                MobclickAgent.onEvent(context, "doApply");
                StatService.onEvent(context,"doApply","PASS");
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", creditBean.getProduct_url());
                intent.putExtra("product_id", creditBean.getId());
                context.startActivity(intent);
            }
        }else {
            Intent intent = new Intent(context, ProductDetailsActivity.class);
            intent.putExtra("product_id",creditBean.getId());
            context.startActivity(intent);
        }
    }

    @OnClick(R.id.ivBack)
    public void onClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        creditPresenter.detachView();
    }

    @Override
    protected void initData() {
        // Attaches before loading so the presenter has a view to call back.
        creditPresenter.attachView(this);
        creditPresenter.loadCreditCards();
    }

    @Override
    protected void initView() {
        tv_title_text.setText("信用卡贷");
        setupLinearRecycler(createAdapter(), null);
        // Lets the header and the empty view show together; with exactly one product, the header
        // card sits above the no-data view.
        creditAdapter.setHeaderWithEmptyEnable(true);
        creditAdapter.setEmptyView(R.layout.include_no_data);
        addHeaderView();
    }

    @Override
    protected void initListener() {
        // Only pull-to-refresh is enabled, and each refresh reloads the whole list.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                creditPresenter.loadCreditCards();
            }
        });
        creditAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CreditBean creditBean = (CreditBean) adapter.getItem(position);
                // Taps whose position maps to no item are ignored.
                if (creditBean == null) {
                    return;
                }
                openCreditProduct(creditBean);
            }
        });
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onError(ApiException e) {
        // On failure the header is hidden, and the list keeps whatever it showed before.
        creditHeaderLayout.setVisibility(View.GONE);
        finishRefreshing();
    }

    /**
     * Stops the pull-to-refresh and load-more indicators after each load, failed or not.
     */
    public void finishRefreshing() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(List<CreditBean> data) {
        // For example, four products put item 0 in the header and items 1 to 3 in the list; a
        // single product leaves the list empty under the header.
        if (data != null&&data.size()>0) {
            creditHeaderLayout.setVisibility(View.VISIBLE);
            CreditBean bean=data.get(0);
            productUrl=bean.getProduct_url();
            productId=bean.getId();
            Glide.with(this).load(bean.getProduct_logo()).into(creditLogo);
            creditName.setText(bean.getProduct_name());
            // The unit letter picks the suffix: units "M" with rate "1.5" give "1.5%月". Units with
            // none of M, Y or D leave the previous text, and a missing unit or rate shows "0%".
            if (!TextUtils.isEmpty(bean.getProduct_rate_units()) && !TextUtils.isEmpty(bean.getProduct_new_rate())) {
                if (bean.getProduct_rate_units().contains("M")) {
                    creditRate.setText(String.format("%s%%月", bean.getProduct_new_rate()));
                } else if (bean.getProduct_rate_units().contains("Y")) {
                    creditRate.setText(String.format("%s%%年", bean.getProduct_new_rate()));
                } else if (bean.getProduct_rate_units().contains("D")){
                    creditRate.setText(String.format("%s%%日", bean.getProduct_new_rate()));
                }
            } else {
                creditRate.setText("0%");
            }
            // Shows the min-max limits through AmountFormatter. Both limits must be non-null,
            // since doubleValue is called on them.
            creditPrice.setText(MessageFormat.format("{0}-{1}",
                    AmountFormatter.formatAmount(bean.getMin_limit().doubleValue()),
                    AmountFormatter.formatAmount(bean.getMax_limit().doubleValue())));
            // subList(1, size) hands the adapter every product from index 1 on, leaving out the
            // header product.
            creditAdapter.setList(data.subList(1,data.size()));
        } else {
            creditHeaderLayout.setVisibility(View.GONE);
        }

        finishRefreshing();
    }
}
