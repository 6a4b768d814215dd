package com.galvoza.evderel.event;

import com.galvoza.evderel.util.ApiException;

/**
 * Callback for a request's result: onSuccess gets the data, onError the failure.
 */
public interface RespEvent<T> {

    public void onSuccess(T data);

    public void onError(ApiException error);
}
