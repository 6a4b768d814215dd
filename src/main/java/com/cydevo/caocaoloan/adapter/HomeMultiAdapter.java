package com.cydevo.caocaoloan.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.bean.HomeBean;

import java.util.List;

/**
 * Rows are typed 0, 1 or 2 by HomeBean.getItemType(). Any other type has no layout registered
 * here, and convert binds nothing for it.
 */
public class HomeMultiAdapter extends BaseMultiItemQuickAdapter<HomeBean, BaseViewHolder> {

    public HomeMultiAdapter(List<HomeBean> data) {
        super(data);
        addItemType(0, R.layout.item_home_market_list);
        addItemType(1, R.layout.item_home_speed);
        // Types 0 and 2 share the market list layout, but only type 2 attaches an adapter to it.
        addItemType(2, R.layout.item_home_market_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        switch (item.getItemType()){
            case 0:
                // Type 0 sets a vertical layout manager but no adapter, so the list shows whatever
                // adapter the view already held, or nothing.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                RecyclerView homeMarkList = helper.getView(R.id.home_market_list);
                homeMarkList.setLayoutManager(linearLayoutManager);
                break;
            case 1:
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                RecyclerView speedRV = helper.getView(R.id.speedRV);
                speedRV.setLayoutManager(linearLayoutManager2);
                // background colour cycles through three styles
                for (int i = 0; i < item.getTopList().size(); i++) {
                    // Indices 0 to 4 get colours 0, 1, 2, 0, 1. The colour is written into the
                    // beans of the item's own list, so it persists after binding.
                    int i1 = i % 3;
                    if(i1 == 1){
                        item.getTopList().get(i).setBg_color(1);
                    } else if (i1 == 2) {
                        item.getTopList().get(i).setBg_color(2);
                    }else{
                        item.getTopList().get(i).setBg_color(0);
                    }
                }
                // Each bind creates a new layout manager and adapter, replacing whatever a
                // recycled holder carried.
                TopSpeedAdapter topSpeedAdapter = new TopSpeedAdapter(item.getTopList());
                speedRV.setAdapter(topSpeedAdapter);
                break;
            case 2:
                LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getContext());
                RecyclerView homeMarkList2 = helper.getView(R.id.home_market_list);
                homeMarkList2.setLayoutManager(linearLayoutManager3);
                HomeProductAdapter homeProductAdapter = new HomeProductAdapter(item.getNewKzList());
                homeMarkList2.setAdapter(homeProductAdapter);
                break;
        }
    }


}
