/*
 * Adds nothing to ViewPager beyond the constructor that layout inflation calls with XML
 * attributes.
 */
package com.quaravel.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 页面容器ViewPager
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
