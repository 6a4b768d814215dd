/*
 * Fills a home-page product row from one list entry: applicant count, name, amount range, yearly
 * rate, term, logo, hot badge and up to three feature tags, then wires the apply button. A tap on
 * the button first checks for a login. With no stored user id it opens the login screen; otherwise
 * it records a "doApply" event with both analytics services and opens the product page in a web
 * view. All view state is rewritten on each bind because rows are recycled.
 */
package com.cydevo.caocaoloan.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cydevo.caocaoloan.App;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.bean.HomeBean;
import com.cydevo.caocaoloan.ui.activity.LoginActivity;
import com.cydevo.caocaoloan.ui.activity.WebViewActivity;
import com.cydevo.caocaoloan.util.AmountFormatter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class HomeProductAdapter extends BaseQuickAdapter<HomeBean.NewKzListBean, BaseViewHolder> {
    public HomeProductAdapter() {
        super(R.layout.item_home_market);
        // Registers the apply button as a child-click view for the adapter; the same view also
        // gets a direct listener in convert.
        addChildClickViewIds(R.id.llMarketBtn);
    }

    public HomeProductAdapter(@Nullable List<HomeBean.NewKzListBean> data) {
        super(R.layout.item_home_market, data);
        addChildClickViewIds(R.id.llMarketBtn);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeBean.NewKzListBean item) {
        // Counts above 2000 come from pv, smaller ones from the application count: pv 2500 shows
        // 已放款2500人, while pv 1500 shows the application count instead.
        if (item.getPv()>2000) {
            helper.setText(R.id.tvPV,"已放款"+item.getPv()+"人  立即申请");

        }else {
            helper.setText(R.id.tvPV,"已放款"+item.getProduct_applications()+"人  立即申请");

        }

        helper.setText(R.id.tvMarketName, item.getProduct_name());
        // Without a max limit the text is set to empty, so a recycled row does not keep an older
        // range; otherwise both limits pass through Double.valueOf and AmountFormatter and are
        // joined with a dash and 万.
        helper.setText(R.id.tvMarketPrice, item.getMax_limit() != null
                ? AmountFormatter.formatAmount(Double.valueOf(item.getMin_limit()).doubleValue()) + "-"
                + AmountFormatter.formatAmount(Double.valueOf(item.getMax_limit()).doubleValue()) + "万" : "");

        helper.setText(R.id.tvMarketRate, item.getRate_of_year());
        helper.setText(R.id.tvMarketTime, item.getMax_deadline() + "个月");

        final ImageView hotBadge = helper.getView(R.id.imMarketHot);

        Glide.with(getContext())
                .load(item.getProduct_logo())
                .into((ImageView) helper.getView(R.id.imHotLogo));
        // Only is_hot equal to 1 shows the badge and the red button; any other value hides the
        // badge and uses orange.
        if (item.getIs_hot() == 1) {
            hotBadge.setVisibility(View.VISIBLE);
            helper.setBackgroundResource(R.id.llMarketBtn, R.mipmap.icon_market_red);
        } else {
            helper.setBackgroundResource(R.id.llMarketBtn, R.mipmap.icon_market_orange);
            hotBadge.setVisibility(View.GONE);
        }


        if (TextUtils.isEmpty(item.getProduct_feature())) {
            helper.getView(R.id.tvMarketTag1).setVisibility(View.GONE);
            helper.getView(R.id.tvMarketTag2).setVisibility(View.GONE);
            helper.getView(R.id.tvMarketTag3).setVisibility(View.GONE);

        } else {
            // split drops trailing empty strings, so a feature of "," gives length 0 and the last
            // branch hides all tags; "a,b,c,d" shows only a, b and c.
            String[] feature = item.getProduct_feature().split(",");
            // A recycled row may have hidden tags; the branches below hide the unused ones again.
            helper.getView(R.id.tvMarketTag1).setVisibility(View.VISIBLE);
            helper.getView(R.id.tvMarketTag2).setVisibility(View.VISIBLE);
            helper.getView(R.id.tvMarketTag3).setVisibility(View.VISIBLE);
            if (feature.length > 2) {
                helper.setText(R.id.tvMarketTag1, feature[0]);
                helper.setText(R.id.tvMarketTag2, feature[1]);
                helper.setText(R.id.tvMarketTag3, feature[2]);
            } else if (feature.length > 1) {
                helper.setText(R.id.tvMarketTag1, feature[0]);
                helper.setText(R.id.tvMarketTag2, feature[1]);
                helper.getView(R.id.tvMarketTag3).setVisibility(View.GONE);
            } else if (feature.length > 0) {
                helper.getView(R.id.tvMarketTag2).setVisibility(View.GONE);
                helper.getView(R.id.tvMarketTag3).setVisibility(View.GONE);
                helper.setText(R.id.tvMarketTag1, feature[0]);
            } else {
                helper.getView(R.id.tvMarketTag1).setVisibility(View.GONE);
                helper.getView(R.id.tvMarketTag2).setVisibility(View.GONE);
                helper.getView(R.id.tvMarketTag3).setVisibility(View.GONE);
            }
        }

        helper.getView(R.id.llMarketBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(App.getInstance().getLoginUserId())) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                } else {
                    // The analytics events are sent only for logged-in users, before the web view
                    // starts; the page gets the product link as "url" and the id as "product_id".
                    MobclickAgent.onEvent(getContext(), "doApply");
                    StatService.onEvent(getContext(), "doApply", "PASS");
                    Intent intent = new Intent(getContext(), WebViewActivity.class);

                    intent.putExtra("url", item.getProduct_url());
                    intent.putExtra("product_id",item.getId());
                    getContext().startActivity(intent);
                }
            }
        });
    }
}
