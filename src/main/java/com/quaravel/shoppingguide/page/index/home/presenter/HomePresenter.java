/*
 * Builds the home page's category pager. initList binds an adapter over two shared lists, pages
 * and titles, to the ViewPager and tab strip. initCategory fills those lists from the categories
 * endpoint with one list page per category. Because the adapter, the grid menu and switchCategory
 * all read the same lists, position i always pairs page i with title i. initList must run before
 * initCategory succeeds, since the success path notifies pageAdapter.
 */
package com.quaravel.shoppingguide.page.index.home.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app475340.R;
import com.google.gson.reflect.TypeToken;
import com.quaravel.shoppingguide.network.ApiCallback;
import com.quaravel.shoppingguide.network.ApiClient;
import com.quaravel.shoppingguide.page.index.home.HomeFragmentView;
import com.quaravel.shoppingguide.page.index.home.IndexHomeFragment;
import com.quaravel.shoppingguide.page.index.home.IndexListFragment;
import com.quaravel.shoppingguide.page.index.home.bean.CategoryBean;
import com.quaravel.shoppingguide.page.search.SearchActivity;
import com.quaravel.shoppingguide.ui.adapter.PageFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-Presenter：分类页面、分类菜单、标题栏与浮动视图
 */
public class HomePresenter {
    private final HomeFragmentView view;
    private final List<IndexListFragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private PageFragmentAdapter pageAdapter;

    public HomePresenter(HomeFragmentView view) {
        this.view = view;
    }

    public void initList() {
        pageAdapter = new PageFragmentAdapter(view.getHostManager().getChildFragmentManager(), pages, titles);
        view.getViewPager().setAdapter(pageAdapter);
        view.getTabLayout().setViewPager(view.getViewPager());
    }

    /**
     * 加载分类，每个分类一个商品列表页；失败时显示重新加载
     */
    public void initCategory() {
        view.getErrorReloadLayout().setVisibility(View.GONE);
        // The retry listener is set again on every call, so a click reruns the whole load and
        // first hides the error layout.
        view.getErrorReloadLayout().findViewById(R.id.ah).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCategory();
            }
        });
        ApiClient.get(view.getHostActivity(), "categories", new TypeToken<List<CategoryBean>>() {
        }.getType(), new ApiCallback<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> categories, int total) {
                pages.clear();
                titles.clear();
                for (CategoryBean category : categories) {
                    // A category with id 3 gives a page whose query is cid=3.
                    pages.add(IndexListFragment.newInstance("cid=" + category.getId()));
                    titles.add(category.getName());
                }
                pageAdapter.notifyDataSetChanged();
                view.getTabLayout().notifyDataSetChanged();
                // This static flag on IndexHomeFragment is set only after the tabs are in place.
                IndexHomeFragment.pageLoaded = true;
            }

            @Override
            public void onFailure(Exception e) {
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 分类菜单：与页面同序的分类名称
     */
    public void loadCategoryGrid() {
        // ArrayAdapter works on the titles list itself, so the menu follows page order; if this
        // runs before the categories load, the grid is empty.
        view.getCategoryGrid().setAdapter(new ArrayAdapter<>(view.getHostActivity(), android.R.layout.simple_list_item_1, titles));
    }

    public void switchCategory(String name) {
        // Looks up the exact name. An unknown name leaves the pager where it is, and with
        // duplicate names the first one wins.
        int position = titles.indexOf(name);
        if (position >= 0) {
            view.getViewPager().setCurrentItem(position);
        }
    }

    public IndexListFragment getPageFragment(int position) {
        // Throws for a position outside the loaded pages.
        return pages.get(position);
    }

    public void initTitle() {
        view.getTitleSearchDesc().setText(R.string.search_desc);
    }

    public void initHeader() {
        view.getFloatCloseLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing hides the drag float view; nothing here shows it again.
                view.getDragFloatView().setVisibility(View.GONE);
            }
        });
    }

    public void toSearch() {
        view.getHostActivity().startActivity(new Intent(view.getHostActivity(), SearchActivity.class));
    }
}
