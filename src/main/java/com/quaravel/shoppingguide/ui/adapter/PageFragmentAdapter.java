/*
 * Feeds a ViewPager one fragment per position from a list, with tab titles taken from a parallel
 * list, so both lists must stay the same length. The list is held by reference, so its owner sees
 * the pages that instantiateItem writes back.
 */
package com.quaravel.shoppingguide.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * 分类页面Adapter：页面与标题一一对应，数据变化后页面全部重建
 */
public class PageFragmentAdapter extends FragmentStatePagerAdapter {
    private final List<? extends Fragment> pages;
    private final List<String> titles;

    public PageFragmentAdapter(FragmentManager fm, List<? extends Fragment> pages, List<String> titles) {
        super(fm);
        this.pages = pages;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    /**
     * 恢复后ViewPager用的是子FragmentManager还原的页面：把它放回列表，调用者通过列表拿到的就是显示的页面
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment page = (Fragment) super.instantiateItem(container, position);
        ((List<Fragment>) pages).set(position, page);
        return page;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged drop and recreate every page instead of keeping
        // existing ones.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed like pages, so a titles list shorter than pages throws here.
        return titles.get(position);
    }
}
