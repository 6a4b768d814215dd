/*
 * Presenter that owns a ModelHelper; on detach it drops its view references and ends that helper's
 * running requests.
 */
package com.galvoza.evderel.mvp.presenter;

import com.galvoza.evderel.mvp.model.ModelHelper;

public class QuickPresenter extends Presenter implements IQuickPresenter {


    private ModelHelper modelHelper;


    public QuickPresenter(ModelHelper modelHelper) {
        this.modelHelper = modelHelper;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposes every subscription started through this helper's request methods.
        modelHelper.unBind();
    }

    @Override
    public ModelHelper modelHelper() {
        return modelHelper;
    }


    @Override
    public <T> T service(Class<T> tClass) {
        return modelHelper.getService(tClass);
    }
}
