/*
 * Adds nothing to RecyclerView beyond the constructor that layout inflation calls with XML
 * attributes.
 */
package com.quaravel.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 商品列表RecyclerView
 */
public class BetterRecyclerView extends RecyclerView {

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
