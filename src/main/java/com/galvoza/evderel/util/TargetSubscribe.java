/*
 * Feeds request results to a RespEvent through its onSuccess and onError.
 */
package com.galvoza.evderel.util;

import com.galvoza.evderel.event.RespEvent;

/**
 * @Description 将请求结果交给RespEvent
 */
public class TargetSubscribe<T> extends TargetSubscribeEvent<T> {

    public TargetSubscribe(RespEvent<T> event) {
        super(event::onSuccess, event::onError);
    }
}
