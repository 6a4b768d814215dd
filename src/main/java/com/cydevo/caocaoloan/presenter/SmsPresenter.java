/*
 * Reports product views to the server. insertBrowsingHistory and addProductPv each fire one
 * ApiService request through ModelAndView bound to MessageContract.MessageView. Only a success
 * event is supplied and its body is empty, so neither method updates the view. No ApiException
 * event is passed to either request.
 */
package com.cydevo.caocaoloan.presenter;

import com.galvoza.evderel.event.ViewEvent;
import com.galvoza.evderel.execute.impl.ModelAndView;
import com.galvoza.evderel.mvp.model.ModelHelper;
import com.galvoza.evderel.mvp.presenter.QuickPresenter;
import com.cydevo.caocaoloan.api.ApiService;
import com.cydevo.caocaoloan.contract.MessageContract;

import javax.inject.Inject;

public class SmsPresenter extends QuickPresenter implements MessageContract.Presenter {

    @Inject
    public SmsPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }


    @Override
    public void insertBrowsingHistory(String phone, long productId, int currentPage) {
        // phone, productId and currentPage are sent in that order. The String reply reaches the
        // empty event below.
        ModelAndView.create(view(MessageContract.MessageView.class),modelHelper()).request(service(ApiService.class).insertBrowsingHistory(phone, productId,currentPage),new ViewEvent<MessageContract.MessageView, String>() {
            @Override
            public void call(MessageContract.MessageView callback, String s) {
                // the response is not used
            }
        });
    }

    @Override
    public void addProductPv(String phone, long productId) {
        // Works the same as insertBrowsingHistory, but sends only phone and productId, with no
        // page number.
        ModelAndView.create(view(MessageContract.MessageView.class),modelHelper()).request(service(ApiService.class).addProductPv(phone, productId),new ViewEvent<MessageContract.MessageView, String>() {
            @Override
            public void call(MessageContract.MessageView callback, String s) {
                // the response is not used
            }
        });

    }

}
