/*
 * Hides the soft keyboard for the window the given view is attached to; flags pass straight
 * through to InputMethodManager.hideSoftInputFromWindow.
 */
package com.quaravel.shoppingguide.util.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具
 */
public class KeyboardUtil {

    public static void hideSoftInput(View view, int flags) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), flags);
    }
}
