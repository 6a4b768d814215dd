/*
 * Model contract exposing the repository of data sources it reads from.
 */
package com.galvoza.evderel.mvp;

import com.galvoza.evderel.repository.IRepositoryStore;

public interface IModel {

    /**
     * 获取数据源仓库类
     */
    IRepositoryStore store();
}
