/*
 * Binds each banner entry to one image row. The logo loads into the image view, with a default
 * banner image shown while loading or on failure. Tapping the image opens the login screen when no
 * user id is stored, otherwise a web view on the banner's link.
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

import java.util.List;

public class BannerAdapter2 extends BaseQuickAdapter<MarketBean.BannerBean, BaseViewHolder> {

    public BannerAdapter2(@Nullable List<MarketBean.BannerBean> data) {
        super(R.layout.item_banner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MarketBean.BannerBean item) {

        Glide.with(getContext())
                .load(item.getBanner_logo())
                .placeholder(R.mipmap.icon_banner)
                .error(R.mipmap.icon_banner)
                .into((ImageView) helper.getView(R.id.imBanner));

        // The listener is set on every bind so that it captures this row's item; a recycled view
        // therefore opens the link of the banner it now shows.
        helper.getView(R.id.imBanner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(App.getInstance().getLoginUserId())) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);


                    // The web view reads its target page under the "url" key.
                    intent.putExtra("url", item.getBanner_link());
                    getContext().startActivity(intent);
                }

            }
        });


    }
}
