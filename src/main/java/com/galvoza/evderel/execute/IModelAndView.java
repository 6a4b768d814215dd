/*
 * Contract for running a request that yields RespBase-wrapped data and passing either the
 * unwrapped data or an ApiException to callbacks, together with the bound view.
 */
package com.galvoza.evderel.execute;

import com.galvoza.evderel.event.ViewEvent;
import com.galvoza.evderel.util.ApiException;
import com.galvoza.evderel.util.RespBase;

import io.reactivex.Flowable;

public interface IModelAndView<V> {

    /**
     * 处理Api请求结果数据
     */
    public <D> void request(Flowable<RespBase<D>> observable, ViewEvent<V, D> event, ViewEvent<V, ApiException> finalEvent);

    public <D> void request(Flowable<RespBase<D>> observable, ViewEvent<V, D> event);

}
