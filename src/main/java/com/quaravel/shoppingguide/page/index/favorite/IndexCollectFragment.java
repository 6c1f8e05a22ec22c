/*
 * Shows a favorites list as a child fragment and leaves the logic to a CollectPresenter. The
 * fragment creates that presenter with itself as the CollectView, and the presenter reaches the
 * list, refresh layout, loading, error, not-logged-in and manage views through the getters at the
 * end. Setup runs through initPresenter, then initContentView (layout plus a fresh
 * GoodsListAdapter), then onCreateView (view binding), then initView (title, presenter.init, first
 * load). Once isInitialized is set, onVisible, onResume and pull-to-refresh each ask the presenter
 * to reload with CODE_REFRESH. onVisible also runs a one-time login check that may open
 * UserLoginActivity.
 */
package com.quaravel.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app475340.R;
import com.quaravel.shoppingguide.page.favorite.CollectView;
import com.quaravel.shoppingguide.page.favorite.presenter.CollectPresenter;
import com.quaravel.shoppingguide.page.favorite.presenter.CollectPresenterImpl;
import com.quaravel.shoppingguide.page.personal.login.UserLoginActivity;
import com.quaravel.shoppingguide.ui.adapter.GoodsListAdapter;
import com.quaravel.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.quaravel.shoppingguide.util.PageStatTracker;
import com.quaravel.shoppingguide.util.common.LoginChecker;
import com.quaravel.shoppingguide.util.common.Logger;

/**
 * 类描述：我的收藏
 */

