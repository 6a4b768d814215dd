/*
 * Fetches the credit card list for the app's channel and hands it to CreditContract.Callback.
 * loadCreditCards builds one event for the list and one for an ApiException, then passes both,
 * together with the ApiService call, to ModelAndView. The callback learns the outcome only through
 * onSuccess or onError.
 */
package com.cydevo.caocaoloan.presenter;

import com.galvoza.evderel.event.ViewEvent;
import com.galvoza.evderel.execute.impl.ModelAndView;
import com.galvoza.evderel.mvp.model.ModelHelper;
import com.galvoza.evderel.mvp.presenter.QuickPresenter;
import com.galvoza.evderel.util.ApiException;
import com.cydevo.caocaoloan.App;
import com.cydevo.caocaoloan.api.ApiService;
import com.cydevo.caocaoloan.bean.CreditBean;
import com.cydevo.caocaoloan.contract.CreditContract;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the credit card list. It keeps no state of its own, so each loadCreditCards call
 * sends a fresh request rather than replaying an earlier result.
 */
public class CreditListPresenter extends QuickPresenter implements CreditContract.Listener{
    @Inject
    public CreditListPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    @Override
    public void loadCreditCards() {
        // The list is passed to onSuccess as received, with no filtering or sorting here.
        ViewEvent<CreditContract.Callback, List<CreditBean>> modelEvent = new ViewEvent<CreditContract.Callback, List<CreditBean>>() {
            @Override
            public void call(CreditContract.Callback callback, List<CreditBean> creditBeen) {
                callback.onSuccess(creditBeen);
            }
        };
        ViewEvent<CreditContract.Callback, ApiException> error = new ViewEvent<CreditContract.Callback, ApiException>() {
            @Override
            public void call(CreditContract.Callback callback, ApiException e) {
                callback.onError(e);
            }
        };
        // The channel app id is read from the App singleton on every call, so a value changed
        // there is used by the next load.
        ModelAndView.create(view(CreditContract.Callback.class), modelHelper())
                .request(service(ApiService.class).getCreditCards(App.getInstance().getChannelAppId()), modelEvent, error);
    }
}
