/*
 * Drives the search results page. It toggles the search bar between a tappable keyword label and
 * an edit box, turns a submitted word into a history entry, and swaps a keyword-filtered goods
 * list into the results container. Every path ends in setKeywordAndSearch, which saves history,
 * returns the bar to label mode and replaces the list. Callers must therefore put the word in the
 * label first, as searchKeyword does.
 */
package com.quaravel.shoppingguide.page.search.presenter;

import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dataoke.shoppingguide.app475340.R;
import com.quaravel.shoppingguide.model.db.Goods_Search_Hot_New;
import com.quaravel.shoppingguide.model.db.SearchHistoryDb;
import com.quaravel.shoppingguide.page.index.home.IndexListFragment;
import com.quaravel.shoppingguide.page.search.AllSearchView;

/**
 * 搜索结果页-Presenter实现：搜索栏与关键词商品列表
 */
public class AllSearchPresenterImpl implements AllSearchPresenter {
    private final AllSearchView view;
    private final SearchHistoryDb historyDb;

    public AllSearchPresenterImpl(AllSearchView view) {
        this.view = view;
        historyDb = new SearchHistoryDb(view.getHostActivity());
    }

    @Override
    public void loadData() {
        // 点击关键词切换为输入框
        view.getSearchTextLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditor(true);
            }
        });
        view.getSearchIconLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditedWord();
            }
        });
        view.getSearchEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the keyboard's search action; any other action falls
                // through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchEditedWord();
                    return true;
                }
                return false;
            }
        });
    }

    private void showEditor(boolean edit) {
        view.getSearchTextLayout().setVisibility(edit ? View.GONE : View.VISIBLE);
        view.getSearchEditText().setVisibility(edit ? View.VISIBLE : View.GONE);
        if (edit) {
            view.getSearchEditText().requestFocus();
        }
    }

    private void searchEditedWord() {
        String word = view.getSearchEditText().getText().toString().trim();
        // Blank or whitespace-only input is ignored, so nothing is saved or searched.
        if (!word.equals("")) {
            Goods_Search_Hot_New searchWord = new Goods_Search_Hot_New();
            searchWord.setAct(1);
            searchWord.setName(word);
            searchWord.setDescribe(word);
            searchKeyword(searchWord);
        }
    }

    @Override
    public void setKeywordAndSearch(Goods_Search_Hot_New word) {
        historyDb.save(word);
        // Label mode is restored, then the result list is replaced. replace leaves a single list
        // in the container, and the name is URL-encoded, so "red shoes" gives
        // "keyword=red%20shoes". commitNow installs the list before the method returns. The host
        // must be a FragmentActivity for the cast.
        showEditor(false);
        ((FragmentActivity) view.getHostActivity()).getSupportFragmentManager().beginTransaction()
                .replace(R.id.search_result_container, IndexListFragment.newInstance("keyword=" + Uri.encode(word.getName())))
                .commitNow();
    }

    @Override
    public void searchKeyword(Goods_Search_Hot_New word) {
        // Both the edit box and the label get the word so either mode shows it.
        view.getSearchEditText().setText(word.getName());
        view.getSearchKeywordView().setText(word.getName());
        setKeywordAndSearch(word);
    }
}
