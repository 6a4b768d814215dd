package com.cydevo.caocaoloan.contract;

import com.galvoza.evderel.mvp.BaseView;
import com.cydevo.caocaoloan.bean.MarketBean;

public interface MarketContract {
    interface MarketView extends BaseView {

        void showMarket(MarketBean bean);

        void showError(String message);
    }

    /**
     * loadIndexProducts pages the home products of a channel app, while loadMarketList pages a
     * product search by browse id and condition.
     */
    interface Presenter {
        void loadIndexProducts(String channelId, int channelAppId, int currentPage, int pageSize);

        void loadMarketList(String phone, String browseId, String condition, int currentPage, int pageSize);
    }
}
