/*
 * Builds a row of three equal-width text items, one per sort order, and tracks which one is
 * chosen. A click recolours the items through setOrder and then tells the listener, while getOrder
 * reads the stored index. The index is the item's position in NAMES. The constructor starts with
 * the first item chosen and does not call the listener.
 */
package com.quaravel.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app475340.R;

/**
 * 商品列表排序：0 默认，1 销量，2 价格（由低到高）
 */
public class GoodsListOrderByView extends LinearLayout {
    private static final String[] NAMES = {"默认", "销量", "价格"};
    private int order;
    private OnOrderChangeListener listener;

    public interface OnOrderChangeListener {
        void onOrderChange(int order);
    }

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < NAMES.length; i++) {
            // Copied into a final local so each click handler keeps its own index.
            final int itemOrder = i;
            TextView item = new TextView(context);
            item.setText(NAMES[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 16, 0, 16);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOrder(itemOrder);
                    if (listener != null) {
                        listener.onOrderChange(itemOrder);
                    }
                }
            });
            // A width of 0 with a weight of 1 splits the row evenly among the items.
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setOrder(0);
    }

    public void setOnOrderChangeListener(OnOrderChangeListener listener) {
        this.listener = listener;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Colours by child position, so it relies on the children being exactly the items added in the
     * constructor; an index outside 0..2 leaves every item in colour aj.
     */
    private void setOrder(int order) {
        this.order = order;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(i == order ? R.color.bl : R.color.aj));
        }
    }
}
