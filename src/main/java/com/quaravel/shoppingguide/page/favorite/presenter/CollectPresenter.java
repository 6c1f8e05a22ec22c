/*
 * Contract for the favorites presenter: call init once to wire up the view, then call loadData
 * with one of the two codes.
 */
package com.quaravel.shoppingguide.page.favorite.presenter;

/**
 * 我的收藏-Presenter
 */
public interface CollectPresenter {
    int CODE_REFRESH = 70001;
    int CODE_FIRST_LOAD = 70002;

    /**
     * 初始化列表与管理、全选、失效、删除等操作
     */
    void init();

    /**
     * 加载收藏：CODE_FIRST_LOAD 首次加载（显示加载中），CODE_REFRESH 刷新（结束下拉刷新）
     */
    void loadData(int code);
}
