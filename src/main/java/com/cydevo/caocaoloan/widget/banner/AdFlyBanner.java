/*
 * Image carousel built on the youth Banner library. The adapter binds each URL into its image view
 * with Glide, setImagesUrl hands a new URL list to the banner, and clicks are forwarded to the
 * caller's listener with the position only.
 */
package com.cydevo.caocaoloan.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播图: 自动翻页显示一组网络图片
 */
public class AdFlyBanner extends Banner<String, BannerImageAdapter<String>> {

    public AdFlyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts with an empty list, so the banner exists and can be laid out before setImagesUrl
        // supplies any data.
        setAdapter(new BannerImageAdapter<String>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                Glide.with(holder.imageView).load(url).into(holder.imageView);
            }
        });
    }

    /**
     * 设置图片地址, 替换原有的图片
     */
    public void setImagesUrl(List<String> urls) {
        setDatas(urls);
    }

    /**
     * 图片点击, position为第几张 (从0开始)
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // The URL the banner passes is dropped; callers map the position back into the list they
        // supplied.
        setOnBannerListener((url, position) -> listener.onItemClick(position));
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
