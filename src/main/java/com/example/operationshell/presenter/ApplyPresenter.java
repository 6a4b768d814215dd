/*
 * Submits a shell-product application for the attached PayView and routes the reply back to it.
 * ModelAndView binds the view to the model helper and runs the ApiService request. It then hands
 * either a success message or an ApiException to the matching callback.
 */
package com.example.operationshell.presenter;

import android.content.Context;

import com.example.operationshell.contract.PayContract;
import com.example.operationshell.api.ApiService;
import com.galvoza.evderel.event.ViewEvent;
import com.galvoza.evderel.execute.impl.ModelAndView;
import com.galvoza.evderel.mvp.model.ModelHelper;
import com.galvoza.evderel.mvp.presenter.QuickPresenter;
import com.galvoza.evderel.util.ApiException;

import javax.inject.Inject;

public class ApplyPresenter extends QuickPresenter implements PayContract.PayPresenter {


    @Inject
    ApplyPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }


    /**
     * The seven request fields are passed through unchanged in applyShellProduct's parameter
     * order. The context argument is not used.
     */
    @Override
    public void applyProduct(Context context, String amount, String cardNo, String deadline, String productId, String realName, String tel, String userId) {
        ModelAndView.create(view(PayContract.PayView.class), modelHelper())
                .request(
                        service(ApiService.class).applyShellProduct(amount,cardNo,deadline,productId,realName,tel,userId),
                        new ViewEvent<PayContract.PayView, String>() {
                            @Override
                            public void call(PayContract.PayView view, String message) {
                                view.showMessage(message);
                            }
                        },
                        new ViewEvent<PayContract.PayView, ApiException>() {
                            // Failures reach the view as the whole ApiException, not just its
                            // text, so the view decides how to present it.
                            @Override
                            public void call(PayContract.PayView view, ApiException e) {
                                view.showError(e);
                            }
                        });
    }
}
