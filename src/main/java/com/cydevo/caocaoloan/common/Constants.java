package com.cydevo.caocaoloan.common;

/**
 * 常量
 */
public class Constants {

    /**
     * 商品列表每页条数
     */
    public static final int PAGE_LIMIT = 20;
}
