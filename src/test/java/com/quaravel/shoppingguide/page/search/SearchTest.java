/*
 * Tests the search flow under Robolectric across two pages of SearchActivity. One is the discovery
 * page, a DtkSearchFragment in search_container with hot words, categories, history and typed
 * suggestions. The other is the results page, an IndexListFragment in search_result_container,
 * used when the activity is started with EXTRA_KEYWORD. Navigation is checked through the next
 * started intent that Robolectric records, which is then started by hand to reach the following
 * page. History is seeded and read straight through a SearchHistoryDb opened on the test
 * application.
 */
package com.quaravel.shoppingguide.page.search;

import static com.quaravel.shoppingguide.TestSupport.shown;
import static com.quaravel.shoppingguide.TestSupport.startIndex;
import static com.quaravel.shoppingguide.TestSupport.tab;
import static com.quaravel.shoppingguide.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.dataoke.shoppingguide.app475340.R;
import com.quaravel.shoppingguide.TestSupport.ServerRule;
import com.quaravel.shoppingguide.model.NormGoodsBean;
import com.quaravel.shoppingguide.model.db.Goods_Search_Hot_New;
import com.quaravel.shoppingguide.model.db.SearchHistoryDb;
import com.quaravel.shoppingguide.page.index.IndexActivity;
import com.quaravel.shoppingguide.page.index.home.IndexListFragment;
import com.quaravel.shoppingguide.ui.adapter.GoodsListAdapter;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** 搜索发现页与搜索结果页，经接口替身 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private SearchHistoryDb history;

    @Before
    public void setUp() throws Exception {
        // Opening the history store on the test application lets a test seed entries before the
        // activity starts and read them back afterwards.
        history = new SearchHistoryDb(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /**
     * Only the name is set, and that is all that loadNames and the history tags read back.
     */
    private static Goods_Search_Hot_New word(String name) {
        Goods_Search_Hot_New word = new Goods_Search_Hot_New();
        word.setName(name);
        return word;
    }

    private ActivityController<SearchActivity> start(Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the fragments are
        // attached by the time it returns.
        return Robolectric.buildActivity(SearchActivity.class, intent).setup();
    }

    private static DtkSearchFragment discovery(SearchActivity activity) {
        return (DtkSearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.search_container);
    }

    private static List<NormGoodsBean> results(SearchActivity activity) {
        IndexListFragment list = (IndexListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.search_result_container);
        return ((GoodsListAdapter) list.getRecyclerView().getAdapter()).getGoodsList();
    }

    @Test
    public void homeSearchBarOpensDiscoveryWithHotWordsCategoriesAndHistory() throws Exception {
        history.save(word("连衣裙"));
        IndexActivity index = startIndex();
        // Clicking view qj on tab 0 must start an intent with no EXTRA_KEYWORD, which opens
        // discovery rather than results.
        tab(index, 0).getView().findViewById(R.id.qj).performClick();
        Intent intent = shadowOf(index).getNextStartedActivity();
        assertNull(intent.getStringExtra(SearchActivity.EXTRA_KEYWORD));
        DtkSearchFragment page = discovery(start(intent).get());
        // Both flow layouts must reach 6 tags, and the wait covers the time for the hot-word and
        // category answers to arrive.
        waitUntil(() -> page.getFlowlayoutSearchHot().getChildCount() == 6 && page.getFlowlayoutSearchCategory().getChildCount() == 6);
        assertTrue(shown(page.getLinearHotList()) && shown(page.getLinearCategoryList()) && shown(page.getLinearHistoryList()));
        // The word seeded into history before start must be the first history tag.
        assertEquals("连衣裙", ((TextView) page.getFlowlayoutSearchHistory().getChildAt(0)).getText());
    }

    @Test
    public void typingShowsSuggestions() throws Exception {
        DtkSearchFragment page = discovery(start(new Intent()).get());
        // Typing "T恤" must show a suggestion list of 3 entries. Clearing the text must hide it at
        // once, with no wait, so the empty case is handled synchronously.
        page.getEdtSearchKeyword().setText("T恤");
        waitUntil(() -> shown(page.getLayoutSearchWordRelative()));
        assertEquals(3, page.getListRelativeSearchWord().getAdapter().getCount());
        page.getEdtSearchKeyword().setText("");
        assertFalse(shown(page.getLayoutSearchWordRelative()));
    }

    @Test
    public void searchKeywordSavesHistoryAndOpensMatchingResults() throws Exception {
        history.save(word("零食"));
        SearchActivity activity = start(new Intent()).get();
        // searchKeyword must put the new word at the front of history, ahead of the older 零食, and
        // start SearchActivity with that keyword.
        discovery(activity).searchKeyword("收纳");
        assertEquals(Arrays.asList("收纳", "零食"), history.loadNames());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("收纳", intent.getStringExtra(SearchActivity.EXTRA_KEYWORD));
        SearchActivity results = start(intent).get();
        // Two goods match 收纳 and every title must contain it, and view a1j must show the keyword.
        waitUntil(() -> results(results).size() == 2);
        for (NormGoodsBean goods : results(results)) {
            assertTrue(goods.getTitle().contains("收纳"));
        }
        assertEquals("收纳", ((TextView) results.findViewById(R.id.a1j)).getText().toString());
    }

    @Test
    public void categoryTagFindsThatCategorysGoods() throws Exception {
        SearchActivity activity = start(new Intent()).get();
        DtkSearchFragment page = discovery(activity);
        waitUntil(() -> page.getFlowlayoutSearchCategory().getChildCount() == 6);
        // Tag 3 is 美食, so matching the 5 goods cannot rely on titles and must go by category.
        page.getFlowlayoutSearchCategory().getChildAt(3).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("美食", intent.getStringExtra(SearchActivity.EXTRA_KEYWORD));
        SearchActivity results = start(intent).get();
        // 数据中“美食”分类有 5 件商品，标题都不含“美食”
        waitUntil(() -> results(results).size() == 5);
    }

    @Test
    public void emptyOrUnboundKeywordDoesNothing() {
        ActivityController<SearchActivity> controller = start(new Intent());
        DtkSearchFragment page = discovery(controller.get());
        // An empty keyword must neither start an activity nor write history.
        page.searchKeyword("");
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertTrue(history.loadNames().isEmpty());
        SearchActivity results = start(new Intent().putExtra(SearchActivity.EXTRA_KEYWORD, "口红")).get();
        // Clicking pt must show input cr. Searching whitespace through pl must add nothing,
        // leaving history holding only 口红, the keyword the results page was started with.
        results.findViewById(R.id.pt).performClick();
        assertTrue(shown(results.findViewById(R.id.cr)));
        ((TextView) results.findViewById(R.id.cr)).setText("  ");
        results.findViewById(R.id.pl).performClick();
        assertEquals(Arrays.asList("口红"), history.loadNames());
        // Once the discovery activity is destroyed, its fragment must report an empty keyword.
        controller.destroy();
        assertEquals("", page.getKeyword());
    }

    @Test
    public void clearEmptiesTheHistory() throws Exception {
        history.save(word("坚果"));
        DtkSearchFragment page = discovery(start(new Intent()).get());
        assertEquals(1, page.getFlowlayoutSearchHistory().getChildCount());
        // Clearing must empty the store, remove every tag and hide the history block.
        page.getLinearClearHistory().performClick();
        assertTrue(history.loadNames().isEmpty());
        assertEquals(0, page.getFlowlayoutSearchHistory().getChildCount());
        assertFalse(shown(page.getLinearHistoryList()));
    }

    @Test
    public void backBeforeTheAnswersArriveDropsThem() throws Exception {
        // Holding the monitor of server.server() makes any request handler that synchronizes on it
        // wait, so answers can arrive only after the activity is finished and destroyed.
        synchronized (server.server()) {
            ActivityController<SearchActivity> controller = start(new Intent());
            controller.get().onBackPressed();
            assertTrue(controller.get().isFinishing());
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Waits up to 10 s for the main looper to receive a task, meaning an answer posted after
        // destruction, then runs it. The test passes if handling that late answer does not throw.
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void restoredResultsPageHoldsOnePageThatSearches() throws Exception {
        ActivityController<SearchActivity> controller = start(new Intent().putExtra(SearchActivity.EXTRA_KEYWORD, "收纳"));
        Bundle state = new Bundle();
        // Saving state and rebuilding from it must leave one AllSearchFragment, not a restored
        // copy plus a new one, and that single page must still load the 2 results for 收纳.
        controller.pause().saveInstanceState(state).stop().destroy();
        SearchActivity restored = Robolectric.buildActivity(SearchActivity.class, controller.getIntent()).setup(state).get();
        assertEquals(1, restored.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AllSearchFragment).count());
        waitUntil(() -> results(restored).size() == 2);
    }

    @Test
    public void resultsBackButtonClosesThePage() {
        SearchActivity results = start(new Intent().putExtra(SearchActivity.EXTRA_KEYWORD, "口红")).get();
        // Clicking nq must finish the results activity.
        results.findViewById(R.id.nq).performClick();
        assertTrue(results.isFinishing());
    }
}
