/*
 * Drives a home screen list whose items come in three types. Each item nests its own horizontal or
 * vertical RecyclerView. The constructor maps each type to a layout before any binding happens.
 * convert then branches on the item type to configure the nested list. For the top type it also
 * writes a background style onto each child bean before handing the list to a new child adapter.
 */
package com.cydevo.caocaoloan.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cydevo.caocaoloan.R;
import com.cydevo.caocaoloan.bean.HomeBean;

import java.util.List;

public class HomeMultiAdapter extends BaseMultiItemQuickAdapter<HomeBean, BaseViewHolder> {

    public HomeMultiAdapter(List<HomeBean> data) {
        super(data);
        // TYPE_HOT and TYPE_NEW share one layout, so both branches of convert find the same
        // home_market_list view.
        addItemType(HomeBean.TYPE_HOT, R.layout.item_home_market_list);
        addItemType(HomeBean.TYPE_TOP, R.layout.item_home_speed);
        addItemType(HomeBean.TYPE_NEW, R.layout.item_home_market_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        switch (item.getItemType()){
            case HomeBean.TYPE_HOT:
                RecyclerView homeMarkList = helper.getView(R.id.home_market_list);
                // A fresh vertical LinearLayoutManager is attached on every bind of this row.
                homeMarkList.setLayoutManager(new LinearLayoutManager(getContext()));
                break;
            case HomeBean.TYPE_TOP:
                RecyclerView speedRV = helper.getView(R.id.speedRV);
                // Horizontal, not reversed, so the top items scroll sideways within one row.
                speedRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                // background colour cycles through three styles
                for (int i = 0; i < item.getTopList().size(); i++) {
                    // The index modulo 3 picks the style. Indexes 0, 1, 2, 3, 4 get styles 0, 1,
                    // 2, 0, 1. The value is written into the beans themselves, so it stays on them
                    // after binding.
                    int style = i % 3;
                    if(style == 1){
                        item.getTopList().get(i).setBg_color(1);
                    } else if (style == 2) {
                        item.getTopList().get(i).setBg_color(2);
                    }else{
                        item.getTopList().get(i).setBg_color(0);
                    }
                }
                // The styles are assigned before the list is given to the child adapter. A new
                // child adapter is created on every bind.
                TopSpeedAdapter topSpeedAdapter = new TopSpeedAdapter(item.getTopList());
                speedRV.setAdapter(topSpeedAdapter);
                break;
            case HomeBean.TYPE_NEW:
                RecyclerView homeMarkList2 = helper.getView(R.id.home_market_list);
                homeMarkList2.setLayoutManager(new LinearLayoutManager(getContext()));
                // The new-type row is fed from getNewKzList, not getTopList.
                HomeProductAdapter homeProductAdapter = new HomeProductAdapter(item.getNewKzList());
                homeMarkList2.setAdapter(homeProductAdapter);
                break;
        }
    }


}
