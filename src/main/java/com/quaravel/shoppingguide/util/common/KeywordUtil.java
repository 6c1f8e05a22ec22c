/*
 * Reads the first item of the primary clipboard clip as text, using the application context so
 * callers need not pass one.
 */
package com.quaravel.shoppingguide.util.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.quaravel.shoppingguide.ShoppingGuideApp;

/**
 * 剪贴板搜索词
 */
public class KeywordUtil {

    /**
     * 当前剪贴板中的文本，没有时返回 ""
     */
    public static String getCurrentKeyword() {
        ClipboardManager cm = (ClipboardManager) ShoppingGuideApp.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // Any missing layer, whether no clip, an empty clip or a first item without text, yields
        // "", so callers never get null.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }
}
