/*
 * Hosts the search screen in one container. It picks the results fragment when the launching
 * intent carries a keyword and the discovery fragment otherwise. Once the results fragment's view
 * exists, it hands that fragment the keyword.
 */
package com.quaravel.shoppingguide.page.search;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dataoke.shoppingguide.app475340.R;

/**
 * 搜索：无关键词时为搜索发现页，有关键词（EXTRA_KEYWORD）时为搜索结果页
 */
public class SearchActivity extends FragmentActivity {
    public static final String EXTRA_KEYWORD = "keyword";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // 页面重建时 FragmentManager 已恢复原页面
        if (savedInstanceState == null) {
            // Only the extra's presence matters, so an empty-string keyword still selects the
            // results page.
            boolean hasKeyword = getIntent().getStringExtra(EXTRA_KEYWORD) != null;
            getSupportFragmentManager().beginTransaction().add(R.id.search_container, hasKeyword
                    ? AllSearchFragment.newInstance("search") : DtkSearchFragment.newInstance("search")).commitNow();
        }
    }

    /**
     * 此时结果页的视图已创建，交给它关键词
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        // The cast holds because the same intent, whether on first creation or after a restore,
        // selected AllSearchFragment for this container.
        if (keyword != null) {
            ((AllSearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_container)).applyKeyword(keyword);
        }
    }
}
