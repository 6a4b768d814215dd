/*
 * List view contract: receives a whole list of items to display.
 */
package com.galvoza.evderel.mvp.view;

import com.galvoza.evderel.mvp.BaseView;

import java.util.List;

/**
 * @Description 通过绑定List<T>进行数据绑定
 */
public interface AbsListView<T> extends BaseView {

    public void bindData(List<T> datas);
}
