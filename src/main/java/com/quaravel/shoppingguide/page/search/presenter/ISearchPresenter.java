package com.quaravel.shoppingguide.page.search.presenter;

import com.quaravel.shoppingguide.model.db.Goods_Search_Hot_New;

/**
 * 搜索发现页-Presenter
 */
public interface ISearchPresenter {
    /**
     * 输入框：联想词与搜索
     */
    void initSearchView();

    /**
     * 热搜词、分类与搜索历史
     */
    void loadSearchData();

    /**
     * 重新加载搜索历史
     */
    void refreshSearchData();

    /**
     * 保存到搜索历史并打开搜索结果
     */
    void searchByWord(Goods_Search_Hot_New word);
}