public class IndexCollectFragment extends BaseChildFragment
        implements View.OnClickListener, OnRefreshListener,
        CollectView {

    @Bind(R.id.m3)
    LinearLayout linearFloatBtnToTop;
    @Bind(R.id.sz)
    RelativeLayout relativeFloatBtn;// 悬浮按钮（返回顶部+）
    @Bind(R.id.ve)
    RecyclerView recyclerGoodsList;// RV-商品列表
    @Bind(R.id.nt)
    LinearLayout linearLoading; // 正在加载提示
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;// 加载失败提示(含加载按钮)
    @Bind(R.id.xw)
    TextView tvGoodsListTitle;// 列表的title
    @Bind(R.id.vb)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.nq)
    LinearLayout linearRightBack;//头部右侧返回按钮
    @Bind(R.id.lj)
    LinearLayout linear_collect_manage;// 收藏管理
    @Bind(R.id.wp)
    TextView tv_collect_manage;//管理与取消
    @Bind(R.id.xg)
    TextView tvFloatBtnNumCurrent;// 悬浮按钮 - 返回顶部距离
    @Bind(R.id.xh)
    TextView tvFloatBtnNumTotal;// 数据总条数
    @Bind(R.id.m2)
    LinearLayout linearFloatBtnNum;// 数据总条数
    @Bind(R.id.br)
    TextView tvLoadingMessage;// 正在加载提示
    @Bind(R.id.eh)
    ImageView imageErrorReminder;// 加载失败提示图标--(没网络还是别的错误)
    @Bind(R.id.x_)
    TextView tvErrorReminder;// 加载失败提示文字
    @Bind(R.id.ah)
    Button btnErrorReload;// 重新加载按钮
    @Bind(R.id.n_)
    LinearLayout linear_invalid_base;//失效宝贝crl
    @Bind(R.id.na)
    LinearLayout linear_invalid_cbx;//失效宝贝crl-check
    @Bind(R.id.ax)
    CheckBox checkbox_collect_invalid;//失效宝贝-checkbox
    @Bind(R.id.wo)
    TextView tv_collect_invalid_remind;//失效宝贝-remind
    @Bind(R.id.wl)
    TextView tv_collect_invalid_bracket1;// 失效宝贝-左括号
    @Bind(R.id.wn)
    TextView tv_collect_invalid_num;// 失效宝贝-num
    @Bind(R.id.wm)
    TextView tv_collect_invalid_bracket2;// 失效宝贝-右括号
    @Bind(R.id.l9)
    LinearLayout linear_all_base;//全部宝贝crl
    @Bind(R.id.l_)
    LinearLayout linear_all_cbx;//全部宝贝crl-check
    @Bind(R.id.aw)
    CheckBox checkbox_collect_all;//全部宝贝-checkbox
    @Bind(R.id.wk)
    TextView tv_collect_all_remind;// 全部宝贝-remind
    @Bind(R.id.wh)
    TextView tv_collect_all_bracket1;// 全部宝贝-左括号
    @Bind(R.id.wj)
    TextView tv_collect_all_num;// 全部宝贝-num
    @Bind(R.id.wi)
    TextView tv_collect_all_bracket2;// 全部宝贝-右括号
    @Bind(R.id.li)
    LinearLayout linear_collect_delete;//删除
    @Bind(R.id.o1)
    LinearLayout linear_not_login;// 没登陆提示
    @Bind(R.id.am)
    TextView btn_to_login;// 去登陆

    /**
     * Recreated on every initContentView call, so a view rebuilt after onDestroyView gets a new
     * adapter instance rather than the old one.
     */
    protected GoodsListAdapter adapter;
    /**
     * Placeholder until initView sets the page title; onVisible reports whatever this holds to
     * PageStatTracker.
     */
    private String title = "Title";
    /**
     * Becomes true on the first checkLogin call whatever the login state, and nothing in this
     * class resets it. A fragment instance therefore opens the login screen at most once, even if
     * the user comes back still logged out.
     */
    private boolean loginChecked = false;

    /**
     * Created in initPresenter; onVisible, initView and onRefresh call it without a null check, so
     * it must exist before any of them runs.
     */
    private CollectPresenter presenter;


    /**
     * 创建Fragment
     */
    public static IndexCollectFragment newInstance(String tag) {
        // The tag is kept in the arguments Bundle, which Android restores when it recreates the
        // fragment, unlike a constructor parameter.
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexCollectFragment fragment = new IndexCollectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onNewIntent(Intent intent) {
    }



    @Override
    protected void onVisible() {
        super.onVisible();
        // isInitialized is inherited from BaseChildFragment. Until it is true, this skips the
        // load, the login check and page tracking, since the presenter and views are used below
        // without null checks.
        if (isInitialized) {
            // Same request code as onRefresh; initView uses CODE_FIRST_LOAD for its first load.
            presenter.loadData(CollectPresenter.CODE_REFRESH);

            Logger.debug("IndexPersonalFragment-onVisible->");
            checkLogin();
            PageStatTracker.trackPage(getContext(), title);
        }
    }

    //检测登录
    private void checkLogin() {
        if (!loginChecked) {
            if (!LoginChecker.isLoggedIn(getContext())) {
                // getActivity() is dereferenced without a check, so this relies on the fragment
                // being attached when onVisible runs.
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(intent);
                loginChecked = true;

            } else {
                loginChecked = true;
            }
        }
    }


    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isInitialized) {
            Logger.debug("IndexPersonalFragment-onInvisible->");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView supplies the root view. Binding it here fills every @Bind field
        // before the view is returned, and throws if the layout lacks any bound id.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the view is
        // not added to it here.
        rootView = inflater.inflate(R.layout.bf, container, false);
        adapter = new GoodsListAdapter();
    }

    @Override
    protected void initView() {
        // Must be set before lazyLoad below, which does nothing unless isPrepared is true.
        isPrepared = true;
        // Registering this fragment makes a pull-down on the swipe layout call onRefresh.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        title = "我的收藏";
        tvGoodsListTitle.setText(title);

        // init comes before the first loadData, so any setup it does is in place when the first
        // request is made. CODE_FIRST_LOAD sets this request apart from the CODE_REFRESH used by
        // onVisible, onResume and onRefresh.
        presenter.init();

        presenter.loadData(CollectPresenter.CODE_FIRST_LOAD);
        lazyLoad();
    }

    /**
     * 此处填写一些该Fragment在View显示之前需要准备的数据
     */
    @Override
    protected void lazyLoad() {
        // isPrepared is set in initView, and isVisibleToUser is inherited from BaseChildFragment.
        // When either is false, this returns without doing anything.
        if (isVisibleToUser && isPrepared) {
            try {
                isVisibleToUser = true;

            } catch (Exception e) {
                Logger.error("IndexFragments-error-->" + e.toString());
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls every @Bind field, so getters the presenter calls after this
        // return null until the view is created and bound again.
        ButterKnife.unbind(this);
    }


    // --点击操作-------------------------------------------------------------------------------------------------
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onRefresh() {
        // 刷新即：刷新一次
        presenter.loadData(CollectPresenter.CODE_REFRESH);
    }


    /**
     * Gives the presenter the host activity. getActivity returns null while the fragment is
     * detached.
     */
    @Override
    public Activity getCurrentActivity() {
        return getActivity();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume once initialized, which also covers returning from the
        // UserLoginActivity that checkLogin may start. In that case the login screen closes,
        // onResume runs, and loadData(CODE_REFRESH) fetches the list again.
        if (isInitialized) {
            presenter.loadData(CollectPresenter.CODE_REFRESH);
        }
        Logger.debug("IndexPersonalFragment-onResume->");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug("IndexPersonalFragment-onPause->");
    }

    @Override
    public void initPresenter() {
        // Passing this gives the presenter the fragment as its CollectView, through which it
        // reaches getCurrentActivity, the adapter and the bound views.
        presenter = new CollectPresenterImpl(this);
    }

    //---------------------------------set-Get--------------------------------------------------------------

    @Override
    public GoodsListAdapter getAdapter() {
        // Returns the adapter made in initContentView; before that call it is null.
        return adapter;
    }

    /**
     * These getters return the bound fields as they are, so each one is null before binding and
     * after onDestroyView. They expose the manage, invalid-items, all-items, delete and
     * not-logged-in views.
     */
    @Override
    public LinearLayout getLinearCollectManage() {
        return linear_collect_manage;
    }

    @Override
    public TextView getTvCollectManage() {
        return tv_collect_manage;
    }

    @Override
    public LinearLayout getLinearInvalidBase() {
        return linear_invalid_base;
    }

    @Override
    public LinearLayout getLinearInvalidCbx() {
        return linear_invalid_cbx;
    }

    @Override
    public CheckBox getCheckboxCollectInvalid() {
        return checkbox_collect_invalid;
    }

    @Override
    public TextView getTvCollectInvalidRemind() {
        return tv_collect_invalid_remind;
    }

    @Override
    public TextView getTvCollectInvalidBracket1() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getTvCollectInvalidNum() {
        return tv_collect_invalid_num;
    }

    @Override
    public TextView getTvCollectInvalidBracket2() {
        return tv_collect_invalid_bracket2;
    }

    @Override
    public LinearLayout getLinearAllBase() {
        return linear_all_base;
    }

    @Override
    public LinearLayout getLinearAllCbx() {
        return linear_all_cbx;
    }

    @Override
    public CheckBox getCheckboxCollectAll() {
        return checkbox_collect_all;
    }

    @Override
    public TextView getTvCollectAllRemind() {
        return tv_collect_all_remind;
    }

    @Override
    public TextView getTvCollectAllBracket1() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getTvCollectAllNum() {
        return tv_collect_all_num;
    }

    @Override
    public TextView getTvCollectAllBracket2() {
        return tv_collect_all_bracket2;
    }

    @Override
    public LinearLayout getLinearCollectDelete() {
        return linear_collect_delete;
    }

    @Override
    public LinearLayout getLinearNotLogin() {
        return linear_not_login;
    }


    /**
     * The list, refresh layout, loading panel and error-reload views are exposed the same way.
     */
    @Override
    public RecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public TextView getTvLoadingMessage() {
        return tvLoadingMessage;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }
}
