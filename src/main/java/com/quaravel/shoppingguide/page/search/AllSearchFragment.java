/*
 * Drives the search screen's header: it binds the back button, keyword input and keyword label,
 * and hands them to an AllSearchPresenter through the AllSearchView getters. The presenter is
 * created in initPresenter and loads data from lazyLoad once the view is both prepared and
 * visible. On each start, and on resume while needsRefresh is set, it compares the keyword last
 * stored in SearchPrefs with KeywordUtil's current keyword and, when a different non-empty one
 * appears, offers it in a dialog and records it. applyKeyword and the dialog's confirm button both
 * turn a keyword into a Goods_Search_Hot_New entry for the presenter.
 */
package com.quaravel.shoppingguide.page.search;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app475340.R;
import com.quaravel.shoppingguide.config.prefs.SearchPrefs;
import com.quaravel.shoppingguide.model.db.Goods_Search_Hot_New;
import com.quaravel.shoppingguide.page.search.presenter.AllSearchPresenter;
import com.quaravel.shoppingguide.page.search.presenter.AllSearchPresenterImpl;
import com.quaravel.shoppingguide.ui.fragment.base.BaseFragment;
import com.quaravel.shoppingguide.ui.widget.CleanableEditText;
import com.quaravel.shoppingguide.ui.widget.dialog.CustomDialog;
import com.quaravel.shoppingguide.util.common.KeyboardUtil;
import com.quaravel.shoppingguide.util.common.KeywordUtil;
import com.xckj.stat.sdk.agent.StatAgent;

public class AllSearchFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.OnLoadMoreListener,
        OnItemClickListener, AllSearchView {

    @Bind(R.id.nq)
    LinearLayout linear_left_back;
    @Bind(R.id.ps)
    LinearLayout linearSearchEditBac;
    @Bind(R.id.cr)
    CleanableEditText edtSearchKeyword;
    @Bind(R.id.pt)
    LinearLayout linearSearchTvBac;
    @Bind(R.id.a1j)
    TextView tvSearchKeyword;
    @Bind(R.id.pl)
    LinearLayout linearRightIconSearchAll;


    private AllSearchPresenter presenter;

    private static String logTag = AllSearchFragment.class.getSimpleName();
    /**
     * Set in onStart and cleared in onInvisible; onResume rechecks the keyword only while it is
     * true, so after the page turns invisible no recheck happens until the next onStart.
     */
    private boolean needsRefresh = false;

    // 更新进入搜索界面的搜索词，如果不同则跳转提示弹框
    private void checkPendingKeyword() {
        // The stored keyword is dereferenced directly, so it must be non-null; the current keyword
        // may be null or empty, and then nothing happens.
        String pendingKeyword = SearchPrefs.getLastKeyword();
        String keyword = KeywordUtil.getCurrentKeyword();
        if (!pendingKeyword.equals(keyword)) {
            // The stored keyword changes only when a dialog is shown, so onStart followed by
            // onResume shows at most one dialog: the second check finds both keywords equal.
            if (keyword != null && !keyword.equals("")) {
                showSearchDialog(keyword);
                SearchPrefs.setLastKeyword(keyword);
            }
        }
    }

    /**
     * Puts msg into the arguments under "category_tag" before returning the new fragment.
     */
    public static AllSearchFragment newInstance(String msg) {
        Bundle args = new Bundle();
        args.putString("category_tag", msg);
        AllSearchFragment fragment = new AllSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(int position) {

    }

    private void showSearchDialog(String keyword) {
        // Without an attached activity there is nothing to build the dialog on, so the method does
        // nothing.
        if (activity != null) {
            String msg = "" + keyword + "";
            SpannableString spannableInfo = new SpannableString(msg);
            int start = 6;
            int end = msg.length() - 2;
            spannableInfo.setSpan(new ForegroundColorSpan(
                            Color.parseColor("")), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
            builder.setMessage(spannableInfo);
            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Confirming builds the same entry as applyKeyword, act 1 with the keyword as
                    // both name and describe, but sends it through searchKeyword without filling
                    // the input views.
                    Goods_Search_Hot_New goodsSearchHot = new Goods_Search_Hot_New();
                    goodsSearchHot.setAct(1);
                    goodsSearchHot.setName(keyword);
                    goodsSearchHot.setDescribe(keyword);
                    if (presenter != null) {
                        presenter.searchKeyword(goodsSearchHot);
                    }
                }
            });
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            builder.create().show();
        }
    }

    @Override
    public void handleIntent(Intent mIntent) {

    }

    @Override
    public void initPresenter() {
        presenter = new AllSearchPresenterImpl(this);
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Returns the trimmed input text, so "  shoes " gives "shoes"; before binding or after
     * unbinding the view is null and the result is the empty string.
     */
    public String getKeyword() {
        String keyword = "";
        if (edtSearchKeyword != null) {
            keyword += edtSearchKeyword.getText().toString();
            keyword = keyword.trim();
        }
        return keyword;
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public CleanableEditText getSearchEditText() {
        return edtSearchKeyword;
    }

    @Override
    public LinearLayout getSearchTextLayout() {
        return linearSearchTvBac;
    }

    @Override
    public TextView getSearchKeywordView() {
        return tvSearchKeyword;
    }

    @Override
    public LinearLayout getSearchIconLayout() {
        return linearRightIconSearchAll;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The stat page is ended only if the base class marks the page as showing, matching the
        // onPageStart call in onStart.
        if (isPageShowing) {
            StatAgent.onPageEnd();
        }
        needsRefresh = false;
    }

    @Override
    protected void lazyLoad() {
        // initView sets isPrepared and then calls this, so data loads at once if the page is
        // already visible; presenter must already exist, as it is used without a null check.
        if (isVisibleToUser && isPrepared) {
            presenter.loadData();
        }
    }

    @Override
    protected void initView() {
        linear_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before finishing the activity, and skips that step if
                // the input view is not bound.
                if (edtSearchKeyword != null){
                    KeyboardUtil.hideSoftInput(edtSearchKeyword,0);
                }
                activity.finish();
            }
        });
        isPrepared = true;
        lazyLoad();
    }


    @Override
    public void onStart() {
        super.onStart();
        checkPendingKeyword();
        needsRefresh = true;
        // The keyword check runs before needsRefresh is set, and the stat page started here is
        // ended in onInvisible.
        StatAgent.onPageStart(logTag);
    }

    @Override
    protected void initContentView(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout without attaching it to container; the fields are bound later in
        // onCreateView from the view the base class returns.
        rootView = mInflater.inflate(R.layout.bq, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding runs after super and clears all six bound fields, so after this the view
        // getters return null and getKeyword returns the empty string.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            checkPendingKeyword();
        }
    }

    public void applyKeyword(String keyword){
        // Null and empty keywords are ignored; otherwise both keyword views show the text, the
        // cursor goes to its end, and the presenter searches, which needs the views bound and
        // presenter set.
        if (keyword != null && !keyword.equals("")) {
            if (keyword.length() > 0) {
                Goods_Search_Hot_New goodsSearchHot = new Goods_Search_Hot_New();
                goodsSearchHot.setAct(1);
                goodsSearchHot.setName(keyword);
                goodsSearchHot.setDescribe(keyword);
                edtSearchKeyword.setText(keyword);
                tvSearchKeyword.setText(keyword);
                edtSearchKeyword.setSelection(keyword.length());
                presenter.setKeywordAndSearch(goodsSearchHot);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fields are bound here from the base view, so they are usable only between this call and
        // onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle outState) {
        super.onActivityCreated(outState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
