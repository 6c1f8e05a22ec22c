package com.quaravel.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaravel.shoppingguide.ui.widget.DragFloatView;
import com.quaravel.shoppingguide.ui.widget.HackyViewPager;
import com.quaravel.shoppingguide.ui.widget.MyGridView;
import com.quaravel.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * 首页-今日新报-fragment-view
 */
public interface HomeFragmentView {
    /***
     * 获取页面ViewPager
     * @return fragment content container
     */
    HackyViewPager getViewPager();

    /**
     * 错误提示
     */
    LinearLayout getErrorReloadLayout();

    /***
     * 获取主要tab选项卡
     * @return tabLayout
     */
    CustomTabLayout getTabLayout();

    /**
     * 面板-GridView
     */
    MyGridView getCategoryGrid();

    /**
     * 获取状态栏文字描述
     *
     * @return VIEW ： 文字描述
     */
    TextView getTitleSearchDesc();

    /**
     * 获取宿主Activity
     */
    Activity getHostActivity();

    /**
     * 获取宿主Fragment
     */
    Fragment getHostManager();

    /**
     * 获取浮动视图图片对象
     *
     * @return ImageView
     */
    ImageView getFloatContentImage();

    /**
     * 获取浮动视图关闭按钮
     */
    LinearLayout getFloatCloseLayout();

    /**
     * 获取浮动视图控件
     *
     * @return dragFloatViewBase
     */
    DragFloatView getDragFloatView();

    /**
     * 获取分割线
     *
     * @return viewCutLineIndicator
     */
    View getCutLineView();
}
