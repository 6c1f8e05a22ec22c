/*
 * Runs the home screen: a pager of list pages under a scrollable tab strip, a title bar with
 * search and footprint entries, and a drop-down category menu with overlay, mask and arrow
 * animation. initContentView inflates the layout and stores most sub-views in static fields,
 * onCreateView binds the @Bind fields on the returned root, and initView wires the listeners and
 * asks the HomePresenter to build the list, categories, header and title. initView uses the
 * presenter, the bound views and the static views, so initPresenter, initContentView and binding
 * must all run before it. The static fields and static helpers act on whichever instance was
 * created last, and menuState together with the overlay's visibility records whether the menu is
 * open.
 */
package com.quaravel.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app475340.R;
import com.quaravel.shoppingguide.aapush.bean.IntentDataBean;
import com.quaravel.shoppingguide.common.tracker.PageTracker;
import com.quaravel.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.quaravel.shoppingguide.page.index.home.presenter.HomePresenter;
import com.quaravel.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.quaravel.shoppingguide.ui.widget.DragFloatView;
import com.quaravel.shoppingguide.ui.widget.HackyViewPager;
import com.quaravel.shoppingguide.ui.widget.MyGridView;
import com.quaravel.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.quaravel.shoppingguide.util.PageStatTracker;
import com.quaravel.shoppingguide.util.common.DisplayUtil;
import com.quaravel.shoppingguide.util.common.Logger;
import com.xckj.stat.sdk.agent.StatAgent;

/**
 * 首页 - 今日新报
 */
public class IndexHomeFragment extends BaseChildFragment implements HomeFragmentView, View.OnClickListener {

    /**
     * VIEW: 搜索
     */
    @Bind(R.id.qj)
    LinearLayout linearTitleSearchBac;
    /**
     * VIEW: 搜索描述
     */
    @Bind(R.id.a1j)
    TextView tvTitleSearchDesc;
    /**
     * VIEW: 足迹
     */
    @Bind(R.id.qg)
    LinearLayout linearTitleFoot;
    /**
     * VIEW: 菜单展开按钮
     */
    @Bind(R.id.qs)
    LinearLayout linearTodayDeploy;
    /**
     * VIEW: 顶部Tab容器
     */
    @Bind(R.id.vf)
    FrameLayout tab;
    /**
     * Filled by ButterKnife like the fields above and cleared again by ButterKnife.unbind in
     * onDestroyView.
     */
    @Bind(R.id.qb)
    LinearLayout linearTab;
    /**
     * VIEW: 顶部选中位置
     */
    @Bind(R.id.qc)
    LinearLayout linear_tab_pick;
    /**
     * VIEW: 顶部选中-标题
     */
    @Bind(R.id.a24)
    TextView tv_tab_pick;
    /**
     * VIEW: 错误提示图标
     */
    @Bind(R.id.eh)
    ImageView imageErrorReminder;
    /**
     * VIEW: 错误提示文本
     */
    @Bind(R.id.x_)
    TextView tvErrorReminder;
    /**
     * VIEW: 重载数据
     */
    @Bind(R.id.ah)
    Button btnErrorReload;
    /**
     * VIEW: 错误提示
     */
    @Bind(R.id.ly)
    LinearLayout linearErrorReload;

    /**
     * VIEW: 浮动视图
     */
    @Bind(R.id.c_)
    DragFloatView dragFloatViewBase;
    /**
     * VIEW: 浮动视图-关闭
     */
    @Bind(R.id.m4)
    LinearLayout linearFloatClose;
    /**
     * VIEW: 浮动视图-图片
     */
    @Bind(R.id.ei)
    ImageView imageFloatContent;
    /**
     * VIEW: 分割线
     */
    @Bind(R.id.a3e)
    View viewCutLineIndicator;

