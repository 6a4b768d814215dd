package com.galvoza.evderel.event;

import com.galvoza.evderel.util.ApiException;

/**
 * Callback for a request's result: isOk gets the data, isError the failure.
 */
public interface RespEvent<T> {

    public void isOk(T data);

    public void isError(ApiException error);
}
