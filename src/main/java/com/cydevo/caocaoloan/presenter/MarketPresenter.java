/*
 * Feeds the home screen through three independent loads: the trumpet list, the banners and the
 * product list. Each load makes its own ApiService request, which ModelAndView routes to
 * HomeContract.HomeView. The loads share no state and can be called in any order; each one updates
 * only its own part of the view. loadMarketList chooses between the channel product list and the
 * search page based on the phone number.
 */
package com.cydevo.caocaoloan.presenter;

import com.galvoza.evderel.event.ViewEvent;
import com.galvoza.evderel.execute.impl.ModelAndView;
import com.galvoza.evderel.mvp.model.ModelHelper;
import com.galvoza.evderel.mvp.presenter.QuickPresenter;
import com.galvoza.evderel.util.ApiException;
import com.cydevo.caocaoloan.api.ApiService;
import com.cydevo.caocaoloan.bean.FindTrmpBean;
import com.cydevo.caocaoloan.bean.MarketBean;
import com.cydevo.caocaoloan.contract.HomeContract;

import java.util.List;

import javax.inject.Inject;

/**
 * Home screen presenter. Every result goes to HomeContract.HomeView, and every failure goes to
 * showError with the whole ApiException rather than just its message.
 */
public class MarketPresenter extends QuickPresenter implements HomeContract.Presenter {

    @Inject
    public MarketPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    @Override
    public void loadTrumpetList() {
        // loadTrumpetList fetches only the trumpet list for showFindList. Banners are loaded only
        // by loadBanners.
        ViewEvent<HomeContract.HomeView, List<FindTrmpBean>> trumpetEvent = new ViewEvent<HomeContract.HomeView, List<FindTrmpBean>>() {
            @Override
            public void call(HomeContract.HomeView callback, List<FindTrmpBean> trmpList) {
                callback.showFindList(trmpList);
            }
        };

        ViewEvent<HomeContract.HomeView,ApiException> trumpetException = new ViewEvent<HomeContract.HomeView, ApiException>() {
            @Override
            public void call(HomeContract.HomeView callback, ApiException e) {
                callback.showError(e);
            }
        };

        // getTrumpetList takes no arguments, so every call sends the same request.
        ModelAndView.create(view(HomeContract.HomeView.class), modelHelper()).request(service(ApiService.class).getTrumpetList(), trumpetEvent, trumpetException);
    }

    @Override
    public void loadBanners() {
        // loadBanners reloads only the banners. It does not reload the market list or the trumpet
        // list, so those keep what they last showed.
        ViewEvent<HomeContract.HomeView, List<MarketBean.BannerBean>> bannerEvent = new ViewEvent<HomeContract.HomeView, List<MarketBean.BannerBean>>() {
            @Override
            public void call(HomeContract.HomeView callback, List<MarketBean.BannerBean> bannerBeen) {
                // Banners arrive as a list of the nested MarketBean.BannerBean type and go to
                // showBanners unchanged.
                callback.showBanners(bannerBeen);
            }
        };

        ViewEvent<HomeContract.HomeView, ApiException> errorEvent = new ViewEvent<HomeContract.HomeView, ApiException>() {
            @Override
            public void call(HomeContract.HomeView callback, ApiException e) {
                callback.showError(e);
            }
        };

        ModelAndView.create(view(HomeContract.HomeView.class), modelHelper()).request(service(ApiService.class).getBannerList(),bannerEvent,errorEvent);
    }

    /**
     * browseId and condition fill the channel and keyword slots of the ApiService calls. phone
     * must not be null, because equals is called on it directly.
     */
    @Override
    public void loadMarketList(String phone,String browseId, String condition, int currentPage, int pageSize) {
        // one fixed phone number is served the channel product list instead of the search page
        if (phone.equals("13000000000")){
            // The events are identical in both branches; only the endpoint requested below
            // differs.
            ViewEvent<HomeContract.HomeView, MarketBean> event = new ViewEvent<HomeContract.HomeView, MarketBean>() {
                @Override
                public void call(HomeContract.HomeView callback, MarketBean marketBean) {
                    callback.showMarket(marketBean);
                }
            };
            ViewEvent<HomeContract.HomeView, ApiException> eventException = new ViewEvent<HomeContract.HomeView, ApiException>() {
                @Override
                public void call(HomeContract.HomeView callback, ApiException e) {
                    callback.showError(e);
                }
            };
            // Example: loadMarketList("13000000000", "7", "loan", 1, 10) sends
            // getChannelProductList("7", "loan", 1, 10).
            ModelAndView.create(view(HomeContract.HomeView.class), modelHelper()).request(service(ApiService.class).getChannelProductList(browseId, condition, currentPage, pageSize), event, eventException);
        }else {
            ViewEvent<HomeContract.HomeView, MarketBean> event = new ViewEvent<HomeContract.HomeView, MarketBean>() {
                @Override
                public void call(HomeContract.HomeView callback, MarketBean marketBean) {
                    callback.showMarket(marketBean);
                }
            };
            ViewEvent<HomeContract.HomeView, ApiException> eventException = new ViewEvent<HomeContract.HomeView, ApiException>() {
                @Override
                public void call(HomeContract.HomeView callback, ApiException e) {
                    callback.showError(e);
                }
            };
            // With any other phone, the same four values go to getProductSearchPage instead.
            ModelAndView.create(view(HomeContract.HomeView.class), modelHelper()).request(service(ApiService.class).getProductSearchPage(browseId, condition, currentPage, pageSize), event, eventException);
        }
    }

}