    /**
     * VIEW: ViewPager
     */
    public static HackyViewPager viewPager;
    /**
     * 首页主选项卡
     */
    private CustomTabLayout tabLayout;
    /**
     * VIEW: 分类菜单浮层
     */
    private static LinearLayout linearOverlay;
    /**
     * 箭头图片
     */
    private static ImageView imageArrow;
    /**
     * 分类GridView
     */
    private static MyGridView gridCategory;
    /**
     * 箭头动画
     */
    private static Animation animImage;
    /**
     * 分类GridView动画
     */
    private static Animation animGrid;
    /**
     * 收起菜单时加载的动画
     */
    private static Animation animHideGrid;
    /**
     * VIEW: 菜单展开时显示的标题
     */
    private static TextView textTitleHint;
    /**
     * VIEW: 遮罩
     */
    private static View viewMask;
    /**
     * 菜单状态：0 收起，1 展开
     */
    private static int menuState;
    /**
     * VIEW: Header
     */
    private static LinearLayout linearHeader;
    /**
     * TEXT: Tab-left
     */
    private static TextView textTabLeft;
    /**
     * TEXT: Tab-right
     */
    private static TextView textTabRight;
    /**
     * VIEW: Tab容器
     */
    private static LinearLayout linearBottomTab;
    /**
     * VIEW: Grid容器
     */
    private static RelativeLayout relativeGridContainer;
    /**
     * VIEW: 分割线
     */
    private static View viewDivider;
    /**
     * 页面是否已经加载
     */
    public static boolean pageLoaded = false;
    /**
     * VIEW: 排序Tab容器
     */
    private static LinearLayout linearSortTab;
    /**
     * 页面展示监听
     */
    private VisibilityListener visibilityListener;
    /**
     * Presenter
     */
    private static HomePresenter presenter;

    /**
     * Static getters expose views set in initContentView. They return null before the first
     * inflation. Afterwards they return the views of the most recently inflated instance.
     */
    public static View getViewDivider() {
        return viewDivider;
    }

    public static RelativeLayout getRelativeGridContainer() {
        return relativeGridContainer;
    }

    public static LinearLayout getLinearBottomTab() {
        return linearBottomTab;
    }

    public static TextView getTextTabLeft() {
        return textTabLeft;
    }

    public static TextView getTextTabRight() {
        return textTabRight;
    }

    public static LinearLayout getLinearSortTab() {
        return linearSortTab;
    }

    /**
     * Needs initPresenter to have run on some instance, because it calls the static presenter,
     * which belongs to the most recently initialised fragment.
     */
    public static void reloadCategory() {
        presenter.initCategory();
    }

