/*
 * Keeps the Application instance in a static field at startup, so helpers that lack a Context can
 * fetch one through getContext.
 */
package com.quaravel.shoppingguide;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口：为无 Context 参数的工具类提供全局 Context
 */
public class ShoppingGuideApp extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
