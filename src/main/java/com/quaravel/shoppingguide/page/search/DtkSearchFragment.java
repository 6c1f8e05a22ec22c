/*
 * Search discovery screen that owns the view layer and hands all search logic to a
 * SearchPresenter, created in initPresenter. Views are bound in onCreateView and unbound in
 * onDestroyView. Between those two calls, the SearchFragmentView getters expose them so the
 * presenter can fill the hot, category and history tag lists and the related-word list. The first
 * data load is deferred by lazyLoad until the page is both visible and prepared, and every
 * onResume asks the presenter to refresh. Page start and show events go to StatAgent, using the
 * class's simple name as the page name.
 */
package com.quaravel.shoppingguide.page.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app475340.R;
import com.quaravel.shoppingguide.model.db.Goods_Search_Hot_New;
import com.quaravel.shoppingguide.page.search.presenter.ISearchPresenter;
import com.quaravel.shoppingguide.page.search.presenter.SearchPresenter;
import com.quaravel.shoppingguide.ui.fragment.base.BaseFragment;
import com.quaravel.shoppingguide.ui.widget.CleanableEditText;
import com.quaravel.shoppingguide.util.common.KeyboardUtil;
import com.xckj.stat.sdk.agent.StatAgent;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * --页面 搜索发现页
 */

