/*
 * Builds a list of sections, each a MarketBean whose item type picks the layout. ITEM and ITEM2
 * rows share one layout and show their records in a nested vertical list through MarketAdapter.
 * BANNER rows show their banner entries in a nested horizontal list through BannerAdapter2. Each
 * bind gives the nested list a fresh layout manager and adapter, so the inner content always
 * matches the section now bound to the recycled holder.
 */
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

public class MarketMultiTypeAdapter extends BaseMultiItemQuickAdapter<MarketBean, BaseViewHolder> {

    public MarketMultiTypeAdapter(List<MarketBean> data) {
        super(data);
        // ITEM and ITEM2 map to the same layout, so both look up the home_market_list view in
        // convert.
        addItemType(MarketBean.ITEM, R.layout.item_home_market_list);
        addItemType(MarketBean.BANNER, R.layout.item_hot_banner);
        addItemType(MarketBean.ITEM2, R.layout.item_home_market_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketBean item) {
        LinearLayoutManager manager;
        RecyclerView listView = null;
        // The divider is 1dp of the background colour and is added only to the vertical lists,
        // once per list: a rebound holder already has it.
        GridDividerDecoration divider = new GridDividerDecoration(GridDividerDecoration.HORIZONTAL, DensityUtil.dp2px(1.0F), ContextCompat.getColor(getContext(), R.color.background));
        // A type with no case leaves the holder as it was; the divider built above is then unused,
        // as it also is for BANNER.
        switch (item.getItemType()) {
            case MarketBean.ITEM:
                manager = new LinearLayoutManager(getContext());
                listView = helper.getView(R.id.home_market_list);
                listView.setLayoutManager(manager);
                if (listView.getItemDecorationCount() == 0) {
                    listView.addItemDecoration(divider);
                }
                listView.setAdapter(new MarketAdapter(item.getRecords()));
                break;

            case MarketBean.BANNER:
                manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                listView = helper.getView(R.id.hot_banner_list);
                listView.setLayoutManager(manager);
                // No divider is added to the horizontal banner list.
                listView.setAdapter(new BannerAdapter2(item.getBannerBeans()));
                break;

            case MarketBean.ITEM2:
                manager = new LinearLayoutManager(getContext());
                listView = helper.getView(R.id.home_market_list);
                listView.setLayoutManager(manager);
                if (listView.getItemDecorationCount() == 0) {
                    listView.addItemDecoration(divider);
                }
                listView.setAdapter(new MarketAdapter(item.getRecords()));
                break;


        }
    }
}
