package com.quaravel.shoppingguide.page.index;

import static com.quaravel.shoppingguide.TestSupport.idleFor;
import static com.quaravel.shoppingguide.TestSupport.shown;
import static com.quaravel.shoppingguide.TestSupport.startIndex;
import static com.quaravel.shoppingguide.TestSupport.tab;
import static com.quaravel.shoppingguide.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app475340.R;
import com.quaravel.shoppingguide.TestSupport.ServerRule;
import com.quaravel.shoppingguide.aapush.bean.IntentDataBean;
import com.quaravel.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.quaravel.shoppingguide.page.index.home.IndexHomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 首页：HomePresenter 经 IndexActivity 的首页选项卡 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private IndexActivity activity;

    private void startLoaded() throws Exception {
        activity = startIndex();
        // viewPager is a static field, so it is read without going through the fragment instance;
        // the wait also covers the network round trip.
        waitUntil(() -> IndexHomeFragment.viewPager.getAdapter().getCount() == 6);
    }

    private View home(int id) {
        // Searched within the home fragment's view, so ids shared with other tabs resolve here.
        return tab(activity, 0).getView().findViewById(id);
    }

    private static Intent push(int type, String url) {
        IntentDataBean bean = new IntentDataBean();
        bean.setType(type);
        bean.setUrl(url);
        // These two extras are what the cases below vary; the bean carries only a type and a url.
        return new Intent().putExtra("INTENT_FROM_TYPE", "push").putExtra("intentBean", bean);
    }

    @Test
    public void tabsAndPagesComeFromCategoriesAndPickLabelFollowsPage() throws Exception {
        startLoaded();
        // Takes bt's first child as the row of tab views, the way CustomTabLayout nests its single
        // strip.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home(R.id.bt)).getChildAt(0);
        assertEquals(6, tabs.getChildCount());
        assertEquals("精选", ((TextView) tabs.getChildAt(0)).getText());
        assertEquals("居家", ((TextView) tabs.getChildAt(5)).getText());
        TextView pick = (TextView) home(R.id.a24);
        // setCurrentItem calls the page-change listeners before it returns, so the colour is
        // checked straight away without idling.
        IndexHomeFragment.viewPager.setCurrentItem(3);
        assertEquals(activity.getResources().getColor(R.color.aj), pick.getCurrentTextColor());
        IndexHomeFragment.viewPager.setCurrentItem(0);
        assertEquals(activity.getResources().getColor(R.color.bl), pick.getCurrentTextColor());
    }

    @Test
    public void menuGridIsFilledAndItsClickSelectsThatPageAndClosesMenu() throws Exception {
        startLoaded();
        home(R.id.qs).performClick();
        GridView grid = (GridView) home(R.id.dy);
        assertTrue(shown(home(R.id.kx)));
        assertEquals(6, grid.getAdapter().getCount());
        // Item 3 is the fourth category, the same order as the pages.
        assertEquals("美食", grid.getAdapter().getItem(3));
        // A null view still reaches the grid's item listener with position 3.
        grid.performItemClick(null, 3, 3);
        // The menu closes with an animation, so the clock moves a second ahead before it is
        // checked as hidden.
        idleFor(1000);
        assertEquals(3, IndexHomeFragment.viewPager.getCurrentItem());
        assertFalse(shown(home(R.id.kx)));
    }

    @Test
    public void pushIntentsSelectTheirPage() throws Exception {
        startLoaded();
        // Type 6 picks the page whose category title equals the url: 美妆 is page 4.
        activity.onNewIntent(push(6, "美妆"));
        assertEquals(4, IndexHomeFragment.viewPager.getCurrentItem());
        // An unknown title leaves the current page where it was.
        activity.onNewIntent(push(6, "没有的分类"));
        assertEquals(4, IndexHomeFragment.viewPager.getCurrentItem());
        // Type 13 with an empty url returns to page 0.
        activity.onNewIntent(push(13, ""));
        assertEquals(0, IndexHomeFragment.viewPager.getCurrentItem());
    }

    @Test
    public void intentWithoutExtrasChangesNothing() throws Exception {
        startLoaded();
        IndexHomeFragment.viewPager.setCurrentItem(2);
        // One intent has the push marker but no bean and the other has no extras; neither may move
        // the pager off page 2.
        activity.onNewIntent(new Intent().putExtra("INTENT_FROM_TYPE", "push"));
        activity.onNewIntent(new Intent());
        assertEquals(2, IndexHomeFragment.viewPager.getCurrentItem());
    }

    @Test
    public void failedCategoryLoadShowsErrorAndReloadWorksOnceServerIsBack() throws Exception {
        // Stopping first makes the initial category load fail.
        server.stop();
        activity = startIndex();
        waitUntil(() -> shown(home(R.id.ly)));
        assertEquals(0, IndexHomeFragment.viewPager.getAdapter().getCount());
        server.restart();
        home(R.id.ah).performClick();
        // Checked without waiting: the error view must hide as soon as the reload starts, before
        // any answer arrives.
        assertFalse(shown(home(R.id.ly)));
        waitUntil(() -> IndexHomeFragment.viewPager.getAdapter().getCount() == 6);
    }

    @Test
    public void footButtonOpensFootprint() throws Exception {
        startLoaded();
        // Only the started intent is checked; the footprint screen itself is never created.
        home(R.id.qg).performClick();
        assertEquals(BrowseGoodsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
