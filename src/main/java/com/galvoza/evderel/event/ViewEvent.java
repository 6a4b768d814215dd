/*
 * Callback that hands a view together with one piece of data.
 */
package com.galvoza.evderel.event;

public interface ViewEvent<V, D> {
    public void call(V view, D data);
}
