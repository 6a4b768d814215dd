/*
 * Specialises ModelAndView to a list view, so the inherited request methods pass an AbsListView to
 * their callbacks; instances come only from create.
 */
package com.galvoza.evderel.execute.impl;

import com.galvoza.evderel.mvp.model.ModelHelper;
import com.galvoza.evderel.mvp.view.AbsListView;

/**
 * @Description ModelAndListView实现
 */
public class ModelAndListView<T> extends ModelAndView<AbsListView<T>>{

    private ModelAndListView(AbsListView<T> listView, ModelHelper modelHelper) {
        super(listView, modelHelper);
    }

    public static <T> ModelAndListView<T> create(AbsListView<T> listView, ModelHelper modelHelper) {
        return new ModelAndListView<T>(listView, modelHelper);
    }

}
