/*
 * Loads product lists for MarketContract.MarketView and delivers every result as a MarketBean to
 * showMarket. loadMarketList picks one of two ApiService endpoints based on the phone number,
 * while loadIndexProducts calls a third. Each method passes its paging values through unchanged.
 * Failures reach the view only as the ApiException message string, not as the exception itself.
 */
package com.cydevo.caocaoloan.presenter;

import com.galvoza.evderel.event.ViewEvent;
import com.galvoza.evderel.execute.impl.ModelAndView;
import com.galvoza.evderel.mvp.model.ModelHelper;
import com.galvoza.evderel.mvp.presenter.QuickPresenter;
import com.galvoza.evderel.util.ApiException;
import com.cydevo.caocaoloan.api.ApiService;
import com.cydevo.caocaoloan.bean.MarketBean;
import com.cydevo.caocaoloan.contract.MarketContract;

import javax.inject.Inject;

public class MarketDetailPresenter extends QuickPresenter implements MarketContract.Presenter {

    @Inject
    public MarketDetailPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * phone must not be null, because equals is called on it directly. channelId, keyword,
     * currentPage and pageSize reach either endpoint in the same order.
     */
    @Override
    public void loadMarketList(String phone, String channelId, String keyword, int currentPage, int pageSize) {
        // one fixed phone number is served the channel product list instead of the search page
        if (phone.equals("13000000000")){
            // Both branches build identical success and error events, so the view cannot tell
            // which endpoint answered.
            ViewEvent<MarketContract.MarketView, MarketBean> event = new ViewEvent<MarketContract.MarketView, MarketBean>() {
                @Override
                public void call(MarketContract.MarketView callback, MarketBean marketBean) {
                    callback.showMarket(marketBean);
                }
            };
            ViewEvent<MarketContract.MarketView, ApiException> eventException = new ViewEvent<MarketContract.MarketView, ApiException>() {
                @Override
                public void call(MarketContract.MarketView callback, ApiException e) {
                    callback.showError(e.getMessage());
                }
            };
            ModelAndView.create(view(MarketContract.MarketView.class), modelHelper()).request(service(ApiService.class).getChannelProductList(channelId, keyword, currentPage, pageSize), event, eventException);
        }else {
            // Every other phone number lands here and queries the product search page with the
            // same four values.
            ViewEvent<MarketContract.MarketView, MarketBean> event = new ViewEvent<MarketContract.MarketView, MarketBean>() {
                @Override
                public void call(MarketContract.MarketView callback, MarketBean marketBean) {
                    callback.showMarket(marketBean);
                }
            };
            ViewEvent<MarketContract.MarketView, ApiException> eventException = new ViewEvent<MarketContract.MarketView, ApiException>() {
                @Override
                public void call(MarketContract.MarketView callback, ApiException e) {
                    callback.showError(e.getMessage());
                }
            };
            ModelAndView.create(view(MarketContract.MarketView.class), modelHelper()).request(service(ApiService.class).getProductSearchPage(channelId, keyword, currentPage, pageSize), event, eventException);
        }
    }

    /**
     * Unlike loadMarketList, this takes a numeric channelAppId alongside channelId and makes no
     * phone check. currentPage and pageSize go to getIndexProducts as given.
     */
    @Override
    public void loadIndexProducts(String channelId, int channelAppId, int currentPage, int pageSize) {
        ViewEvent<MarketContract.MarketView,MarketBean> event = new ViewEvent<MarketContract.MarketView,MarketBean>() {
            @Override
            public void call(MarketContract.MarketView callback, MarketBean marketBean) {
                callback.showMarket(marketBean);
            }
        };
        ViewEvent<MarketContract.MarketView, ApiException> eventException = new ViewEvent<MarketContract.MarketView, ApiException>() {
            @Override
            public void call(MarketContract.MarketView callback, ApiException e) {
                callback.showError(e.getMessage());
            }
        };
        ModelAndView.create(view(MarketContract.MarketView.class),modelHelper()).request(service(ApiService.class).getIndexProducts(channelId,channelAppId,currentPage,pageSize),event,eventException);
    }
}
