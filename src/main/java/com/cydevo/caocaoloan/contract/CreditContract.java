/*
 * Callback delivers either a list of CreditBean or an ApiException, while Listener only starts the
 * load through loadCreditCards.
 */
package com.cydevo.caocaoloan.contract;

import com.galvoza.evderel.util.ApiException;
import com.cydevo.caocaoloan.bean.CreditBean;

import java.util.List;

public interface CreditContract {

    interface Callback {

        void onSuccess(List<CreditBean> bean);

        void onError(ApiException e);
    }

    interface Listener {
        void loadCreditCards();
    }
}
