/*
 * Converts dp to pixels with the system density, rounding half up: 10 dp at density 2.75 gives
 * 27.5 + 0.5, so 28.
 */
package com.quaravel.shoppingguide.util.common;

import android.content.res.Resources;

/**
 * 屏幕尺寸换算
 */
public class DisplayUtil {

    public static int dpToPx(double dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }
}
