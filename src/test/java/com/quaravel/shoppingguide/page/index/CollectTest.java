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
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app475340.R;
import com.quaravel.shoppingguide.TestSupport.ServerRule;
import com.quaravel.shoppingguide.model.NormGoodsBean;
import com.quaravel.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.quaravel.shoppingguide.page.personal.login.UserLoginActivity;
import com.quaravel.shoppingguide.ui.adapter.GoodsListAdapter;
import com.quaravel.shoppingguide.util.common.LoginChecker;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 我的收藏：CollectPresenterImpl 经 IndexActivity 的收藏选项卡 */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {
    @Rule
    public final ServerRule server = new ServerRule();
    private IndexActivity activity;

    private View collect(int id) {
        // Looks inside this tab fragment's own view, so ids that also occur in other tabs resolve
        // to this tab's copy.
        return tab(activity, 2).getView().findViewById(id);
    }

    private GoodsListAdapter adapter() {
        return (GoodsListAdapter) ((IndexCollectFragment) tab(activity, 2)).getRecyclerGoodsList().getAdapter();
    }

    private String text(int id) {
        return ((TextView) collect(id)).getText().toString();
    }

    private void signedInLoaded() throws Exception {
        // Set before the activity starts, so the tab sees a signed-in user on its very first load.
        LoginChecker.setUser(RuntimeEnvironment.getApplication(), "test");
        activity = startIndex();
        chooseTab(activity, 2);
        waitUntil(() -> adapter().getItemCount() == 6);
    }

    @Test
    public void notSignedInOpensSignInOnceAndShowsNotSignedInLayout() {
        activity = startIndex();
        chooseTab(activity, 2);
        // The first visit to the tab while signed out launches the login screen.
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown(collect(R.id.o1)));
        assertFalse(shown(collect(R.id.ve)));
        // Leaving the tab and coming back must not launch login again; the first intent was
        // already taken above, so any new one would show up here.
        chooseTab(activity, 0);
        chooseTab(activity, 2);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signInStandInRecordsTheUser() {
        Context app = RuntimeEnvironment.getApplication();
        UserLoginActivity login = Robolectric.setupActivity(UserLoginActivity.class);
        // With no name entered, submit is refused with a toast, leaving the user signed out and
        // the screen open.
        login.findViewById(R.id.login_submit).performClick();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginChecker.isLoggedIn(app) || login.isFinishing());
        ((EditText) login.findViewById(R.id.login_user_name)).setText("test");
        login.findViewById(R.id.login_submit).performClick();
        // Once a name is entered, one submit both records it and finishes the login screen.
        assertTrue(LoginChecker.isLoggedIn(app) && login.isFinishing());
    }

    @Test
    public void signingInFromTheTabListsFavouritesWhenTheMainScreenResumes() throws Exception {
        ActivityController<IndexActivity> index = Robolectric.buildActivity(IndexActivity.class).setup();
        activity = index.get();
        chooseTab(activity, 2);
        // Pausing and stopping mimic the main screen going to the background while login is on
        // top.
        index.pause().stop();
        // Builds login from the intent the tab actually started, so the real hand-off is tested.
        ActivityController<UserLoginActivity> login = Robolectric.buildActivity(UserLoginActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        ((EditText) login.get().findViewById(R.id.login_user_name)).setText("test");
        login.get().findViewById(R.id.login_submit).performClick();
        login.pause().stop().destroy();
        // Restart and resume are the only trigger left; the wait below fails unless coming back
        // lists the favourites.
        index.restart().resume();
        waitUntil(() -> adapter().getItemCount() == 6);
        assertFalse(shown(collect(R.id.o1)));
        // The reload must fill the adapter the fragment already holds rather than attach a new
        // one.
        assertSame(((IndexCollectFragment) tab(activity, 2)).getAdapter(), adapter());
    }

    @Test
    public void signedInListsFavouritesWithCounts() throws Exception {
        signedInLoaded();
        assertFalse(shown(collect(R.id.o1)));
        assertEquals("6", text(R.id.wj));
        // 3、7、12 的优惠券已结束
        assertEquals("3", text(R.id.wn));
    }

    @Test
    public void invalidChecksOnlyInvalidOnesAndDeleteRemovesThem() throws Exception {
        signedInLoaded();
        collect(R.id.lj).performClick();
        assertEquals("完成", text(R.id.wp));
        assertTrue(shown((View) collect(R.id.li).getParent()));
        collect(R.id.n_).performClick();
        // Only ids 3, 7 and 12 get checked, the same three items counted as ended earlier.
        assertEquals(new HashSet<>(Arrays.asList("3", "7", "12")), adapter().getCheckedIds());
        collect(R.id.li).performClick();
        waitUntil(() -> adapter().getItemCount() == 3);
        // The count that read 3 now reads 0, because every item with an ended coupon was deleted.
        assertEquals("0", text(R.id.wn));
        List<NormGoodsBean> left = adapter().getGoodsList();
        assertEquals("1", left.get(0).getId());
        // Checked ids are cleared once the delete completes.
        assertTrue(adapter().getCheckedIds().isEmpty());
        collect(R.id.lj).performClick();
        assertEquals("管理", text(R.id.wp));
    }

    @Test
    public void refreshReloads() throws Exception {
        signedInLoaded();
        // Emptying the list first proves that the six items awaited below come from a new load,
        // not from leftover data.
        adapter().getGoodsList().clear();
        ((IndexCollectFragment) tab(activity, 2)).getSwipeToLoadLayout().setRefreshing(true);
        waitUntil(() -> adapter().getItemCount() == 6);
        // The spinner must also be stopped once the reload has finished.
        assertFalse(((IndexCollectFragment) tab(activity, 2)).getSwipeToLoadLayout().isRefreshing());
    }

    @Test
    public void failedLoadShowsErrorLayout() throws Exception {
        LoginChecker.setUser(RuntimeEnvironment.getApplication(), "test");
        server.stop();
        activity = startIndex();
        chooseTab(activity, 2);
        waitUntil(() -> shown(collect(R.id.ly)));
        assertFalse(shown(collect(R.id.nt)));
    }
}
