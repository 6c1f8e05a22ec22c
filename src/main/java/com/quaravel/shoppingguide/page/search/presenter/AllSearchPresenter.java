package com.quaravel.shoppingguide.page.search.presenter;

import com.quaravel.shoppingguide.model.db.Goods_Search_Hot_New;

/**
 * 搜索结果页-Presenter
 */
public interface AllSearchPresenter {
    /**
     * 初始化搜索栏
     */
    void loadData();

    /**
     * 关键词已显示在搜索栏：保存历史并显示结果
     */
    void setKeywordAndSearch(Goods_Search_Hot_New word);

    /**
     * 以该词搜索：更新搜索栏，保存历史并显示结果
     */
    void searchKeyword(Goods_Search_Hot_New word);
}
