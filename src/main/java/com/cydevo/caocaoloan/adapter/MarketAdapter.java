/*
 * Binds each market product record to an include_market row: a counter line, the name, an amount
 * range, the rate, the term in months, the logo, hot styling and up to three feature tags. Every
 * branch that changes the hot badge, the button background or a tag sets both of its states, so a
 * recycled row never keeps the previous record's look. The row button opens LoginActivity when the
 * app holds no login user id, and otherwise opens WebViewActivity for that product.
 */
package com.cydevo.caocaoloan.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cydevo.caocaoloan.App;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.bean.MarketBean;
import com.cydevo.caocaoloan.ui.activity.LoginActivity;
import com.cydevo.caocaoloan.ui.activity.WebViewActivity;
import com.cydevo.caocaoloan.util.AmountFormatter;

import java.util.List;

public class MarketAdapter extends BaseQuickAdapter<MarketBean.RecordsBean, BaseViewHolder> {

    public MarketAdapter(@Nullable List<MarketBean.RecordsBean> data) {
        super(R.layout.include_market, data);
        // llMarketBtn is registered with the library's child-click mechanism, and convert also
        // sets its own click listener on each bind.
        addChildClickViewIds(R.id.llMarketBtn);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MarketBean.RecordsBean bean) {
        // The counter shows pv only when pv is above 2000, and product_applications otherwise; for
        // example, pv 2500 shows 2500, while pv 2000 or 1500 shows the application count.
        if (bean.getPv() > 2000) {
            helper.setText(R.id.tvPV, "已放款" + bean.getPv() + "人  立即申请");
        } else {
            helper.setText(R.id.tvPV, "已放款" + bean.getProduct_applications() + "人  立即申请");
        }
        helper.setText(R.id.tvMarketName, bean.getProduct_name());
        // The range is min formatted, a dash, max formatted, and the 万 suffix; a null max_limit
        // gives empty text, so a recycled row does not keep an old range.
        helper.setText(R.id.tvMarketPrice, bean.getMax_limit() != null ? AmountFormatter.formatAmount(bean.getMin_limit()) + "-" + AmountFormatter.formatAmount(Double.valueOf(bean.getMax_limit())) + "万" : "");
        helper.setText(R.id.tvMarketRate, bean.getRate_of_year());
        helper.setText(R.id.tvMarketTime, bean.getMax_deadline() + "个月");
        ImageView hotBadge = helper.getView(R.id.imMarketHot);
        Glide.with(getContext()).load(bean.getProduct_logo()).into((ImageView) helper.getView(R.id.imHotLogo));
        // Only the value 1 counts as hot, giving a visible badge and a red button; any other value
        // hides the badge and uses the orange background.
        if (bean.getIs_hot() == 1) {
            hotBadge.setVisibility(View.VISIBLE);
            helper.setBackgroundResource(R.id.llMarketBtn, R.mipmap.icon_market_red);
        } else {
            helper.setBackgroundResource(R.id.llMarketBtn, R.mipmap.icon_market_orange);
            hotBadge.setVisibility(View.GONE);
        }

        // A null or empty feature string hides all three tags.
        if (TextUtils.isEmpty(bean.getProduct_feature())) {
            helper.getView(R.id.tvMarketTag1).setVisibility(View.GONE);
            helper.getView(R.id.tvMarketTag2).setVisibility(View.GONE);
            helper.getView(R.id.tvMarketTag3).setVisibility(View.GONE);
        } else {
            String[] tagList = bean.getProduct_feature().split(",");
            // A recycled row may have hidden tags; the branches below hide the unused ones again.
            helper.getView(R.id.tvMarketTag1).setVisibility(View.VISIBLE);
            helper.getView(R.id.tvMarketTag2).setVisibility(View.VISIBLE);
            helper.getView(R.id.tvMarketTag3).setVisibility(View.VISIBLE);
            // With more than three comma-separated features, only the first three are shown; "a,b"
            // takes the next branch, filling tags 1 and 2 and hiding tag 3.
            if (tagList.length > 2) {
                helper.setText(R.id.tvMarketTag1, tagList[0]);
                helper.setText(R.id.tvMarketTag2, tagList[1]);
                helper.setText(R.id.tvMarketTag3, tagList[2]);
            } else if (tagList.length > 1) {
                helper.setText(R.id.tvMarketTag1, tagList[0]);
                helper.setText(R.id.tvMarketTag2, tagList[1]);
                helper.getView(R.id.tvMarketTag3).setVisibility(View.GONE);
            } else if (tagList.length > 0) {
                helper.getView(R.id.tvMarketTag2).setVisibility(View.GONE);
                helper.getView(R.id.tvMarketTag3).setVisibility(View.GONE);
                helper.setText(R.id.tvMarketTag1, tagList[0]);
            } else {
                // This branch is reached for input such as "," or ",,", because String.split drops
                // trailing empty strings and returns an empty array.
                helper.getView(R.id.tvMarketTag1).setVisibility(View.GONE);
                helper.getView(R.id.tvMarketTag2).setVisibility(View.GONE);
                helper.getView(R.id.tvMarketTag3).setVisibility(View.GONE);
            }
        }
        // The listener is replaced on every bind and captures this call's bean, so a click always
        // uses the record the row currently shows.
        helper.getView(R.id.llMarketBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty stored user id counts as logged out.
                if (TextUtils.isEmpty(App.getInstance().getLoginUserId())) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    // WebViewActivity receives the product's url under the key "url" and its id
                    // under "product_id".
                    intent.putExtra("url", bean.getProduct_url());
                    intent.putExtra("product_id", bean.getId());
                    getContext().startActivity(intent);
                }
            }
        });
    }
}
