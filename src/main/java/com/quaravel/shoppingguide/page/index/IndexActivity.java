/*
 * Hosts three tab fragments in one container and switches between them with show and hide instead
 * of replacing them. onCreate either reuses fragments that the FragmentManager restored by tag or
 * adds fresh ones, marking every tab but the first as invisible. It then commits synchronously so
 * that showTab can act on the fragments at once. showTab keeps the bottom-bar selection, fragment
 * visibility and user visible hint in step and records currentTab, which the back-key and
 * new-intent handlers use to route events.
 */
package com.quaravel.shoppingguide.page.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app475340.R;
import com.quaravel.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.quaravel.shoppingguide.page.index.home.IndexHomeFragment;
import com.quaravel.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.quaravel.shoppingguide.ui.fragment.base.BaseChildFragment;

/**
 * 主页面：底部三个选项卡（首页、9块9、收藏）
 */
public class IndexActivity extends AppCompatActivity {
    /**
     * Index i matches bottom-bar child i and is also the tab number used by showTab and
     * currentTab.
     */
    private BaseChildFragment[] fragments;
    private LinearLayout bottomBar;
    private int currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        fragments = new BaseChildFragment[]{IndexHomeFragment.newInstance("home"),
                IndexNineNewFragment.newInstance("nine"), IndexCollectFragment.newInstance("collect")};
        bottomBar = (LinearLayout) findViewById(R.id.index_bottom_bar);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            final int tab = i;
            // The tags home, nine and collect passed to newInstance are the keys for finding a
            // restored copy.
            String tag = fragments[i].getArguments().getString("tag");
            // 页面重建时沿用 FragmentManager 按标签恢复的选项卡，不再添加新的
            Fragment restored = getSupportFragmentManager().findFragmentByTag(tag);
            if (restored != null) {
                fragments[i] = (BaseChildFragment) restored;
            } else {
                // 未显示的选项卡在创建前就标记为不可见，不进行懒加载
                if (i != 0) {
                    fragments[i].setUserVisibleHint(false);
                }
                transaction.add(R.id.index_container, fragments[i], tag);
            }
            bottomBar.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(tab);
                }
            });
        }
        // commitNow applies the adds before showTab starts its own transaction on the same
        // fragments.
        transaction.commitNow();
        showTab(0);
    }

    /**
     * 显示选中的选项卡，隐藏其他选项卡
     */
    private void showTab(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            bottomBar.getChildAt(i).setSelected(i == tab);
            if (i == tab) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
                // A hidden tab loses the hint only if it still has it, so fragments that are
                // already off are not notified again.
                if (fragments[i].getUserVisibleHint()) {
                    fragments[i].setUserVisibleHint(false);
                }
            }
        }
        transaction.commitNow();
        currentTab = tab;
        // The hint is set after the commit, so the fragment is already shown when it learns it is
        // visible.
        fragments[tab].setUserVisibleHint(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the current tab's handler for tabs 0 and 1 only. A true result consumes the
        // key; otherwise the Activity's default handling runs, and the collect tab never
        // intercepts it.
        if (keyCode == KeyEvent.KEYCODE_BACK && (currentTab == 0 && IndexHomeFragment.handleBackKey(keyCode, event)
                || currentTab == 1 && IndexNineNewFragment.handleBackKey(keyCode, event))) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the tab on screen receives the new intent.
        fragments[currentTab].onNewIntent(intent);
    }
}
