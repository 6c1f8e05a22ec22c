/*
 * Tests the goods list fragment inside the home screen's category pager, reached through the
 * static IndexHomeFragment.viewPager. setUp starts IndexActivity and waits until the pager has
 * more than one page and page 1 holds goods. The helpers page and goods reach a page's fragment
 * and the list behind its RecyclerView adapter. The tests cover several behaviours: a category's
 * contents, load-more appending a page, price sorting, failure followed by reload, page reset
 * after a failed refresh, and the floating panel that shows position and total and scrolls back to
 * the top.
 */
package com.quaravel.shoppingguide.page.index.home;

import static com.quaravel.shoppingguide.TestSupport.idleFor;
import static com.quaravel.shoppingguide.TestSupport.shown;
import static com.quaravel.shoppingguide.TestSupport.startIndex;
import static com.quaravel.shoppingguide.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quaravel.shoppingguide.TestSupport.ServerRule;
import com.quaravel.shoppingguide.model.NormGoodsBean;
import com.quaravel.shoppingguide.ui.adapter.GoodsListAdapter;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 商品列表页，经首页的分类页面 */
@RunWith(RobolectricTestRunner.class)
public class IndexListFragmentTest {
    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        startIndex();
        // Checking getCount() > 1 first keeps page(1) from being asked for before that page
        // exists.
        waitUntil(() -> IndexHomeFragment.viewPager.getAdapter().getCount() > 1 && goods(page(1)).size() > 0);
    }

    /**
     * Works like NineTest's page helper but on the home pager, and it relies on the pager already
     * having an adapter.
     */
    static IndexListFragment page(int position) {
        return (IndexListFragment) ((android.support.v4.app.FragmentStatePagerAdapter)
                IndexHomeFragment.viewPager.getAdapter()).getItem(position);
    }

    static List<NormGoodsBean> goods(IndexListFragment page) {
        return ((GoodsListAdapter) page.getRecyclerView().getAdapter()).getGoodsList();
    }

    @Test
    public void listsTheGoodsOfItsCategory() {
        // 第 1 页为“女装”：数据中该分类有 5 件商品
        assertEquals(5, goods(page(1)).size());
        assertEquals("碎花连衣裙 夏季新款", goods(page(1)).get(0).getTitle());
    }

    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        // 精选含全部 22 件商品，每页 10 件
        waitUntil(() -> goods(page(0)).size() == 10);
        // The first id is kept to prove page 2 was appended rather than swapped in. With 22 goods
        // at 10 per page, the list grows from 10 to 20, and index 10 is the first item of page 2,
        // id "11".
        String first = goods(page(0)).get(0).getId();
        // Load-more is triggered in code, so no drag gesture is needed.
        page(0).getRefreshLayout().setLoadingMore(true);
        waitUntil(() -> goods(page(0)).size() == 20);
        assertEquals(first, goods(page(0)).get(0).getId());
        assertEquals("11", goods(page(0)).get(10).getId());
    }

    @Test
    public void priceSortOrdersTheGoods() throws Exception {
        // Child 2 of the sort bar is treated as the price sort. The wait keys on 3.9 becoming the
        // first price, and the loop then checks that the whole list ascends.
        page(0).getOrderByView().getChildAt(2).performClick();
        waitUntil(() -> goods(page(0)).get(0).getPrice() == 3.9);
        List<NormGoodsBean> list = goods(page(0));
        for (int i = 1; i < list.size(); i++) {
            assertTrue(list.get(i - 1).getPrice() <= list.get(i).getPrice());
        }
    }

    @Test
    public void failedLoadShowsReloadButtonThatLoadsAgain() throws Exception {
        // With the server down, the refresh must fail in three visible ways: the list stays empty,
        // refreshing ends and the reload button shows.
        server.stop();
        page(0).getRefreshLayout().setRefreshing(true);
        waitUntil(() -> shown(page(0).getReloadButton()));
        assertTrue(goods(page(0)).isEmpty());
        assertFalse(page(0).getRefreshLayout().isRefreshing());
        server.restart();
        // After a restart, reloading must bring back the first page of 10 goods and hide the
        // button again.
        page(0).getReloadButton().performClick();
        waitUntil(() -> goods(page(0)).size() == 10);
        assertFalse(shown(page(0).getReloadButton()));
    }

    @Test
    public void loadMoreAfterAFailedRefreshStartsAgainFromTheFirstPage() throws Exception {
        waitUntil(() -> goods(page(0)).size() == 10);
        page(0).getRefreshLayout().setLoadingMore(true);
        waitUntil(() -> goods(page(0)).size() == 20);
        // Two pages are loaded before the failing refresh. Load-more must then return 10 goods
        // starting at id "1", which shows paging restarted at page 1 rather than asking for page
        // 3.
        server.stop();
        page(0).getRefreshLayout().setRefreshing(true);
        waitUntil(() -> shown(page(0).getReloadButton()));
        server.restart();
        page(0).getRefreshLayout().setLoadingMore(true);
        waitUntil(() -> !goods(page(0)).isEmpty());
        assertEquals(10, goods(page(0)).size());
        assertEquals("1", goods(page(0)).get(0).getId());
    }

    @Test
    public void floatPanelShowsPositionAndTotalAndGoesBackToTop() throws Exception {
        waitUntil(() -> goods(page(0)).size() == 10);
        // Scrolling to the 10th item must show the panel reading 10 of 22. The total is the whole
        // category, not the 10 goods loaded so far, and idleFor lets the scroll callbacks run.
        page(0).getRecyclerView().scrollToPosition(9);
        idleFor(100);
        assertTrue(shown(IndexHomeFragment.getRelativeGridContainer()));
        assertEquals("10", IndexHomeFragment.getTextTabLeft().getText().toString());
        assertEquals("22", IndexHomeFragment.getTextTabRight().getText().toString());
        // Clicking the panel's sort tab must scroll page 0 back to item 0 and hide the panel.
        IndexHomeFragment.getLinearSortTab().performClick();
        idleFor(100);
        assertFalse(shown(IndexHomeFragment.getRelativeGridContainer()));
        assertEquals(0, page(0).getGridLayoutManager().findFirstVisibleItemPosition());
    }

    @Test
    public void floatPanelFollowsTheShownPage() throws Exception {
        waitUntil(() -> goods(page(0)).size() == 10);
        page(0).getRecyclerView().scrollToPosition(9);
        // Scrolling page 1 must show that page's total of 5. Switching back must show page 0's
        // total of 22, and back-to-top must act on page 0, so the panel follows the shown page,
        // not the last page scrolled.
        IndexHomeFragment.viewPager.setCurrentItem(1);
        page(1).getRecyclerView().scrollToPosition(4);
        idleFor(100);
        assertEquals("5", IndexHomeFragment.getTextTabRight().getText().toString());
        IndexHomeFragment.viewPager.setCurrentItem(0);
        idleFor(100);
        assertTrue(shown(IndexHomeFragment.getRelativeGridContainer()));
        assertEquals("22", IndexHomeFragment.getTextTabRight().getText().toString());
        IndexHomeFragment.getLinearSortTab().performClick();
        idleFor(100);
        assertEquals(0, page(0).getGridLayoutManager().findFirstVisibleItemPosition());
    }
}
