/*
 * Declares what the nine-yuan channel screen exposes to its presenter. It covers the category
 * navigation strip, the pager with its tab layout, the loading and error panels, the
 * pull-to-refresh container and the app bar. It also exposes the host activity and the fragment
 * manager, which are used to build pages.
 */
package com.quaravel.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quaravel.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * 9块9-VIEW
 */
public interface NineNewView {
    RecyclerView getRecyclerNavigation();

    FrameLayout getIndicatorBase();

    LinearLayout getLinearLoading();

    ViewPager getViewPager();

    Activity getHostActivity();

    FragmentManager getPageFragmentManager();

    SwipeToLoadLayout getSwipeToLoadLayout();

    AppBarLayout getAppBarLayout();

    CustomTabLayout getTabLayout();

    LinearLayout getLinearErrorReload();

    Button getBtnErrorReload();
}
