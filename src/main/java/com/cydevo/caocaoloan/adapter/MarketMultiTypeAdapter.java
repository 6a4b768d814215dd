package com.cydevo.caocaoloan.adapter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.bean.MarketBean;
import com.cydevo.caocaoloan.util.DensityUtil;
import com.cydevo.caocaoloan.widget.GridDividerDecoration;

import java.util.List;

/**
 * Each MarketBean is one section of the page. Types 0 and 2 are vertical product lists sharing
 * item_home_market_list, and type 1 is a horizontal banner strip.
 */
public class MarketMultiTypeAdapter extends BaseMultiItemQuickAdapter<MarketBean, BaseViewHolder> {

    public MarketMultiTypeAdapter(List<MarketBean> data) {
        super(data);
        addItemType(0, R.layout.item_home_market_list);
        addItemType(1, R.layout.item_hot_banner);
        addItemType(2, R.layout.item_home_market_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketBean item) {
        LinearLayoutManager manager;
        RecyclerView jellyRecyclerView = null;
        // The divider is 1dp of the background colour and is added only to the vertical lists,
        // once per list: a rebound holder already has it.
        GridDividerDecoration divider = new GridDividerDecoration(0, DensityUtil.dp2px(1.0F), ContextCompat.getColor(getContext(), R.color.background));
        switch (item.getItemType()) {
            case 0:
                manager = new LinearLayoutManager(getContext());
                jellyRecyclerView = helper.getView(R.id.home_market_list);
                jellyRecyclerView.setLayoutManager(manager);
                if (jellyRecyclerView.getItemDecorationCount() == 0) {
                    jellyRecyclerView.addItemDecoration(divider);
                }
                // A new MarketAdapter is built on every bind so the nested list always shows this
                // section's records.
                jellyRecyclerView.setAdapter(new MarketAdapter(item.getRecords()));
                break;

            case 1:
                manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                jellyRecyclerView = helper.getView(R.id.hot_banner_list);
                jellyRecyclerView.setLayoutManager(manager);
                // Banner rows scroll horizontally and take their data from getBannerBeans rather
                // than getRecords.
                jellyRecyclerView.setAdapter(new BannerAdapter2(item.getBannerBeans()));
                break;

            case 2:
                manager = new LinearLayoutManager(getContext());
                jellyRecyclerView = helper.getView(R.id.home_market_list);
                jellyRecyclerView.setLayoutManager(manager);
                if (jellyRecyclerView.getItemDecorationCount() == 0) {
                    jellyRecyclerView.addItemDecoration(divider);
                }
                jellyRecyclerView.setAdapter(new MarketAdapter(item.getRecords()));
                break;


        }
    }
}
