/*
 * Keeps the signed-in user name in private preferences; an empty or absent name counts as signed
 * out.
 */
package com.quaravel.shoppingguide.util.common;

import android.content.Context;

/**
 * 登录状态（SharedPreferences 保存登录用户）
 */
public class LoginChecker {
    private static final String PREFS = "user";
    private static final String KEY_USER = "user_name";

    public static boolean isLoggedIn(Context context) {
        return !getUser(context).equals("");
    }

    public static String getUser(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_USER, "");
    }

    public static void setUser(Context context, String userName) {
        // apply writes to disk later but updates the in-memory value at once, so a following
        // getUser already sees the new name.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_USER, userName).apply();
    }
}