    /**
     * 创建Fragment实例
     *
     * @return Fragment实例
     */
    public static IndexHomeFragment newInstance(String tag) {
        // The tag goes into the arguments Bundle rather than a field, so Android can restore it
        // when it recreates the fragment.
        Bundle arguments = new Bundle();
        arguments.putString("tag", tag);
        IndexHomeFragment fragment = new IndexHomeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * 展开或收起分类菜单
     */
    private static void toggleCategoryMenu(boolean isShow) {
        // The only caller that passes true is the deploy click listener, and it loads animImage
        // just before the call, so animImage is never null when this reset runs.
        if (isShow) {
            // 箭头动画
            animImage.reset();
            animImage = AnimationUtils.loadAnimation(linearOverlay.getContext(), R.anim.a4);
            imageArrow.startAnimation(animImage);
            linearOverlay.setVisibility(View.VISIBLE);
            // GridView动画
            animGrid = AnimationUtils.loadAnimation(linearOverlay.getContext(), R.anim.a1);
            gridCategory.startAnimation(animGrid);
            textTitleHint.setVisibility(View.VISIBLE);
            menuState = 1;
            relativeGridContainer.setVisibility(View.GONE);
        } else if (linearOverlay.isShown()) {
            animImage.reset();
            animImage = AnimationUtils.loadAnimation(linearOverlay.getContext(), R.anim.a6);
            imageArrow.startAnimation(animImage);
            animGrid = AnimationUtils.loadAnimation(linearOverlay.getContext(), R.anim.a0);
            gridCategory.startAnimation(animGrid);
            animHideGrid = AnimationUtils.loadAnimation(linearOverlay.getContext(), R.anim.y);
            // The overlay stays visible until the closing grid animation ends, and only then is it
            // hidden and the mask made clickable again; the hint title is hidden as soon as the
            // animation starts.
            animGrid.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    textTitleHint.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    viewMask.setClickable(true);
                    linearOverlay.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // menuState drops to 0 at once, before the closing animation finishes, so a deploy
            // click during the animation takes the open branch.
            menuState = 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("IndexTodayNewsFragment_onResume---->");
    }

    @Override
    public void initPresenter() {
        // The presenter goes into a static field, so reloadCategory and the other static paths
        // reach the presenter of the fragment that ran this last.
        presenter = new HomePresenter(this);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The page name passed to StatAgent is the class's simple name plus a fixed suffix, and it
        // must match the page that onInvisible later ends.
        StatAgent.onPageStart(getClass().getSimpleName() + "_首页");
        PageStatTracker.trackPage(getContext(), "首页");
        Logger.debug("IndexTodayNewsFragment_onVisible--START-->tab_today");

        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
        // The page is ended only while isVisibleToUser is set, so a hide that comes without a
        // matching onVisible does not end a page.
        if (isVisibleToUser) {
            StatAgent.onPageEnd();
            Logger.debug("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }
    }

    @Override
    public MyGridView getCategoryGrid() {
        return gridCategory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding needs the root view that super.onCreateView returns.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        //绑定ButterKnife
        ButterKnife.bind(this, rootView);
        Logger.debug("IndexTodayNewsFragment_onCreateView---->");
        return rootView;
    }

    /**
     * 获取状态栏文字描述
     *
     * @return VIEW ： 文字描述
     */
    @Override
    public TextView getTitleSearchDesc() {
        return tvTitleSearchDesc;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Logger.debug("IndexHomeFragment---onNewIntent--push--intent-->" + intent);
        String intentFromType = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean dataBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        Logger.debug("IndexHomeFragment--onNewIntent-push-intent_from_type-->" + intentFromType);
        if (intentFromType != null && dataBean != null) {
            int dataBeanType = dataBean.getType();
            // For type 6 the bean's url field is used as a category name: the menu is closed
            // first, then the presenter switches category. A bean with url "A", for example, leads
            // to switchCategory("A").
            if (dataBeanType == 6) {
                String catName = dataBean.getUrl();
                toggleCategoryMenu(false);
                presenter.switchCategory(catName);
            } else if (dataBeanType == 13) { // 切换到首个页面
                // The jump to page 0 has no animation, so the first page fragment is current
                // before the intent is passed on to it.
                viewPager.setCurrentItem(0, false);
                presenter.getPageFragment(0).onNewIntent(intent);
            }
        }
    }

    @Override
    public ImageView getFloatContentImage() {
        return imageFloatContent;
    }

    @Override
    public DragFloatView getDragFloatView() {
        return dragFloatViewBase;
    }

    @Override
    public View getCutLineView() {
        return viewCutLineIndicator;
    }

    /**
     * The suppression covers the deprecated setOnPageChangeListener and Resources.getColor(int)
     * calls below.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void initView() {
        //添加顶部tab选中标签
        tab.addView(LayoutInflater.from(getContext()).inflate(R.layout.gm, tab, false));
        // The tab strip is found inside the layout that was just added to the tab container, so
        // the lookup must come after the addView.
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.bt);
        //设置字体大小
        tabLayout.setTabTextSize(14.0F, 14.0F);
        //设置tabLayout滑动位置
        int scrollOffset = -DisplayUtil.dpToPx(28.0);
        tabLayout.setScrollOffset(scrollOffset);
        // tabLayout is assigned before these presenter calls, so getTabLayout already returns it
        // while they run.
        presenter.initList();
        presenter.initCategory();
        presenter.initHeader();
        presenter.initTitle();
        // 设置搜索点击监听
        linearTitleSearchBac.setOnClickListener(this);
        // 设置足迹单击监听
        linearTitleFoot.setOnClickListener(this);
        // 设置默认菜单状态 ： 收起
        menuState = 0;
        // 点击遮罩收起菜单
        viewMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the mask outside the menu closes it.
                toggleCategoryMenu(false);
            }
        });
        // 点击浮层收起菜单
        linearOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCategoryMenu(false);
            }
        });
        // 展开或收起分类菜单
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow animation is loaded before the branch, which keeps animImage non-null
                // for the reset done inside toggleCategoryMenu.
                animImage = AnimationUtils.loadAnimation(activity, R.anim.a4);
                imageArrow.setAnimation(animImage);
                // For menuState 0, the grid is refilled and its click listener set before the menu
                // opens; for menuState 1, the menu closes and the pager is made non-focusable.
                if (menuState == 0) {
                    initCategoryGrid();
                    toggleCategoryMenu(true);
                } else if (menuState == 1) {
                    toggleCategoryMenu(false);
                    viewPager.setFocusable(false);
                }
            }
        });
        // 页面切换时更新选中标签颜色
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pinned "pick" label takes one colour while page 0 is selected and a
                // different one for every other page.
                if (position == 0) {
                    tv_tab_pick.setTextColor(getContext().getResources().getColor(R.color.bl));
                } else {
                    tv_tab_pick.setTextColor(getContext().getResources().getColor(R.color.aj));
                }

            }
        });
        //选中位置点击
        linear_tab_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the tab strip back to its start, then closes the menu and moves the
                // pager to page 0 with animation.
                tabLayout.scrollTo(0, 0);
                selectPage(0);
            }
        });
    }

    @Override
    public Activity getHostActivity() {
        // Returns the host activity held by the inherited activity field.
        return activity;
    }

    @Override
    protected void initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //填充页面
        rootView = inflater.inflate(R.layout.bj, container, false);
        // Every new instance overwrites these static fields, so the static getters and handlers
        // always see the views of the latest inflation.
        viewPager = (HackyViewPager) rootView.findViewById(R.id.a3u);
        linearOverlay = (LinearLayout) rootView.findViewById(R.id.kx);
        imageArrow = (ImageView) rootView.findViewById(R.id.ge);
        gridCategory = (MyGridView) rootView.findViewById(R.id.dy);
        textTitleHint = (TextView) rootView.findViewById(R.id.a2a);
        viewMask = rootView.findViewById(R.id.a3m);
        textTabLeft = (TextView) rootView.findViewById(R.id.xg);
        textTabRight = (TextView) rootView.findViewById(R.id.xh);
        linearBottomTab = (LinearLayout) rootView.findViewById(R.id.m2);
        linearSortTab = (LinearLayout) rootView.findViewById(R.id.m3);
        relativeGridContainer = (RelativeLayout) rootView.findViewById(R.id.sz);
        linearHeader = (LinearLayout) rootView.findViewById(R.id.qk);
        viewDivider = rootView.findViewById(R.id.a3d);
    }

    @Override
    public Fragment getHostManager() {
        return this;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    /**
     * 选中页面
     *
     * @param position 页面位置
     */
    private void selectPage(int position) {
        // The menu is closed before the page changes, so picking a page never leaves the overlay
        // over the new page.
        toggleCategoryMenu(false);
        viewPager.setCurrentItem(position, true);
    }

    /**
     * 处理按键事件；back键只在收起了分类菜单时算作已处理，其他按键一律算作已处理
     *
     * @param keyCode 对应KeyEvent中的keyCode常量
     * @param event   操作事件
     * @return 是否处理了事件
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        boolean isHandled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Uses the static overlay, so initContentView must have run. isShown is false when any
            // ancestor is hidden, so if the home views are off screen, back is reported as not
            // handled.
            if (linearOverlay.isShown()) {
                toggleCategoryMenu(false);
            } else {
                isHandled = false;
            }
        }
        return isHandled;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the @Bind fields are cleared here. The static views from initContentView keep their
        // references.
        ButterKnife.unbind(this);
        // Resetting the page id and pageLoaded means the next view creation starts from the
        // not-loaded state.
        PageTracker.setPageId("-1");
        //页面恢复未加载标记
        pageLoaded = false;
        Logger.debug("IndexTodayNewsFragment_onDestroyView---->");
    }

    @Override
    public CustomTabLayout getTabLayout() {
        // Returns null until initView has run.
        return tabLayout;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getFloatCloseLayout() {
        return linearFloatClose;
    }

    @Override
    public void onClick(View v) {
        // Only the search bar and the footprint bar register this listener, in initView.
        switch (v.getId()) {
            // 搜索
            case R.id.qj:
                openSearch();
                break;
            // 足迹
            case R.id.qg:
                openFootprint();
                break;
            default:
                break;
        }
    }

    /**
     * 点击搜索
     */
    private void openSearch() {
        StatAgent.onEvent(activity, "linear_click_index_to_search", "index_to_search");
        // The menu is closed before the presenter opens search, so it is not left open when the
        // user comes back.
        toggleCategoryMenu(false);
        presenter.toSearch();
    }

    /**
     * 点击足迹
     */
    private void openFootprint() {
        StatAgent.onEvent(activity, "linear_click_index_to_foot", "index_to_foot");
        // The menu is closed first; the footprint screen is started from the host activity with a
        // context-built intent.
        toggleCategoryMenu(false);
        Intent intent = new Intent(getContext(), BrowseGoodsActivity.class);

        activity.startActivity(intent);
    }

    /**
     * 初始化分类Grid
     */
    private void initCategoryGrid() {
        // Runs on every menu open, so the presenter reloads the grid each time and the click
        // listener is replaced, not added.
        presenter.loadCategoryGrid();
        gridCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is used directly as the pager index, so the grid items must be
                // in the same order as the pager pages; item 2, for example, selects page 2.
                selectPage(position);
                relativeGridContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 页面展示监听接口
     */
    public interface VisibilityListener {
        /**
         * 页面可见状态改变回调事件
         *
         * @param isContentVisible 页面是否可见
         */
        void onVisibilityChanged(boolean isContentVisible);
    }
}
