/*
 * One paged goods grid whose query string, given to newInstance, decides what the presenter
 * fetches. The fragment creates the presenter from that argument and inflates the list layout with
 * a two-column grid. initView then has the presenter wire up the list, attach the parent
 * fragment's floating panel when the parent is the home or nine page, and load page 1. initView
 * therefore needs both the presenter and the inflated rootView. The view getters look up widgets
 * in rootView on every call.
 */
package com.quaravel.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app475340.R;
import com.quaravel.shoppingguide.page.index.home.presenter.IndexListPresenter;
import com.quaravel.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.quaravel.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.quaravel.shoppingguide.ui.widget.GoodsListOrderByView;
import com.quaravel.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * 首页 - 商品列表页：分类、关键词或9块9频道的商品
 */
public class IndexListFragment extends BaseChildFragment implements IndexListView {
    private IndexListPresenter presenter;
    private GridLayoutManager gridLayoutManager;

    /**
     * @param query 商品接口的查询条件，如 cid=1、keyword=xx、nine=1&cid=3
     */
    public static IndexListFragment newInstance(String query) {
        Bundle args = new Bundle();
        // The query is kept in the arguments so that it survives the fragment being recreated.
        args.putString("query", query);
        IndexListFragment fragment = new IndexListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        presenter = new IndexListPresenter(this, getArguments().getString("query"));
    }

    @Override
    protected void initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_goods_list, container, false);
        // Two columns; the presenter reads visible positions from this same manager to fill the
        // floating panel.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected void initView() {
        presenter.initList();
        // 悬浮面板（位置/总数、回到顶部）属于宿主页面
        Fragment host = getParentFragment();
        // Static getters on the host class supply the panel views; any other parent gets no
        // floating panel.
        if (host instanceof IndexHomeFragment) {
            presenter.initFloatPanel(IndexHomeFragment.getRelativeGridContainer(), IndexHomeFragment.getTextTabLeft(),
                    IndexHomeFragment.getTextTabRight(), IndexHomeFragment.getLinearSortTab());
        } else if (host instanceof IndexNineNewFragment) {
            LinearLayout leftPanel = IndexNineNewFragment.getLeftPanel();
            // On the nine page, the position and total texts are the children xg and xh of the
            // left panel, and the right panel is the view that scrolls back to the top.
            presenter.initFloatPanel(IndexNineNewFragment.getRootContainer(), (TextView) leftPanel.findViewById(R.id.xg),
                    (TextView) leftPanel.findViewById(R.id.xh), IndexNineNewFragment.getRightPanel());
        }
        presenter.loadData(1, null);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Refreshes the panel only once the fragment's view exists.
        if (getView() != null) {
            presenter.showFloatPanel();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A new intent reloads page 1 with the current sort; the intent itself is not read.
        presenter.loadData(1, null);
    }

    /**
     * 重新加载第一页
     *
     * @param onLoaded 加载结束（成功或失败）后执行，可为 null
     */
    public void reload(Runnable onLoaded) {
        presenter.loadData(1, onLoaded);
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        // Each getter searches rootView again on every call; nothing is cached.
        return (SwipeToLoadLayout) rootView.findViewById(R.id.goods_list_refresh);
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return (BetterRecyclerView) rootView.findViewById(R.id.goods_list_recycler);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }

    @Override
    public RelativeLayout getRelativeContainer() {
        // This cast needs the inflated layout's root to be a RelativeLayout.
        return (RelativeLayout) rootView;
    }

    @Override
    public LinearLayout getLinearTopBar() {
        return (LinearLayout) rootView.findViewById(R.id.goods_list_top_bar);
    }

    @Override
    public TextView getTitleText() {
        return (TextView) rootView.findViewById(R.id.goods_list_title);
    }

    @Override
    public String getTitleKeyword() {
        // The keyword is whatever text the title view currently shows.
        return getTitleText().getText().toString();
    }

    @Override
    public TextView getTitleDesc() {
        return (TextView) rootView.findViewById(R.id.goods_list_desc);
    }

    @Override
    public LinearLayout getLinearFootBar() {
        return (LinearLayout) rootView.findViewById(R.id.goods_list_foot_bar);
    }

    @Override
    public LinearLayout getLinearSearchBar() {
        return (LinearLayout) rootView.findViewById(R.id.goods_list_search_bar);
    }

    @Override
    public LinearLayout getLinearOrderBar() {
        return (LinearLayout) rootView.findViewById(R.id.goods_list_order_bar);
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return (GoodsListOrderByView) rootView.findViewById(R.id.goods_list_order);
    }

    @Override
    public Button getReloadButton() {
        return (Button) rootView.findViewById(R.id.goods_list_reload);
    }

    @Override
    public View getCutLineView() {
        return rootView.findViewById(R.id.goods_list_cut_line);
    }
}
