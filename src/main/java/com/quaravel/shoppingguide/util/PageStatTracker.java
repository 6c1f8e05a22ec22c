/*
 * Reports each page display to StatAgent as a page_show event that carries the page name.
 */
package com.quaravel.shoppingguide.util;

import android.content.Context;

import com.xckj.stat.sdk.agent.StatAgent;

/**
 * 页面展示统计
 */
public class PageStatTracker {

    public static void trackPage(Context context, String pageName) {
        StatAgent.onEvent(context, "page_show", pageName);
    }
}
