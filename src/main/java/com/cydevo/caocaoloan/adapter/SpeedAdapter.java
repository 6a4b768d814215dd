/*
 * Binds market records to item_speed rows, showing the name, the max limit, a loan-term range with
 * a day, month or year suffix, the logo and the first feature tag. The constructor starts with no
 * data, and taps on tvSpeedApply are reported through the library's child-click mechanism.
 */
package com.cydevo.caocaoloan.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.bean.MarketBean;

public class SpeedAdapter extends BaseQuickAdapter<MarketBean.RecordsBean, BaseViewHolder> {

    public SpeedAdapter() {
        super(R.layout.item_speed);
        addChildClickViewIds(R.id.tvSpeedApply);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketBean.RecordsBean bean) {
        helper.setText(R.id.tvSpeedName, bean.getProduct_name());
        helper.setText(R.id.tvSpeedPrice, bean.getMax_limit() + "");

        // If the unit, the max or the min is null or empty, the term text is blanked.
        if (TextUtils.isEmpty(bean.getNormal_term_unit()) || TextUtils.isEmpty(bean.getNormal_term_max()) || TextUtils.isEmpty(bean.getNormal_term_min())) {
            helper.setText(R.id.tvSpeedTime, "");
        } else {
            // The unit is matched with contains in the order D, M, Y, and the first match wins;
            // unit "D" with min "7" and max "30" gives "7-30天". A unit with none of these letters
            // leaves the term text unchanged.
            if (bean.getNormal_term_unit().contains("D")) {
                // Min and max are compared as strings, so "30" and "30" collapse to "30天", but "7"
                // and "07" are treated as a range.
                if (bean.getNormal_term_min().equals(bean.getNormal_term_max())) {
                    helper.setText(R.id.tvSpeedTime, bean.getNormal_term_max() + "天");
                } else {
                    helper.setText(R.id.tvSpeedTime, bean.getNormal_term_min() + "-" + bean.getNormal_term_max() + "天");
                }
            } else if (bean.getNormal_term_unit().contains("M")) {
                if (bean.getNormal_term_min().equals(bean.getNormal_term_max())) {
                    helper.setText(R.id.tvSpeedTime, bean.getNormal_term_max() + "月");
                } else {
                    helper.setText(R.id.tvSpeedTime, bean.getNormal_term_min() + "-" + bean.getNormal_term_max() + "月");
                }
            } else if (bean.getNormal_term_unit().contains("Y")) {
                if (bean.getNormal_term_min().equals(bean.getNormal_term_max())) {
                    helper.setText(R.id.tvSpeedTime, bean.getNormal_term_max() + "年");
                } else {
                    helper.setText(R.id.tvSpeedTime, bean.getNormal_term_min() + "-" + bean.getNormal_term_max() + "年");
                }
            }
        }
        Glide.with(getContext()).load(bean.getProduct_logo()).into((ImageView) helper.getView(R.id.imSpeedLogo));
        // Only the first comma-separated feature is shown; a null feature leaves tvSpeedTag
        // unchanged.
        if (bean.getProduct_feature() != null) {
            String[] tagList = bean.getProduct_feature().split(",");
            if (tagList.length > 0) {
                helper.setText(R.id.tvSpeedTag, tagList[0]);
            }
        }

    }
}
