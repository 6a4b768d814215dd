/*
 * Contract for turning RespBase-wrapped Flowables into plain data streams, running them with
 * callbacks, ending those runs together, and looking up registered services.
 */
package com.galvoza.evderel.mvp.model;

import com.galvoza.evderel.event.RespEvent;
import com.galvoza.evderel.util.ApiException;
import com.galvoza.evderel.util.EventCall;
import com.galvoza.evderel.util.RespBase;

import io.reactivex.Flowable;

public interface IModelHelper {

    <T> Flowable<T> pack(Flowable<RespBase<T>> observable);

    <T> void request(Flowable<RespBase<T>> observable, RespEvent<T> event);

    <T> void request(Flowable<RespBase<T>> observable, EventCall<? super T> successCall, EventCall<? super ApiException> errorCall);

    <T> void request(Flowable<RespBase<T>> observable, EventCall<? super T> successCall);

    /**
     * Ends the runs started by the request methods.
     */
    void unBind();

    <T> T getService(Class<T> serviceClass);
}
