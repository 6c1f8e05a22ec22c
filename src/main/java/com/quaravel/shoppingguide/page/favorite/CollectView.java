/*
 * View contract for the favorites screen, driven by the presenter. It exposes the host Activity,
 * the goods adapter and every widget the presenter touches: the manage toggle, the all and invalid
 * selection rows with their checkbox, label and count texts, the delete bar, the not-logged-in
 * prompt, the list and its pull-to-refresh layout, and the loading and error-reload views.
 */
package com.quaravel.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quaravel.shoppingguide.ui.adapter.GoodsListAdapter;

/**
 * 我的收藏-VIEW
 */
public interface CollectView {
    Activity getCurrentActivity();

    GoodsListAdapter getAdapter();

    LinearLayout getLinearCollectManage();

    TextView getTvCollectManage();

    LinearLayout getLinearInvalidBase();

    LinearLayout getLinearInvalidCbx();

    CheckBox getCheckboxCollectInvalid();

    TextView getTvCollectInvalidRemind();

    TextView getTvCollectInvalidBracket1();

    TextView getTvCollectInvalidNum();

    TextView getTvCollectInvalidBracket2();

    LinearLayout getLinearAllBase();

    LinearLayout getLinearAllCbx();

    CheckBox getCheckboxCollectAll();

    TextView getTvCollectAllRemind();

    TextView getTvCollectAllBracket1();

    TextView getTvCollectAllNum();

    TextView getTvCollectAllBracket2();

    LinearLayout getLinearCollectDelete();

    LinearLayout getLinearNotLogin();

    RecyclerView getRecyclerGoodsList();

    SwipeToLoadLayout getSwipeToLoadLayout();

    LinearLayout getLinearLoading();

    TextView getTvLoadingMessage();

    LinearLayout getLinearErrorReload();

    Button getBtnErrorReload();
}
