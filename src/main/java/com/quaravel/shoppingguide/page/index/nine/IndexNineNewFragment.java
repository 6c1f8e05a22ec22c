/*
 * Shows a page with a tab strip, a view pager, a navigation list and loading and error layouts,
 * and leaves data loading to NineNewPresenter, which reaches the views through the NineNewView
 * getters. initView needs the bound fields (indicatorBase) and the views found in initContentView
 * (swipeLayout, appBarLayout), so it must run after both. It then marks the fragment prepared.
 * lazyLoad asks the presenter for data only when the page is both visible and prepared.
 * Pull-to-refresh calls presenter.refresh, and push intents arriving in onNewIntent hand their URL
 * to presenter.handleJump.
 */
package com.quaravel.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app475340.R;
import com.quaravel.shoppingguide.aapush.bean.IntentDataBean;
import com.quaravel.shoppingguide.page.index.nine.presenter.NineNewPresenter;
import com.quaravel.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.quaravel.shoppingguide.ui.widget.HackyViewPager;
import com.quaravel.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.quaravel.shoppingguide.util.PageStatTracker;
import com.quaravel.shoppingguide.util.common.Logger;
import com.xckj.stat.sdk.agent.StatAgent;

/**
 * Views, presenter and appBarOffset are static. Every instance shares them, and the most recent
 * initContentView/initView/initPresenter overwrites them. The static getters return null until
 * initView has run.
 */
public class IndexNineNewFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, NineNewView {
    /**
     * Refresh starts disabled in initView. After that, only the app bar offset listener turns it
     * on or off.
     */
    public static SwipeToLoadLayout swipeLayout;
    private static LinearLayout leftPanel;
    private static LinearLayout rightPanel;
    private static TextView leftLabel;
    private static TextView rightLabel;
    private static NineNewPresenter presenter;
    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout appBarLayout;
    /**
     * Last vertical offset reported by appBarLayout: 0 when fully expanded and negative while
     * collapsed. It stays 0 until the first callback.
     */
    public static int appBarOffset = 0;
    private static RelativeLayout rootContainer;
    /**
     * Found in initView inside the layout that is inflated into indicatorBase, and null before
     * that.
     */
    private CustomTabLayout tabLayout;
    @Bind(R.id.st)
    RecyclerView recyclerNineNewNavigation;
    @Bind(R.id.vf)
    FrameLayout indicatorBase;//TabLayout容器布局
    @Bind(R.id.a3u)
    HackyViewPager viewpager;
    @Bind(R.id.nt)
    LinearLayout linearLoading;//内容加载布局
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    @Bind(R.id.x_)
    TextView tvErrorReminder;
    @Bind(R.id.ah)
    Button btnErrorReload;
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;//加载失败出现重新加载布局
    /**
     * jumpUrl and hasPendingJump are set together in onNewIntent. The flag is cleared as soon as
     * the URL is handed to the presenter.
     */
    private String jumpUrl = "";
    private boolean hasPendingJump = false;

    public static LinearLayout getLeftPanel() {
        return leftPanel;
    }

    public static RelativeLayout getRootContainer() {
        return rootContainer;
    }

    public static LinearLayout getRightPanel() {
        return rightPanel;
    }

    /**
     * Returns false for the back key and true for every other key. For example, KEYCODE_BACK gives
     * false and KEYCODE_MENU gives true.
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {//返回键响应
        boolean isHandled = true;
        if(keyCode == KeyEvent.KEYCODE_BACK){
            isHandled = false;
        }
        return isHandled;
    }

    /**
     * The tag is put under key "tag" in the Bundle that is passed to setArguments.
     */
    public static IndexNineNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initPresenter() {
        //初始化逻辑处理类
        presenter = new NineNewPresenter(this);
    }

