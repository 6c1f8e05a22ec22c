// Stand-in for the FlowLayout library's TagFlowLayout (not served): tag views laid out in wrapping rows.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class TagFlowLayout extends ViewGroup {
    private static final int GAP = 16;
    private OnTagClickListener tagClickListener;

    public interface OnTagClickListener {
        /**
         * Here the listener gets the tag text and its position, while the library's
         * OnTagClickListener gets the tag view, its position and the parent FlowLayout, and
         * returns a boolean.
         */
        void onTagClick(String tag, int position);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    /**
     * 每个标签一个 TextView，替换原有标签
     */
    public void setTags(final List<String> tags) {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final int position = i;
            // Each tag is a fixed-style TextView built from a string, while the library takes each
            // tag's view from a TagAdapter passed to setAdapter.
            TextView tv = new TextView(getContext());
            tv.setText(tags.get(i));
            tv.setTextColor(Color.DKGRAY);
            tv.setBackgroundColor(Color.rgb(238, 238, 238));
            tv.setPadding(24, 8, 24, 8);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tagClickListener != null) {
                        tagClickListener.onTagClick(tags.get(position), position);
                    }
                }
            });
            addView(tv);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + GAP;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + GAP;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), y + rowHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + GAP;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + GAP;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
