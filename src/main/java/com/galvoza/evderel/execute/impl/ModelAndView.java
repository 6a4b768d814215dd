/*
 * Binds one view to a ModelHelper so callers can run a RespBase request and get the view back in
 * their callbacks. request hands ModelHelper an adapter RespEvent. The adapter forwards either the
 * success data or an ApiException to the matching ViewEvent, together with the stored view.
 */
package com.galvoza.evderel.execute.impl;

import com.galvoza.evderel.event.RespEvent;
import com.galvoza.evderel.event.ViewEvent;
import com.galvoza.evderel.execute.IModelAndView;
import com.galvoza.evderel.mvp.model.ModelHelper;
import com.galvoza.evderel.util.ApiException;
import com.galvoza.evderel.util.RespBase;

import io.reactivex.Flowable;

/**
 * @Description ModelAndView实现
 */
public class ModelAndView<V> implements IModelAndView<V> {

    private V view;
    private ModelHelper modelHelper;

    /**
     * Package-private so that outside code goes through create, while ModelAndListView can still
     * call it.
     */
    ModelAndView(V view, ModelHelper modelHelper) {
        this.view = view;
        this.modelHelper = modelHelper;
    }

    public static <V> ModelAndView<V> create(V view, ModelHelper modelHelper) {
        return new ModelAndView<V>(view, modelHelper);
    }


    /**
     * 将结果进行处理并回调回来，通过event进行数据处理
     */
    @Override
    public <D> void request(Flowable<RespBase<D>> observable, ViewEvent<V, D> event, ViewEvent<V, ApiException> finalEvent) {
        modelHelper.request(observable, new RespEvent<D>() {
            @Override
            public void onSuccess(D data) {
                // A null event drops the success data.
                if (event != null)
                    event.call(view, data);
            }

            @Override
            public void onError(ApiException error) {
                // With no finalEvent, as the two-argument overload passes, the error reaches no
                // callback.
                if (finalEvent != null) {
                    finalEvent.call(view, error);
                }
            }
        });
    }


    /**
     * 将结果进行处理并回调回来，通过event进行数据处理
     * 不对请求错误进行处理
     */
    @Override
    public <D> void request(Flowable<RespBase<D>> observable, ViewEvent<V, D> event) {
        request(observable, event, null);
    }
}
