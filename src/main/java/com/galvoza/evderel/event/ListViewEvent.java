package com.galvoza.evderel.event;

import com.galvoza.evderel.mvp.view.AbsListView;

import java.util.List;

/**
 * List twin of ViewEvent: called with the bound list view and the list data.
 */
public interface ListViewEvent<T> extends ViewEvent<AbsListView<T>, List<T>> {
}
