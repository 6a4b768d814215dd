package com.cydevo.caocaoloan.contract;

import com.galvoza.evderel.mvp.BaseView;
import com.cydevo.caocaoloan.bean.MarketBean;

public interface MarketContract {
    interface MarketView extends BaseView {

        void showMarket(MarketBean bean);

        void showError(String message);
    }

    /**
     * loadMarkets takes the sort flags as ints with no row count, while loadMarketList takes them
     * as strings with an explicit rows size.
     */
    interface Presenter {
        void loadMarkets(String orderNo, int order, int orderAsc, int page);

        void loadMarketList(String orderNo, String order, String orderAsc, int page, int rows);
    }
}
