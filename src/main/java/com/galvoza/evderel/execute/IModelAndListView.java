/*
 * Contract for running a request whose result is a list, given a callback for the list and a
 * view-level callback for failures of type ApiException.
 */
package com.galvoza.evderel.execute;

import com.galvoza.evderel.event.ListViewEvent;
import com.galvoza.evderel.event.ViewEvent;
import com.galvoza.evderel.mvp.view.AbsListView;
import com.galvoza.evderel.util.ApiException;
import com.galvoza.evderel.util.RespBase;

import io.reactivex.Flowable;

import java.util.List;

public interface IModelAndListView<T> {

    /**
     * 处理列表数据
     */
    public void requestList(Flowable<RespBase<List<T>>> observable, ListViewEvent<T> event, ViewEvent<AbsListView<T>, ApiException> finalEvent);

}
