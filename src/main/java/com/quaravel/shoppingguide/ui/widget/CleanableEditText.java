/*
 * An EditText that shows a clear icon at its right edge whenever it holds text, and clears the
 * text when that icon area is tapped. Its own text watcher keeps the icon in sync, so clearing
 * also removes the icon.
 */
package com.quaravel.shoppingguide.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带清除按钮的输入框：有文字时右侧显示清除图标，点击清空
 */
public class CleanableEditText extends EditText {
    private final Drawable clearDrawable;

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // setCompoundDrawables uses a drawable's bounds as given, so they are set here by hand; 48
        // is in pixels.
        clearDrawable.setBounds(0, 0, 48, 48);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // All four slots are set, so any left, top or bottom drawable is cleared too.
                setCompoundDrawables(null, null, s.length() > 0 ? clearDrawable : null, null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable. For example, width 600 and right padding 16 give a hit
        // area where x > 536.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
