/*
 * Backs the search discovery page. As the user types it fetches suggestion words, and it fills
 * three tag sections (hot words, category names and stored search history), each hidden when
 * empty. Every tag tap, suggestion tap, icon tap and keyboard search goes back through the view's
 * searchKeyword. searchByWord saves the word to history and opens SearchActivity with the keyword,
 * which shows the results page. Network failures are ignored, leaving a section as it was.
 */
package com.quaravel.shoppingguide.page.search.presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.quaravel.shoppingguide.model.db.Goods_Search_Hot_New;
import com.quaravel.shoppingguide.model.db.SearchHistoryDb;
import com.quaravel.shoppingguide.network.ApiCallback;
import com.quaravel.shoppingguide.network.ApiClient;
import com.quaravel.shoppingguide.page.index.home.bean.CategoryBean;
import com.quaravel.shoppingguide.page.search.SearchActivity;
import com.quaravel.shoppingguide.page.search.SearchFragmentView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索发现页-Presenter实现：联想词、热搜词、分类与搜索历史
 */
public class SearchPresenter implements ISearchPresenter {
    private final SearchFragmentView view;
    private final SearchHistoryDb historyDb;
    /**
     * One listener shared by all three tag sections; a tap searches the tag's text.
     */
    private final TagFlowLayout.OnTagClickListener searchTag = new TagFlowLayout.OnTagClickListener() {
        @Override
        public void onTagClick(String tag, int position) {
            view.searchKeyword(tag);
        }
    };

    public SearchPresenter(SearchFragmentView view) {
        this.view = view;
        historyDb = new SearchHistoryDb(view.getSearchActivity());
    }

    @Override
    public void initSearchView() {
        view.getEdtSearchKeyword().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, including CleanableEditText's clear icon, which yields an
                // empty string and so hides the suggestions.
                loadSuggestions(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        view.getListRelativeSearchWord().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The list's adapter holds plain strings, so the item is the suggestion word
                // itself.
                view.searchKeyword((String) parent.getItemAtPosition(position));
            }
        });
        view.getLinearRightIconSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon searches the trimmed box text; for example, "  tea " becomes "tea".
                view.searchKeyword(view.getEdtSearchKeyword().getText().toString().trim());
            }
        });
        view.getEdtSearchKeyword().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view.searchKeyword(v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 输入内容的联想词；输入为空时隐藏
     */
    private void loadSuggestions(final String text) {
        // Empty input hides the list without sending a request.
        if (text.equals("")) {
            view.getLayoutSearchWordRelative().setVisibility(View.GONE);
            return;
        }
        // The text is URL-encoded into the query, so spaces and non-ASCII characters reach the
        // server intact.
        ApiClient.get(view.getSearchActivity(), "search/suggest?text=" + Uri.encode(text), new TypeToken<List<String>>() {
        }.getType(), new ApiCallback<List<String>>() {
            // For example, if the user types "ab" then "abc" and the reply for "ab" arrives last,
            // it fails the check below and is dropped.
            @Override
            public void onSuccess(List<String> words, int total) {
                // 只显示仍与输入框内容一致的结果
                if (view.getEdtSearchKeyword() != null && text.equals(view.getEdtSearchKeyword().getText().toString().trim())) {
                    view.getListRelativeSearchWord().setAdapter(new ArrayAdapter<>(view.getSearchActivity(),
                            android.R.layout.simple_list_item_1, words));
                    view.getLayoutSearchWordRelative().setVisibility(View.VISIBLE);
                }
            }

            // A failed suggestion request leaves the previous list and its visibility unchanged.
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    @Override
    public void loadSearchData() {
        // The hot-word and category requests run independently; either may finish first, and each
        // fills only its own section.
        ApiClient.get(view.getSearchActivity(), "search/hot", new TypeToken<List<String>>() {
        }.getType(), new ApiCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> words, int total) {
                showTags(view.getFlowlayoutSearchHot(), view.getLinearHotList(), words);
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
        ApiClient.get(view.getSearchActivity(), "categories", new TypeToken<List<CategoryBean>>() {
        }.getType(), new ApiCallback<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> categories, int total) {
                // Only names become tags, so tapping a category searches its name as a keyword.
                List<String> names = new ArrayList<>();
                for (CategoryBean category : categories) {
                    names.add(category.getName());
                }
                showTags(view.getFlowlayoutSearchCategory(), view.getLinearCategoryList(), names);
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
        // After clearing, history is re-read so the now-empty section hides.
        view.getLinearClearHistory().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                historyDb.clear();
                refreshSearchData();
            }
        });
        // History is read synchronously here, so it shows before either network section arrives.
        refreshSearchData();
    }

    private void showTags(TagFlowLayout flowLayout, View section, List<String> tags) {
        flowLayout.setTags(tags);
        flowLayout.setOnTagClickListener(searchTag);
        // An empty list hides its section, for example history before any search.
        section.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void refreshSearchData() {
        // Re-reads names from the database on every call, so it reflects words saved by
        // searchByWord.
        showTags(view.getFlowlayoutSearchHistory(), view.getLinearHistoryList(), historyDb.loadNames());
    }

    @Override
    public void searchByWord(Goods_Search_Hot_New word) {
        // Saved before launching, so the history already holds the word the next time this page
        // refreshes it.
        historyDb.save(word);
        Intent intent = new Intent(view.getSearchActivity(), SearchActivity.class);
        // Only the name travels in the intent; SearchActivity uses its presence to open the
        // results page.
        intent.putExtra(SearchActivity.EXTRA_KEYWORD, word.getName());
        view.getSearchActivity().startActivity(intent);
    }
}
