/*
 * Presenter that also exposes its ModelHelper and service lookup.
 */
package com.galvoza.evderel.mvp.presenter;

import com.galvoza.evderel.mvp.IPresenter;
import com.galvoza.evderel.mvp.model.ModelHelper;

public interface IQuickPresenter extends IPresenter {

    ModelHelper modelHelper();

    <T> T service(Class<T> tClass);
}
