package com.cydevo.caocaoloan.contract;

import com.galvoza.evderel.mvp.BaseView;
import com.galvoza.evderel.util.ApiException;
import com.cydevo.caocaoloan.bean.FindTrmpBean;
import com.cydevo.caocaoloan.bean.HomeBean;
import com.cydevo.caocaoloan.bean.MarketBean;

import java.util.List;

public interface HomeContract {
    /**
     * View side of the home screen. Home data, market list, banners and find list each arrive
     * through their own callback, and errors arrive as ApiException.
     */
    interface HomeView extends BaseView {
        void showError(ApiException e);

        void showHome(HomeBean bean);

        void showMarket(MarketBean bean);

        void showBanners(List<MarketBean.BannerBean> banners);

        void showFindList(List<FindTrmpBean> findList);
    }

    /**
     * loadMarketList takes order and orderAsc as strings plus a rows count, unlike
     * MarketContract's loadMarkets, which takes ints.
     */
    interface Presenter {
        /**
         * 刷新
         */
        void refresh();

        /**
         * 加载首页数据
         */
        void loadHomeData();

        /**
         * 加载市场数据
         */
        void loadMarketList(String orderNo, String order, String orderAsc, int page, int rows);
    }
}
