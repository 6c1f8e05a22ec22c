/*
 * Loads the nine-yuan channel's categories and builds one goods-list page and one tab title per
 * category. It binds them to the view's pager, tab layout and horizontal navigation strip. The
 * categories, pages and titles lists are shared state kept index-aligned: position i in each
 * refers to the same category, which lets navigation clicks and handleJump map a name to a pager
 * position. Until loadData succeeds the lists are empty, so refresh only stops the spinner and
 * handleJump does nothing.
 */
package com.quaravel.shoppingguide.page.index.nine.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.quaravel.shoppingguide.network.ApiCallback;
import com.quaravel.shoppingguide.network.ApiClient;
import com.quaravel.shoppingguide.page.index.home.IndexListFragment;
import com.quaravel.shoppingguide.page.index.home.bean.CategoryBean;
import com.quaravel.shoppingguide.page.index.nine.NineNewView;
import com.quaravel.shoppingguide.ui.adapter.PageFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 9块9-Presenter：频道分类导航、选项卡与商品列表页
 */
public class NineNewPresenter {
    private final NineNewView view;
    /**
     * Replaced wholesale on each successful load; the navigation adapter reads it live for item
     * count and names.
     */
    private final List<CategoryBean> categories = new ArrayList<>();
    /**
     * PageFragmentAdapter.instantiateItem also writes into this list, so after a restore an entry
     * is the page actually on screen.
     */
    private final List<IndexListFragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public NineNewPresenter(NineNewView view) {
        this.view = view;
    }

    public void loadData(final int code) {
        // Loading shown and error panel hidden, so a retry from the error button starts from the
        // same state as the first load.
        view.getLinearLoading().setVisibility(View.VISIBLE);
        view.getLinearErrorReload().setVisibility(View.GONE);
        ApiClient.get(view.getHostActivity(), "categories?nine=1", new TypeToken<List<CategoryBean>>() {
        }.getType(), new ApiCallback<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> data, int total) {
                categories.clear();
                categories.addAll(data);
                // Cleared before refilling so a reload does not append a second set of pages and
                // titles.
                pages.clear();
                titles.clear();
                for (CategoryBean category : categories) {
                    // Each page gets its own query; for example, category id 12 gives
                    // "nine=1&cid=12".
                    pages.add(IndexListFragment.newInstance("nine=1&cid=" + category.getId()));
                    titles.add(category.getName());
                }
                // A fresh adapter over the same lists, then the tab layout is re-bound so its tabs
                // match the new titles.
                view.getViewPager().setAdapter(new PageFragmentAdapter(view.getPageFragmentManager(), pages, titles));
                view.getTabLayout().setViewPager(view.getViewPager());
                initNavigation();
                view.getLinearLoading().setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Exception e) {
                view.getLinearLoading().setVisibility(View.GONE);
                view.getLinearErrorReload().setVisibility(View.VISIBLE);
                // The retry listener calls loadData again with the same code, repeating the whole
                // request.
                view.getBtnErrorReload().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData(code);
                    }
                });
            }
        });
    }

    /**
     * 导航：每个分类一项，点击跳转到该分类
     */
    private void initNavigation() {
        RecyclerView navigation = view.getRecyclerNavigation();
        navigation.setLayoutManager(new LinearLayoutManager(view.getHostActivity(), LinearLayoutManager.HORIZONTAL, false));
        navigation.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView item = new TextView(parent.getContext());
                // setPadding takes pixels, so these values do not scale with screen density.
                item.setPadding(32, 24, 32, 24);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final CategoryBean category = categories.get(position);
                ((TextView) holder.itemView).setText(category.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps by name, so with duplicate category names the first matching tab
                        // wins.
                        handleJump(category.getName());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }
        });
    }

    /**
     * 刷新当前页面的商品，完成后结束下拉刷新
     */
    public void refresh() {
        // Before the first successful load there is nothing to reload, so the spinner is stopped
        // at once rather than left running.
        if (pages.isEmpty()) {
            view.getSwipeToLoadLayout().setRefreshing(false);
            return;
        }
        // Reloads only the page at the pager's current index; the Runnable ends the
        // pull-to-refresh when that page reports it is done.
        pages.get(view.getViewPager().getCurrentItem()).reload(new Runnable() {
            @Override
            public void run() {
                view.getSwipeToLoadLayout().setRefreshing(false);
            }
        });
    }

    /**
     * 跳转到 url 所指的分类（url 为分类名称）；没有该分类时不变
     */
    public void handleJump(String url) {
        // For example, titles ["Food", "Home"] and url "Home" give position 1; an unknown name
        // gives -1 and the pager stays where it is.
        int position = titles.indexOf(url);
        if (position >= 0) {
            view.getViewPager().setCurrentItem(position);
        }
    }
}
