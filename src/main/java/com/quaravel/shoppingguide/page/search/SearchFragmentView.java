/*
 * Declares what the search discovery presenter needs from its page. That covers the edit box with
 * its search icon, the suggestion list, and three tag sections for hot words, categories and
 * history with a clear-history control. searchKeyword is the single entry point for starting a
 * search.
 */
package com.quaravel.shoppingguide.page.search;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaravel.shoppingguide.ui.widget.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 搜索发现页-VIEW
 */
public interface SearchFragmentView {
    Activity getSearchActivity();

    Intent getSearchIntent();

    CleanableEditText getEdtSearchKeyword();

    LinearLayout getLinearSearchTvBac();

    TextView getTvSearchKeyword();

    LinearLayout getLinearRightIconSearch();

    LinearLayout getLinearHotList();

    LinearLayout getLinearCategoryList();

    LinearLayout getLinearHistoryList();

    TagFlowLayout getFlowlayoutSearchHot();

    TagFlowLayout getFlowlayoutSearchCategory();

    TagFlowLayout getFlowlayoutSearchHistory();

    LinearLayout getLinearClearHistory();

    RelativeLayout getLayoutSearchWordRelative();

    /**
     * Holds the suggestion words; it is shown and hidden through its enclosing relative layout.
     */
    ListView getListRelativeSearchWord();

    /**
     * 以该词搜索
     */
    void searchKeyword(String key);
}
