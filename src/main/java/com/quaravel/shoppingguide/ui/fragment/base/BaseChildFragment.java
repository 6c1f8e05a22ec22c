/*
 * Adds an empty onNewIntent hook that subclasses override to handle an intent the host forwards.
 */
package com.quaravel.shoppingguide.ui.fragment.base;

import android.content.Intent;

/**
 * 主页面各选项卡Fragment基类，接收宿主转交的新Intent
 */
public abstract class BaseChildFragment extends BaseFragment {

    public void onNewIntent(Intent intent) {
    }
}
