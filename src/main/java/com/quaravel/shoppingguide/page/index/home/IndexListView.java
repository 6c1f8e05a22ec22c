/*
 * Declares what a home list page exposes to the code that drives it: the swipe-to-load layout, the
 * recycler view with its grid manager, the container, the top, foot, search and order bars, the
 * title views, the order control, the reload button and the cut line. getUserVisibleHint has the
 * same signature as Fragment's method, so a Fragment implementing this interface meets that member
 * through the inherited method. getTitleKeyword returns text rather than a view.
 */
package com.quaravel.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quaravel.shoppingguide.ui.widget.GoodsListOrderByView;
import com.quaravel.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * 首页 - 列表页面VIEW
 */
public interface IndexListView {
    /**
     * 获取加载布局对象
     */
    SwipeToLoadLayout getRefreshLayout();

    /**
     * 获取RecyclerView对象
     */
    BetterRecyclerView getRecyclerView();

    /**
     * 获取宿主Activity
     */
    Activity getHostActivity();

    /**
     * 是否为当前显示的页面
     */
    boolean getUserVisibleHint();

    /**
     * 获取GridLayoutManager
     */
    GridLayoutManager getGridLayoutManager();

    /**
     * 获取主容器对象
     */
    RelativeLayout getRelativeContainer();

    /**
     * 获取标题栏对象
     */
    LinearLayout getLinearTopBar();

    /**
     * 获取标题文本对象
     */
    TextView getTitleText();

    /**
     * 获取标题文本
     */
    String getTitleKeyword();

    /**
     * 获取描述文本对象
     */
    TextView getTitleDesc();

    /**
     * Returns the footprint bar of the page's title area.
     */
    LinearLayout getLinearFootBar();

    /**
     * Returns the search bar of the page's title area.
     */
    LinearLayout getLinearSearchBar();

    /**
     * 获取排序容器
     */
    LinearLayout getLinearOrderBar();

    /**
     * 获取排序控制
     */
    GoodsListOrderByView getOrderByView();

    /**
     * 获取重新加载按钮
     */
    Button getReloadButton();

    /**
     * 获取分割线
     */
    View getCutLineView();
}
