/*
 * Mutable search-term row matching the act, name and describe columns of SearchHistoryDb's table,
 * where name is the key that replaces an earlier entry for the same term.
 */
package com.quaravel.shoppingguide.model.db;

/**
 * 搜索词（保存在搜索历史表中）
 */
public class Goods_Search_Hot_New {

    private int act;
    private String name;
    private String describe;

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
