/*
 * Routes a request's signals to two callbacks. Each item goes to successCall. A stream that
 * completes without any item makes one successCall with null, which pairs with the empty stream
 * RXUtil emits for null data. Any error passes through toApiException first.
 */
package com.galvoza.evderel.util;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

import io.reactivex.subscribers.DisposableSubscriber;
import retrofit2.HttpException;

/**
 * @Description 将请求结果交给两个EventCall; 成功但没有数据(data为null)时在完成时回调null;
 * 其它错误统一转为ApiException
 */
public class TargetSubscribeEvent<T> extends DisposableSubscriber<T> {

    private EventCall<? super T> successCall;
    private EventCall<? super ApiException> errorCall;
    /**
     * Set by onNext and read only by onComplete.
     */
    private boolean received;

    public TargetSubscribeEvent(EventCall<? super T> successCall, EventCall<? super ApiException> errorCall) {
        this.successCall = successCall;
        this.errorCall = errorCall;
    }

    @Override
    public void onNext(T t) {
        received = true;
        successCall.call(t);
    }

    @Override
    public void onError(Throwable e) {
        // With no errorCall, errors are dropped.
        if (errorCall != null) {
            errorCall.call(toApiException(e));
        }
    }

    @Override
    public void onComplete() {
        if (!received) {
            successCall.call(null);
        }
    }

    /**
     * 网络、HTTP及解析错误转为可读的提示
     */
    static ApiException toApiException(Throwable e) {
        // Order matters: MalformedJsonException is an IOException, so it is tested before the
        // IOException branch, or it would be reported as a network failure.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            // For example, a 502 reply becomes code 502 with "服务器错误(502)，请稍后再试".
            int code = ((HttpException) e).code();
            return new ApiException(code, "服务器错误(" + code + ")，请稍后再试", e);
        }
        if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            return new ApiException(-2, "数据解析错误", e);
        }
        if (e instanceof IOException) {
            return new ApiException(-1, "网络连接失败，请检查网络", e);
        }
        return new ApiException(-3, "请求失败，请稍后再试", e);
    }
}