    /**
     * Loads only once both flags are true. The null-adapter check makes the first successful load
     * the only one, so later visibility changes do not reload. Any exception is logged and the
     * view stays unloaded.
     */
    @Override
    protected void lazyLoad() {
        if (isVisibleToUser && isPrepared) {
            try {
                if (viewpager.getAdapter() == null) {
                    presenter.loadData(70002);
                }
            } catch (Exception e) {
                Logger.error("IndexNineNewFragment-lazyLoad-error-->" + e.toString());
            }
        }
    }
    @Override
    protected void onVisible() {
        super.onVisible();
        // The page start is reported to StatAgent under the class's simple name plus a suffix, and
        // PageStatTracker records the page as well.
        StatAgent.onPageStart(getClass().getSimpleName() + "_九块九");
        PageStatTracker.trackPage(getContext(), "9块9");

    }
    @Override
    protected void onInvisible() {
        super.onInvisible();
        // onPageEnd is sent only while isPageShowing is true. onVisible here does not set that
        // flag itself.
        if (isPageShowing) {
            StatAgent.onPageEnd();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow super.onCreateView, which supplies the view. Until then every
        // @Bind field is null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onNewIntent(Intent intent) { //APP推送处理
        Logger.debug("IndexNineNewFragment---onNewIntent--push--intent-->" + intent);
        //处理推送逻辑
        String intentFromType = intent.getStringExtra("INTENT_FROM_TYPE");
        // A serializable extra under "intentBean" that is not an IntentDataBean makes this cast
        // throw ClassCastException.
        IntentDataBean intentDataBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        Logger.debug("IndexNineNewFragment--onNewIntent-push-intent_from_type-->" + intentFromType);
        // Both the type string and the bean must be present. If either one is missing, the intent
        // is only logged.
        if (intentFromType != null && intentDataBean != null) {
            jumpUrl = intentDataBean.getUrl();
            hasPendingJump = true;
            Logger.debug("IndexNineNewFragment--onNewIntent-push-jumpPage-->" + jumpUrl);
            if (hasPendingJump) {
                presenter.handleJump(jumpUrl);
                hasPendingJump = false;
            }
        }
    }

    /**
     * These getters give the presenter the bound views. After onDestroyView unbinds, they return
     * null.
     */
    @Override
    public RecyclerView getRecyclerNavigation() {
        return recyclerNineNewNavigation;
    }

    @Override
    public FrameLayout getIndicatorBase() {
        return indicatorBase;
    }

    @Override
    public LinearLayout getLinearLoading() {
        return linearLoading;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    /**
     * Order matters. The tab layout must be inflated into indicatorBase before it is looked up by
     * id. swipeLayout and appBarLayout come from initContentView. isPrepared is set last, so
     * lazyLoad only loads after every view is wired.
     */
    @Override
    protected void initView() {
        // Inflating with attachToRoot false uses indicatorBase only for layout params and returns
        // the new view, which addView then attaches once.
        indicatorBase.addView(LayoutInflater.from(getActivity()).inflate(R.layout.gp, indicatorBase, false));
        tabLayout = (CustomTabLayout) indicatorBase.findViewById(R.id.bt);
        tabLayout.setTabTextSize(14.0F, 14.0F);
        tabLayout.setScrollOffset(5);
        // Refresh begins disabled. The offset listener below turns it on only while the app bar is
        // fully expanded.
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setRefreshEnabled(false);
        // These lookups search rootView from initContentView and give null for any id that tree
        // lacks.
        rootContainer = (RelativeLayout) rootView.findViewById(R.id.sz);
        leftPanel = (LinearLayout) rootView.findViewById(R.id.m2);
        rightPanel = (LinearLayout) rootView.findViewById(R.id.m3);
        leftLabel = (TextView) rootView.findViewById(R.id.xg);
        rightLabel = (TextView) rootView.findViewById(R.id.xh);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                appBarOffset = i;
                // For example, offset 0 enables refresh, while -120 (partly collapsed) disables
                // it.
                if (appBarOffset >= 0) {
                    swipeLayout.setRefreshEnabled(true);
                } else {
                    swipeLayout.setRefreshEnabled(false);
                }
            }
        });
        isPrepared = true;

        // lazyLoad does nothing while isPrepared is false. If the page became visible before this
        // point, this call starts the first load.
        lazyLoad();
    }
    @Override
    public Activity getHostActivity() {
        return activity;
    }
    @Override
    protected void initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. The three static lookups below read from
        // this tree, and initView looks up the rest later.
        rootView = inflater.inflate(R.layout.bk, container, false);
        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.vb);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.b7);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.y);
    }
    @Override
    public FragmentManager getPageFragmentManager() {
        // Returns the child manager rather than the activity's, so fragments added through it are
        // nested in this fragment.
        return getChildFragmentManager();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the eight @Bind fields through the binder's unbind. tabLayout and the static
        // fields keep their references.
        ButterKnife.unbind(this);
    }
    @Override
    public void onRefresh() {
        // The presenter does the refresh. This is only reachable while the app bar offset is 0 and
        // refresh is enabled.
        presenter.refresh();
    }
    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeLayout;
    }
    @Override
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }
    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }
    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }
    @Override
    public Button getBtnErrorReload() {
        return btnErrorReload;
    }
    @Override
    public void onClick(View v) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
