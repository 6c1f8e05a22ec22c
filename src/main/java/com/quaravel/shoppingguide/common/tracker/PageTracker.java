/*
 * Holds one static page id string, which starts as "-1" and is overwritten by setPageId.
 */
package com.quaravel.shoppingguide.common.tracker;

/**
 * 当前页面ID
 */
public class PageTracker {
    private static String pageId = "-1";

    public static void setPageId(String id) {
        pageId = id;
    }
}
