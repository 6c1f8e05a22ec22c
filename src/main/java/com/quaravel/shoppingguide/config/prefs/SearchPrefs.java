/*
 * Reads and writes a single keyword string in the private "search" SharedPreferences file, reached
 * through the global Context from ShoppingGuideApp, so ShoppingGuideApp.onCreate must have run
 * first.
 */
package com.quaravel.shoppingguide.config.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaravel.shoppingguide.ShoppingGuideApp;

/**
 * 搜索配置：上次处理过的搜索词
 */
public class SearchPrefs {
    private static final String KEY_LAST_KEYWORD = "last_keyword";

    private static SharedPreferences prefs() {
        return ShoppingGuideApp.getContext().getSharedPreferences("search", Context.MODE_PRIVATE);
    }

    public static String getLastKeyword() {
        // Returns an empty string when nothing has been saved yet.
        return prefs().getString(KEY_LAST_KEYWORD, "");
    }

    public static void setLastKeyword(String keyword) {
        // apply updates the in-memory value at once and writes to disk in the background.
        prefs().edit().putString(KEY_LAST_KEYWORD, keyword).apply();
    }
}
