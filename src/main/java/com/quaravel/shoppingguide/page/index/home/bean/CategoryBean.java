/*
 * Gson-filled category: the id goes into the cid query and the name becomes the tab title.
 */
package com.quaravel.shoppingguide.page.index.home.bean;

/**
 * 商品分类
 */
public class CategoryBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
