/*
 * Shows one clickable title per ViewPager page in a horizontal strip and keeps the highlight in
 * step both ways: a tab click moves the pager, and the pager's page-selected callback recolours,
 * resizes and scrolls the tabs. setViewPager must run before notifyDataSetChanged, which
 * dereferences the pager. Tabs are built only in notifyDataSetChanged, so call it again whenever
 * the adapter's pages change. Text sizes and the scroll offset are read on each selection, so set
 * them before binding if the first highlight should use them.
 */
package com.quaravel.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app475340.R;

/**
 * 可横向滚动的选项卡，标题取自绑定的ViewPager
 */
public class CustomTabLayout extends HorizontalScrollView {
    /**
     * The single child a HorizontalScrollView allows; every tab lives here and is addressed by its
     * position.
     */
    private final LinearLayout tabStrip;
    private ViewPager viewPager;
    private float textSize = 14.0F;
    private float selectedTextSize = 14.0F;
    private int scrollOffset;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTabTextSize(float textSize, float selectedTextSize) {
        this.textSize = textSize;
        this.selectedTextSize = selectedTextSize;
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        notifyDataSetChanged();
    }

    /**
     * 按ViewPager当前的页面重建选项卡
     */
    public void notifyDataSetChanged() {
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A missing adapter leaves the strip empty; selectTab then finds no child and only loops
        // over nothing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 0, 24, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Highlights the current page at once, because onPageSelected fires only on later changes.
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tab = (TextView) tabStrip.getChildAt(i);
            tab.setTextColor(getResources().getColor(i == position ? R.color.bl : R.color.aj));
            tab.setTextSize(i == position ? selectedTextSize : textSize);
        }
        // getChildAt gives null for a position outside the strip, for example with an adapter that
        // has no pages, so scrolling is skipped.
        View selected = tabStrip.getChildAt(position);
        if (selected != null) {
            // Scrolls to the tab's left edge plus scrollOffset: a tab at left 300 with offset -100
            // scrolls to 200 and sits 100 px in from the edge; HorizontalScrollView clamps at both
            // ends.
            smoothScrollTo(selected.getLeft() + scrollOffset, 0);
        }
    }
}
