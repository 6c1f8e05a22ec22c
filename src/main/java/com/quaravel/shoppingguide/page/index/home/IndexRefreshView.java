/*
 * Declares the getters through which other code reaches a refreshable home page: its title and
 * bottom bars, its swipe-to-load list with grid layout, and its host activity. Unlike
 * IndexListView, it returns a plain RecyclerView and has no order bar, keyword or reload button.
 */
package com.quaravel.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface IndexRefreshView {
    LinearLayout getLinearTopBar();

    TextView getTitleText();

    TextView getTitleDesc();

    LinearLayout getLinearBottomBar();

    View getCutLineView();

    RelativeLayout getRelativeContainer();

    SwipeToLoadLayout getRefreshLayout();

    Activity getHostActivity();

    GridLayoutManager getGridLayoutManager();

    RecyclerView getRecyclerView();

}
