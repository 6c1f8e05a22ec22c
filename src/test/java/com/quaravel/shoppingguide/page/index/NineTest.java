/*
 * Exercises tab 1 of IndexActivity, the 9.9 tab, under Robolectric against the server that
 * ServerRule runs. setUp starts the activity and keeps the tab's fragment, and chooseLoaded
 * selects the tab and polls until the pager has an adapter and its first page holds goods. The
 * tests check several behaviours: data loads only on the first selection, a refresh refills the
 * page, a push intent picks a category, a failed load offers a working reload button, and the back
 * key still reaches the activity.
 */
package com.quaravel.shoppingguide.page.index;

import static com.quaravel.shoppingguide.TestSupport.chooseTab;
import static com.quaravel.shoppingguide.TestSupport.shown;
import static com.quaravel.shoppingguide.TestSupport.startIndex;
import static com.quaravel.shoppingguide.TestSupport.tab;
import static com.quaravel.shoppingguide.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.quaravel.shoppingguide.TestSupport.ServerRule;
import com.quaravel.shoppingguide.aapush.bean.IntentDataBean;
import com.quaravel.shoppingguide.model.NormGoodsBean;
import com.quaravel.shoppingguide.page.index.home.IndexListFragment;
import com.quaravel.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.quaravel.shoppingguide.ui.adapter.GoodsListAdapter;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 9块9：NineNewPresenter 经 IndexActivity 的 9块9 选项卡 */
@RunWith(RobolectricTestRunner.class)
public class NineTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private IndexActivity activity;
    private IndexNineNewFragment nine;

    @Before
    public void setUp() throws Exception {
        activity = startIndex();
        nine = (IndexNineNewFragment) tab(activity, 1);
    }

    /**
     * Reaches page i through the pager adapter's getItem, so it needs the adapter to be set and is
     * only called after chooseLoaded.
     */
    private IndexListFragment page(int i) {
        return (IndexListFragment) ((FragmentStatePagerAdapter) nine.getViewPager().getAdapter()).getItem(i);
    }

    private static List<NormGoodsBean> goods(IndexListFragment page) {
        return ((GoodsListAdapter) page.getRecyclerView().getAdapter()).getGoodsList();
    }

    private void chooseLoaded() throws Exception {
        chooseTab(activity, 1);
        // getAdapter() stays null until the tab has loaded, so the && short-circuits and page(0)
        // is never asked for before an adapter exists.
        waitUntil(() -> nine.getViewPager().getAdapter() != null && goods(page(0)).size() > 0);
    }

    @Test
    public void choosingTheTabLoadsOnceOnlyNineGoods() throws Exception {
        // No adapter before the tab is chosen shows that the fragment defers its first load until
        // selection.
        assertNull(nine.getViewPager().getAdapter());
        chooseLoaded();
        // 男装没有 9.9 元以内的商品
        assertEquals(5, nine.getViewPager().getAdapter().getCount());
        // The count of 5 must agree in three places: the pager, the navigation list and the tab
        // strip, whose first child holds one view per tab.
        assertEquals(5, nine.getRecyclerNavigation().getAdapter().getItemCount());
        assertEquals(5, ((ViewGroup) nine.getTabLayout().getChildAt(0)).getChildCount());
        assertFalse(shown(nine.getLinearLoading()));
        // Page 0 must hold exactly 8 goods, and the loop checks each one against the 9.9 ceiling.
        assertEquals(8, goods(page(0)).size());
        for (NormGoodsBean goods : goods(page(0))) {
            assertTrue(goods.getPrice() <= 9.9);
        }
        // The adapter is kept and later compared by identity after leaving and re-entering the
        // tab, which proves the second selection reuses the loaded data instead of building a new
        // adapter.
        PagerAdapter loaded = nine.getViewPager().getAdapter();
        chooseTab(activity, 0);
        chooseTab(activity, 1);
        assertSame(loaded, nine.getViewPager().getAdapter());
    }

    @Test
    public void refreshReloadsThePageAndEndsRefreshing() throws Exception {
        chooseLoaded();
        // Clearing the list first means the later count of 8 can only come from a reload, not from
        // data left over.
        goods(page(0)).clear();
        // swipeLayout is a static field of IndexNineNewFragment, and the wait passes only once the
        // fragment itself ends refreshing after its reload.
        IndexNineNewFragment.swipeLayout.setRefreshing(true);
        assertTrue(IndexNineNewFragment.swipeLayout.isRefreshing());
        waitUntil(() -> !IndexNineNewFragment.swipeLayout.isRefreshing());
        assertEquals(8, goods(page(0)).size());
    }

    @Test
    public void pushUrlSelectsItsCategory() throws Exception {
        chooseLoaded();
        IntentDataBean bean = new IntentDataBean();
        bean.setUrl("美妆");
        // The push extra carries an IntentDataBean whose url is a category name, and onNewIntent
        // must move the pager to that category, item 3 here.
        activity.onNewIntent(new Intent().putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", bean));
        assertEquals(3, nine.getViewPager().getCurrentItem());
        // Clicking navigation row 1 must move the pager as well, so the list and the pager stay in
        // step in both directions.
        nine.getRecyclerNavigation().findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, nine.getViewPager().getCurrentItem());
    }

    @Test
    public void failedLoadShowsErrorAndItsButtonLoadsOnceServerIsBack() throws Exception {
        // Stopping the server before the first selection makes the initial load fail, so the error
        // view appears without the loading view.
        server.stop();
        chooseTab(activity, 1);
        waitUntil(() -> shown(nine.getLinearErrorReload()));
        assertFalse(shown(nine.getLinearLoading()));
        server.restart();
        // The error button must retry. The wait ends when the pager finally gets an adapter, and
        // by then the error view must be hidden.
        nine.getBtnErrorReload().performClick();
        waitUntil(() -> nine.getViewPager().getAdapter() != null);
        assertFalse(shown(nine.getLinearErrorReload()));
    }

    @Test
    public void backKeyIsLeftToTheActivity() throws Exception {
        // The tab is chosen without waiting for its load, and the down/up pair must still finish
        // the activity, so the fragment must not consume the back key.
        chooseTab(activity, 1);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
