package com.quaravel.shoppingguide.page.favorite.presenter;

/**
 * 我的收藏-Presenter
 */
public interface CollectPresenter {
    /**
     * 初始化列表与管理、全选、失效、删除等操作
     */
    void init();

    /**
     * 加载收藏：70002 首次加载（显示加载中），70001 刷新（结束下拉刷新）
     */
    void loadData(int code);
}
