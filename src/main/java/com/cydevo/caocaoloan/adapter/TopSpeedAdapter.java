/*
 * Fills each fast-loan card with rate, term range, name and first feature tag, and tints its
 * background by position. A tap goes to login when no user id is stored; otherwise it logs a
 * "doApply" event with both analytics services and opens the product's web page.
 */
package com.cydevo.caocaoloan.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cydevo.caocaoloan.App;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.bean.HomeBean;
import com.cydevo.caocaoloan.ui.activity.LoginActivity;
import com.cydevo.caocaoloan.ui.activity.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class TopSpeedAdapter extends BaseQuickAdapter<HomeBean.TopListBean, BaseViewHolder> {
    public TopSpeedAdapter() {
        super(R.layout.item_home_speed_product);
    }

    public TopSpeedAdapter(List<HomeBean.TopListBean> data) {
        super(R.layout.item_home_speed_product, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final HomeBean.TopListBean item) {
        if (item.getRate_of_year() != null) {
            // strip the unit suffix so only the number is shown
            if (item.getRate_of_year().contains("%/个月") || item.getRate_of_year().contains("%/月") || item.getRate_of_year().contains("%/年")) {
                helper.setText(R.id.tvHomeSpeedRate, item.getRate_of_year().replace("%/个月", "").replace("%/月", "").replace("%/年", ""));
            } else {
                helper.setText(R.id.tvHomeSpeedRate, item.getProduct_new_rate());
            }
        }

        // Min 3 and max 12 give 3-12个月.
        helper.setText(R.id.tvHomeSpeedTime, item.getMin_deadline() + "-" + item.getMax_deadline() + "个月");
        helper.setText(R.id.tvHomeSpeedName, item.getProduct_name());

        helper.getView(R.id.llTop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(App.getInstance().getLoginUserId())) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                } else {
                    MobclickAgent.onEvent(getContext(), "doApply");
                    StatService.onEvent(getContext(), "doApply", "PASS");
                    Intent intent = new Intent(getContext(), WebViewActivity.class);

                    intent.putExtra("url", item.getProduct_url());
                    intent.putExtra("product_id",item.getId());
                    getContext().startActivity(intent);
                }

            }
        });

        // Backgrounds cycle every three positions: 0 red, 1 blue, 2 the plain background, 3 red
        // again; a holder with no position (-1) also gets red, since -1 % 3 is -1.
        if (helper.getAdapterPosition()%3==1){
            helper.setBackgroundResource(R.id.llTop,R.mipmap.icon_home_top_blue);
        }else if (helper.getAdapterPosition()%3==2){
            helper.setBackgroundResource(R.id.llTop,R.mipmap.icon_home_top_bg);
        }else {
            helper.setBackgroundResource(R.id.llTop,R.mipmap.icon_home_top_red);
        }
        if (item.getProduct_feature()!=null){
            // Only the first comma-separated feature is shown, followed by a spaced slash: "快速,低息"
            // shows 快速    /    .
            helper.setText(R.id.tvHomeSpeedTag,item.getProduct_feature().split(",")[0]+"    /    ");
        }


    }
}
