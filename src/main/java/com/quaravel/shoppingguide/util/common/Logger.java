/*
 * Sends debug and error messages to Logcat under one fixed tag so they can be filtered together.
 */
package com.quaravel.shoppingguide.util.common;

import android.util.Log;

/**
 * 日志工具
 */
public class Logger {
    private static final String TAG = "ShoppingGuide";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
