package com.quaravel.shoppingguide.page.index;

import static com.quaravel.shoppingguide.TestSupport.chooseTab;
import static com.quaravel.shoppingguide.TestSupport.idleFor;
import static com.quaravel.shoppingguide.TestSupport.shown;
import static com.quaravel.shoppingguide.TestSupport.startIndex;
import static com.quaravel.shoppingguide.TestSupport.tab;
import static com.quaravel.shoppingguide.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.dataoke.shoppingguide.app475340.R;
import com.quaravel.shoppingguide.TestSupport.ServerRule;
import com.quaravel.shoppingguide.model.NormGoodsBean;
import com.quaravel.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.quaravel.shoppingguide.page.index.home.IndexHomeFragment;
import com.quaravel.shoppingguide.page.index.home.IndexListFragment;
import com.quaravel.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.quaravel.shoppingguide.ui.adapter.GoodsListAdapter;

import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void tabClickShowsThatTabsFragment() {
        IndexActivity activity = startIndex();
        assertTrue(tab(activity, 0) instanceof IndexHomeFragment);
        // A tab counts as shown only when it is not hidden and also has the user-visible hint set.
        assertTrue(tab(activity, 0).isVisible() && tab(activity, 0).getUserVisibleHint());
        chooseTab(activity, 2);
        assertTrue(tab(activity, 2) instanceof IndexCollectFragment);
        assertTrue(tab(activity, 2).isVisible() && tab(activity, 2).getUserVisibleHint());
        // Switching hides the previous tab and clears its hint; tab 1 was never chosen and stays
        // hidden.
        assertTrue(tab(activity, 0).isHidden() && !tab(activity, 0).getUserVisibleHint());
        assertTrue(tab(activity, 1).isHidden());
    }

    @Test
    public void backKeyClosesOpenCategoryMenuFirstThenIsNotHandled() {
        IndexActivity activity = startIndex();
        // Opening the menu first makes the first back press belong to it.
        tab(activity, 0).getView().findViewById(R.id.qs).performClick();
        assertTrue(shown(tab(activity, 0).getView().findViewById(R.id.kx)));
        pressBack(activity);
        // Lets the menu's closing animation finish.
        idleFor(1000);
        assertFalse(shown(tab(activity, 0).getView().findViewById(R.id.kx)));
        // The first press is taken by the menu, so the activity keeps running.
        assertFalse(activity.isFinishing());
        pressBack(activity);
        // With nothing left to close, back falls through to the default behaviour, which finishes
        // the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rotationKeepsTheScreenItsTabAndLoadedPages() throws Exception {
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        IndexActivity activity = controller.get();
        waitUntil(() -> IndexHomeFragment.viewPager.getAdapter().getCount() == 6);
        chooseTab(activity, 1);
        // Switches to landscape qualifiers and then delivers the change; assertSame below shows
        // the activity handles it in place instead of being recreated.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
        assertSame(activity, controller.get());
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, activity.getResources().getConfiguration().orientation);
        // Still exactly three fragments, so handling the change adds no duplicate tabs.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(tab(activity, 1).isVisible() && tab(activity, 0).isHidden());
        // Pages loaded before the rotation are still there without another wait.
        assertEquals(6, IndexHomeFragment.viewPager.getAdapter().getCount());
    }

    @Test
    public void restoringAfterTheProcessEndedKeepsThreeTabsThatLoad() throws Exception {
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        waitUntil(() -> IndexHomeFragment.viewPager.getAdapter().getCount() == 6);
        chooseTab(controller.get(), 1);
        // Waits until the 9块9 tab has set its inner pager's adapter, so that state is part of what
        // gets saved.
        waitUntil(() -> ((IndexNineNewFragment) tab(controller.get(), 1)).getViewPager().getAdapter() != null);
        chooseTab(controller.get(), 0);
        Bundle state = new Bundle();
        // Pause, save, stop and destroy mimic the system ending the process while keeping the
        // Bundle.
        controller.pause().saveInstanceState(state).stop().destroy();
        // A new activity built from that Bundle must restore the three tabs rather than add three
        // more beside them.
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup(state).get();
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        // Restored fragments must load their data again, since only the Bundle survived.
        waitUntil(() -> IndexHomeFragment.viewPager.getAdapter().getCount() == 6);
        chooseTab(activity, 1);
        IndexNineNewFragment nine = (IndexNineNewFragment) tab(activity, 1);
        waitUntil(() -> goods(nine).size() == 8);
        // Cleared so that the refresh below must reload the list.
        goods(nine).clear();
        // 布局完成后 AppBarLayout 才报告位置，下拉刷新随之可用
        idleFor(100);
        // swipeLayout is a static field, so it holds whichever IndexNineNewFragment assigned it
        // last.
        IndexNineNewFragment.swipeLayout.setRefreshing(true);
        assertTrue(IndexNineNewFragment.swipeLayout.isRefreshing());
        // Waits for the refresh to end; the list must then hold eight goods again.
        waitUntil(() -> !IndexNineNewFragment.swipeLayout.isRefreshing());
        assertEquals(8, goods(nine).size());
    }

    @Test
    public void volumeKeysAreLeftToTheSystemOnTheHomeTab() {
        IndexActivity activity = startIndex();
        // A false return from onKeyDown leaves the key to default handling.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    /** 9块9当前显示页面（ViewPager的主页面）的商品，尚无显示页面时为空 */
    private static List<NormGoodsBean> goods(IndexNineNewFragment nine) {
        // Pages of the inner pager belong to the tab's own child fragment manager, so they are
        // searched there.
        for (Fragment page : nine.getPageFragmentManager().getFragments()) {
            // The visible hint picks the current page among those the pager keeps alive; a page
            // without a view has not been created yet.
            if (page.getUserVisibleHint() && page.getView() != null) {
                return ((GoodsListAdapter) ((IndexListFragment) page).getRecyclerView().getAdapter()).getGoodsList();
            }
        }
        return Collections.emptyList();
    }

    private static void pressBack(IndexActivity activity) {
        // Activity back handling acts on the key-up that follows a matching down, so both events
        // are sent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
