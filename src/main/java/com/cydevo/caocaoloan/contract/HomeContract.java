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
     * loadMarketList takes the phone, browse id and condition as strings plus the page and page
     * size, like MarketContract's loadMarketList.
     */
    interface Presenter {
        /**
         * 获取轮播图
         */
        void loadBanners();

        /**
         * 首页,顶部公告
         */
        void loadTrumpetList();

        /**
         * 加载市场数据
         */
        void loadMarketList(String phone, String browseId, String condition, int currentPage, int pageSize);
    }
}
