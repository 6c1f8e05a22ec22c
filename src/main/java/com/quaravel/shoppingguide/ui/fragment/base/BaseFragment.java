/*
 * Fixes the setup order for subclasses: the presenter first, then the launching intent in
 * onCreate, the content view in onCreateView, and view wiring in onViewCreated. It also tracks
 * visibility with flags and runs lazyLoad whenever a ViewPager marks the page visible.
 */
package com.quaravel.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment基类：懒加载与可见性回调
 */
public abstract class BaseFragment extends Fragment {
    protected Activity activity;
    protected View rootView;
    /**
     * 不在ViewPager中的Fragment视为可见
     */
    protected boolean isVisibleToUser = true;
    protected boolean isPrepared;
    /**
     * onResume 到 onPause 之间为 true
     */
    protected boolean isPageShowing;
    /**
     * initView 执行后为 true
     */
    protected boolean isInitialized;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because onCreate, which runs after attach, reads the host's intent through
        // it.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
        // initPresenter runs first so handleIntent can pass intent data to the presenter.
        handleIntent(activity.getIntent());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses must assign rootView here; it becomes the fragment's view.
        initContentView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Set only after initView returns, so lazyLoad can check it: a pager may mark a page
        // visible before its view exists.
        isInitialized = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPageShowing = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isPageShowing = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Order matters: the flag is already true when onVisible runs and still true while
        // onInvisible runs, so both hooks see the page as visible.
        if (isVisibleToUser) {
            this.isVisibleToUser = true;
            onVisible();
        } else {
            onInvisible();
            this.isVisibleToUser = false;
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    protected void lazyLoad() {
    }

    public void handleIntent(Intent intent) {
    }

    public abstract void initPresenter();

    protected abstract void initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initView();
}
