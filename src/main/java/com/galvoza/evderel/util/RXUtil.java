/*
 * Transformers for Flowable requests of RespBase. One runs the work on the io thread and delivers
 * results on the main thread; the other unwraps the envelope.
 */
package com.galvoza.evderel.util;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description Rx工具: 切换线程及RespBase统一处理
 */
public class RXUtil {

    /**
     * 切换线程: 请求在io线程, 结果回到主线程
     */
    public static <T> FlowableTransformer<RespBase<T>, RespBase<T>> rxSchedulerHelper() {
        // Typed on RespBase, so compose it before handleRespBaseResult changes the element type.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * RespBase统一处理: 成功发出data (data为null时直接完成, 由订阅者按null成功回调),
     * 失败转为带服务端消息的ApiException
     */
    public static <T> FlowableTransformer<RespBase<T>, T> handleRespBaseResult() {
        return upstream -> upstream.flatMap(resp -> {
            // For example, code 500 with msg "x" ends the stream with ApiException(500, "x").
            if (!resp.isSuccess()) {
                return Flowable.error(new ApiException(resp.getCode(), resp.getMsg()));
            }
            return resp.getData() == null ? Flowable.<T>empty() : Flowable.just(resp.getData());
        });
    }
}
