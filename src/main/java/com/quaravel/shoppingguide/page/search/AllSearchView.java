/*
 * Declares the views the search results presenter drives: the keyword label, the edit box and the
 * search icon.
 */
package com.quaravel.shoppingguide.page.search;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaravel.shoppingguide.ui.widget.CleanableEditText;

/**
 * 搜索结果页-VIEW
 */
public interface AllSearchView {
    Activity getHostActivity();

    CleanableEditText getSearchEditText();

    LinearLayout getSearchTextLayout();

    TextView getSearchKeywordView();

    LinearLayout getSearchIconLayout();
}
