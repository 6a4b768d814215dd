/*
 * Fills a market product row from one record: applicant count, name, amount range, rate with its
 * unit, loan term, logo, hot badge and up to three feature tags. Rate and term units are read from
 * the letter codes D, M or Y in the unit strings, with fixed defaults when the unit or value is
 * empty. Unlike the home adapter, no click listener is set here; the apply button is only
 * registered for the adapter's child-click handling.
 */
package com.cydevo.caocaoloan.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.bean.MarketBean;
import com.cydevo.caocaoloan.util.AmountFormatter;

import java.util.List;

public class MarketRecordAdapter extends BaseQuickAdapter<MarketBean.RecordsBean, BaseViewHolder> {

    public MarketRecordAdapter() {
        super(R.layout.item_home_market);
        addChildClickViewIds(R.id.llMarketBtn);
    }

    public MarketRecordAdapter(@Nullable List<MarketBean.RecordsBean> data) {
        super(R.layout.item_home_market, data);
        addChildClickViewIds(R.id.llMarketBtn);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MarketBean.RecordsBean item) {
        // Above 2000 the pv value is shown, otherwise the application count: pv 3000 gives
        // 已放款3000人  立即申请.
        if (item.getPv()>2000) {
            helper.setText(R.id.tvPV,"已放款"+item.getPv()+"人  立即申请");

        }else {
            helper.setText(R.id.tvPV,"已放款"+item.getProduct_applications()+"人  立即申请");

        }
        helper.setText(R.id.tvMarketName, item.getProduct_name());
        // The min limit goes straight to AmountFormatter while the max first passes through
        // Double.valueOf; no unit suffix is added, and with no max the text is cleared.
        helper.setText(R.id.tvMarketPrice, item.getMax_limit() != null ? AmountFormatter.formatAmount(
                item.getMin_limit()) + "-"
                + AmountFormatter.formatAmount(Double.valueOf(item.getMax_limit()).doubleValue())
                : "");

        if (!TextUtils.isEmpty(item.getProduct_rate_units()) && !TextUtils.isEmpty(item.getProduct_new_rate())) {
            // The checks run in the order M, Y, D, so a unit string holding more than one letter
            // takes the first match; unit "M" with rate "1.5" shows 1.5% with 月利率.
            if (item.getProduct_rate_units().contains("M")) {
                helper.setText(R.id.tvMarketRate, item.getProduct_new_rate() + "%");
                helper.setText(R.id.tvMarketRateUnit, "月利率");
            } else if (item.getProduct_rate_units().contains("Y")) {
                helper.setText(R.id.tvMarketRate, item.getProduct_new_rate() + "%");
                helper.setText(R.id.tvMarketRateUnit, "年利率");
            } else if (item.getProduct_rate_units().contains("D")) {
                helper.setText(R.id.tvMarketRate, item.getProduct_new_rate() + "%");
                helper.setText(R.id.tvMarketRateUnit, "日利率");
            }

        } else {
            // With either field empty, the row shows a generic 利率 label and 0%.
            helper.setText(R.id.tvMarketRateUnit, "利率");
            helper.setText(R.id.tvMarketRate, "0%");
        }

        if (!TextUtils.isEmpty(item.getNormal_term_unit()) && !TextUtils.isEmpty(item.getNormal_term_max())) {
            // Here the order is D, M, Y: unit "M" with max "12" shows 12个月, and unit "D" with "7"
            // shows 7天; an empty unit or max falls back to 30天.
            if (item.getNormal_term_unit().contains("D")) {
                helper.setText(R.id.tvMarketTime, item.getNormal_term_max() + "天");
            } else if (item.getNormal_term_unit().contains("M")) {
                helper.setText(R.id.tvMarketTime, item.getNormal_term_max() + "个月");
            } else if (item.getNormal_term_unit().contains("Y")) {
                helper.setText(R.id.tvMarketTime, item.getNormal_term_max() + "年");
            }

        } else {
            helper.setText(R.id.tvMarketTime, "30天");
        }

        final ImageView hotBadge = helper.getView(R.id.imMarketHot);
        // Logs the logo address on every bind.
        Log.i("MarketRecordAdapter", "result: " + item.getProduct_logo());
        // The app logo stands in while the image loads and when loading fails.
        Glide.with(getContext())
                .load(item.getProduct_logo())
                .placeholder(R.mipmap.icon_logo)
                .error(R.mipmap.icon_logo)
                .into((ImageView) helper.getView(R.id.imHotLogo));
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
            String[] feature = item.getProduct_feature().split(",");
            // Each branch sets the visibility of all three tags itself, so a recycled row never
            // keeps tags from its previous record; "a,b" fills two tags and hides the third.
            if (feature.length > 2) {
                helper.setText(R.id.tvMarketTag1, feature[0]);
                helper.setText(R.id.tvMarketTag2, feature[1]);
                helper.setText(R.id.tvMarketTag3, feature[2]);
                helper.getView(R.id.tvMarketTag1).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvMarketTag2).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvMarketTag3).setVisibility(View.VISIBLE);
            } else if (feature.length > 1) {
                helper.setText(R.id.tvMarketTag1, feature[0]);
                helper.setText(R.id.tvMarketTag2, feature[1]);
                helper.getView(R.id.tvMarketTag1).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvMarketTag2).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvMarketTag3).setVisibility(View.GONE);
            } else if (feature.length > 0) {
                helper.getView(R.id.tvMarketTag1).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvMarketTag2).setVisibility(View.GONE);
                helper.getView(R.id.tvMarketTag3).setVisibility(View.GONE);
                helper.setText(R.id.tvMarketTag1, feature[0]);
            } else {
                helper.getView(R.id.tvMarketTag1).setVisibility(View.GONE);
                helper.getView(R.id.tvMarketTag2).setVisibility(View.GONE);
                helper.getView(R.id.tvMarketTag3).setVisibility(View.GONE);
            }
        }


    }


}
