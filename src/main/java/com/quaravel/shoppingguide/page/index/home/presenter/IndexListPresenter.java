/*
 * Loads goods pages for one query into a grid, ten per page, and keeps the list, the page counter
 * and the total in step. A page-1 load, from refresh, a sort change, reload or the owning
 * fragment, replaces the list; load-more asks for currentPage plus one and appends. A scroll
 * listener also fills a floating panel owned by the parent page, which several list pages share,
 * so only the page the user sees writes to it.
 */
package com.quaravel.shoppingguide.page.index.home.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.quaravel.shoppingguide.model.NormGoodsBean;
import com.quaravel.shoppingguide.network.ApiCallback;
import com.quaravel.shoppingguide.network.ApiClient;
import com.quaravel.shoppingguide.page.index.home.IndexListView;
import com.quaravel.shoppingguide.page.index.home.bean.HomePickGoods;
import com.quaravel.shoppingguide.ui.adapter.GoodsListAdapter;
import com.quaravel.shoppingguide.ui.widget.GoodsListOrderByView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表页-Presenter：分页加载、刷新、加载更多、排序
 */
public class IndexListPresenter {
    private static final int PAGE_SIZE = 10;
    private final IndexListView view;
    private final String query;
    /**
     * The adapter is given this same list, so the grid updates by changing the list and then
     * notifying the adapter.
     */
    private final List<NormGoodsBean> goodsList = new ArrayList<>();
    private final GoodsListAdapter adapter = new GoodsListAdapter();
    /**
     * The last page loaded successfully; it is 0 after a failed first page, so load-more then asks
     * for page 1.
     */
    private int currentPage;
    /**
     * The total count from the last successful response, shown in the panel.
     */
    private int total;
    private RecyclerView.OnScrollListener floatPanelListener;

    public IndexListPresenter(IndexListView view, String query) {
        this.view = view;
        this.query = query;
    }

    public void initList() {
        view.getRecyclerView().setLayoutManager(view.getGridLayoutManager());
        adapter.setGoodsList(goodsList);
        view.getRecyclerView().setAdapter(adapter);
        view.getRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(1, null);
            }
        });
        view.getRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(currentPage + 1, null);
            }
        });
        view.getOrderByView().setOnOrderChangeListener(new GoodsListOrderByView.OnOrderChangeListener() {
            @Override
            public void onOrderChange(int order) {
                loadData(1, null);
            }
        });
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(1, null);
            }
        });
    }

    /**
     * 列表下滑后显示宿主的悬浮面板：当前位置/总数，点击回到顶部
     */
    public void initFloatPanel(final RelativeLayout panel, final TextView current, final TextView totalText, final View toTop) {
        final RecyclerView recyclerView = view.getRecyclerView();
        floatPanelListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // 预加载的相邻页面布局时也会回调：面板只显示当前页面
                if (!view.getUserVisibleHint()) {
                    return;
                }
                // When position 0 is visible the list is at the top and the panel hides; once the
                // first visible item is past 0, the panel shows.
                boolean scrolledDown = view.getGridLayoutManager().findFirstVisibleItemPosition() > 0;
                panel.setVisibility(scrolledDown ? View.VISIBLE : View.GONE);
                // Shows the last visible position as a 1-based count: with items 0 to 5 visible it
                // displays 6.
                current.setText(String.valueOf(view.getGridLayoutManager().findLastVisibleItemPosition() + 1));
                totalText.setText(String.valueOf(total));
                // The click handler is rebound on every scroll, so the shared back-to-top view
                // scrolls whichever page last updated it.
                toTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recyclerView.scrollToPosition(0);
                        panel.setVisibility(View.GONE);
                    }
                });
            }
        };
        recyclerView.addOnScrollListener(floatPanelListener);
    }

    /**
     * 切换到本页时，悬浮面板改为显示本页
     */
    public void showFloatPanel() {
        if (floatPanelListener != null) {
            // Calling onScrolled directly with zero deltas repaints the shared panel with this
            // page's position and total.
            floatPanelListener.onScrolled(view.getRecyclerView(), 0, 0);
        }
    }

    /**
     * 加载第 page 页；第 1 页替换列表，之后的页追加
     */
    public void loadData(final int page, final Runnable onLoaded) {
        // For example, query cid=3, order o and page 2 give goods?cid=3&sort=o&page=2&size=10.
        String path = "goods?" + query + "&sort=" + view.getOrderByView().getOrder() + "&page=" + page + "&size=" + PAGE_SIZE;
        ApiClient.get(view.getHostActivity(), path, HomePickGoods.class, new ApiCallback<HomePickGoods>() {
            @Override
            public void onSuccess(HomePickGoods data, int count) {
                if (page == 1) {
                    goodsList.clear();
                }
                goodsList.addAll(data.getList());
                // currentPage advances only on success, so a failed load-more is retried with the
                // same page number.
                currentPage = page;
                total = count;
                adapter.notifyDataSetChanged();
                view.getReloadButton().setVisibility(View.GONE);
                finish(onLoaded);
            }

            @Override
            public void onFailure(Exception e) {
                // A failed later page keeps what is shown; only a failed first page empties the
                // list and offers reload.
                if (page == 1) {
                    goodsList.clear();
                    currentPage = 0;
                    adapter.notifyDataSetChanged();
                    view.getReloadButton().setVisibility(View.VISIBLE);
                }
                finish(onLoaded);
            }
        });
    }

    private void finish(Runnable onLoaded) {
        // Stops both spinners whichever one started the load, then runs the caller's hook.
        view.getRefreshLayout().setRefreshing(false);
        view.getRefreshLayout().setLoadingMore(false);
        if (onLoaded != null) {
            onLoaded.run();
        }
    }
}
