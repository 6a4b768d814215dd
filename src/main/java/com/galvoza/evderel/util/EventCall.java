package com.galvoza.evderel.util;

/**
 * @Description 单值回调: 请求成功的数据或失败的ApiException
 */
public interface EventCall<T> {

    /**
     * On success the value may be null when the response carried no data.
     */
    void call(T t);
}