public class DtkSearchFragment extends BaseFragment
        implements OnLoadMoreListener,
        OnItemClickListener, SearchFragmentView {

    /**
     * Page name reported to StatAgent in onStart.
     */
    private static String TAG = DtkSearchFragment.class.getSimpleName();

    @Bind(R.id.lg)
    LinearLayout linearCategoryList;

    @Bind(R.id.a1h)
    TextView tvSearchHistory;
    @Bind(R.id.cr)
    CleanableEditText edtSearchKeyword;
    @Bind(R.id.a1j)
    TextView tvSearchKeyword;
    @Bind(R.id.a1i)
    TextView tvSearchHot;
    @Bind(R.id.a1g)
    TextView tvSearchCategory;
    @Bind(R.id.kt)
    RelativeLayout layout_search_word_relative;
    @Bind(R.id.dh)
    TagFlowLayout flowlayoutSearchHistory;
    @Bind(R.id.nq)
    LinearLayout linear_left_back;
    @Bind(R.id.rh)
    ListView list_relative_search_word;
    @Bind(R.id.di)
    TagFlowLayout flowlayoutSearchHot;
    @Bind(R.id.dg)
    TagFlowLayout flowlayoutSearchCategory;
    @Bind(R.id.lh)
    LinearLayout linearClearHistory;
    @Bind(R.id.uh)
    ScrollView searchHistoryScrollview;
    @Bind(R.id.n6)
    LinearLayout linearHotList;
    @Bind(R.id.mx)
    LinearLayout linearHistoryList;
    @Bind(R.id.pt)
    LinearLayout linearSearchTvBac;
    @Bind(R.id.pk)
    LinearLayout linearRightIconSearch;
    @Bind(R.id.ps)
    LinearLayout linearSearchEditBac;

    /**
     * Set only by initPresenter; onResume and lazyLoad dereference it, so initPresenter must have
     * run before either is reached.
     */
    private ISearchPresenter presenter;
    /**
     * Guards lazyLoad so initSearchView and loadSearchData run once per fragment instance, even if
     * the visibility callbacks fire repeatedly.
     */
    private boolean dataLoaded = false;

    /**
     * Stores the tag in the arguments Bundle under "category_tag", so the value survives the
     * fragment being recreated by the framework.
     */
    public static DtkSearchFragment newInstance(String category_tag) {
        Bundle args = new Bundle();
        args.putString("category_tag", category_tag);
        DtkSearchFragment fragment = new DtkSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null; the getters below then return null until the view
        // is bound again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        StatAgent.onPageStart(TAG);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // isPageShowing comes from the base fragment and decides whether a visibility change
        // counts as a page show for statistics.
        if (isPageShowing) {
            StatAgent.onPageShow();
        }
    }

    @Override
    protected void lazyLoad() {

        // Two triggers reach this check: initView sets isPrepared, and visibility changes set
        // isVisibleToUser. Whichever comes second with both flags true does the one-time load;
        // initSearchView runs before loadSearchData so the views are set up before data arrives.
        if (isVisibleToUser && isPrepared && !dataLoaded) {
            presenter.initSearchView();
            presenter.loadSearchData();
            dataLoaded = true;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the presenter must tolerate a refresh
        // before or alongside the lazy initial load.
        presenter.refreshSearchData();
    }

    @Override
    protected void initView() {
        linear_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CleanableEditText edtSearchKeyword = getEdtSearchKeyword();
                if (edtSearchKeyword != null) {
                    // Hides the soft keyboard first, since it can otherwise stay up over the
                    // previous screen once the activity finishes; the null check covers a click
                    // arriving after unbind.
                    KeyboardUtil.hideSoftInput(edtSearchKeyword, 0);
                }
                activity.finish();
            }
        });
        // Marks the views as ready, then tries the lazy load at once in case the page is already
        // visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public Activity getSearchActivity() {
        return activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class produces the root view; binding must use that same root, or
        // findRequiredView would search the wrong hierarchy.
        View root = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    protected void initContentView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // attachToRoot is false because the container attaches the returned view itself; attaching
        // here would add it twice.
        rootView = inflater.inflate(R.layout.bs, container, false);
    }

    @Override
    public Intent getSearchIntent() {
        // Returns the host activity's launch intent, so the presenter reads search input from how
        // the activity was started, not from the fragment arguments.
        return activity.getIntent();
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public CleanableEditText getEdtSearchKeyword() {
        return edtSearchKeyword;
    }

    @Override
    public LinearLayout getLinearSearchTvBac() {
        return linearSearchTvBac;
    }


    @Override
    public TextView getTvSearchKeyword() {
        return tvSearchKeyword;
    }

    @Override
    public LinearLayout getLinearRightIconSearch() {
        return linearRightIconSearch;
    }

    @Override
    public LinearLayout getLinearHotList() {
        return linearHotList;
    }

    @Override
    public LinearLayout getLinearCategoryList() {
        return linearCategoryList;
    }

    @Override
    public LinearLayout getLinearHistoryList() {
        return linearHistoryList;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchHot() {
        return flowlayoutSearchHot;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchCategory() {
        return flowlayoutSearchCategory;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchHistory() {
        return flowlayoutSearchHistory;
    }

    @Override
    public LinearLayout getLinearClearHistory() {
        return linearClearHistory;
    }

    @Override
    public RelativeLayout getLayoutSearchWordRelative() {
        return layout_search_word_relative;
    }

    @Override
    public ListView getListRelativeSearchWord() {
        return list_relative_search_word;
    }

    public void searchKeyword(String key) {

        // A null or empty key does nothing; a whitespace-only key passes the check and is searched
        // as is.
        if (key != null && !key.equals("") && key.length() > 0) {
            // The typed word is wrapped in the same Goods_Search_Hot_New type used for hot tags,
            // with act 1 and the key as both name and description, so searchByWord handles typed
            // and tapped searches alike.
            Goods_Search_Hot_New searchHotBean = new Goods_Search_Hot_New();
            searchHotBean.setAct(1);
            searchHotBean.setName(key);
            searchHotBean.setDescribe(key);
            getEdtSearchKeyword().setText(key);
            getTvSearchKeyword().setText(key);
            // Runs after setText so the cursor lands at the end, e.g. key "shoes" puts it at index
            // 5.
            getEdtSearchKeyword().setSelection(key.length());
            presenter.searchByWord(searchHotBean);
        }
    }

    /**
     * Trims the edit box text, so "  bag " yields "bag"; returns an empty string once the views
     * are unbound.
     */
    public String getKeyword() {
        final CleanableEditText searchKeyword = getEdtSearchKeyword();
        if (searchKeyword != null) {
            return searchKeyword.getText().toString().trim();
        } else {
            return "";
        }
    }

    @Override
    public void initPresenter() {
        //MVP P 层绑定
        presenter = new SearchPresenter(this);
    }
}
