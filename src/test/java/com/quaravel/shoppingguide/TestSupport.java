package com.quaravel.shoppingguide;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import apiserver.ApiServer;

import com.dataoke.shoppingguide.app475340.R;
import com.quaravel.shoppingguide.page.index.IndexActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

/** 测试辅助：启动接口替身（端口与 api_base_url 一致），等待异步结果回到主线程 */
public final class TestSupport {
    public static final int PORT = 8090;

    public static ApiServer startServer() throws Exception {
        ApiServer server = new ApiServer(PORT);
        server.start();
        return server;
    }

    /** 每个测试启动一个数据全新的接口替身，测试结束后停止 */
    public static class ServerRule extends ExternalResource {
        /**
         * Replaced by restart, so after() stops whichever instance is current.
         */
        private ApiServer server;

        @Override
        protected void before() throws Exception {
            server = startServer();
        }

        @Override
        protected void after() {
            server.stop();
        }

        /** 持有它的锁时，接口替身不作答 */
        public ApiServer server() {
            return server;
        }

        public void stop() {
            server.stop();
        }

        public void restart() throws Exception {
            server = startServer();
        }
    }

    public static IndexActivity startIndex() {
        return Robolectric.buildActivity(IndexActivity.class).setup().get();
    }

    /** 主页面的第 i 个选项卡：0 首页，1 9块9，2 收藏 */
    public static Fragment tab(IndexActivity activity, int i) {
        // Relies on the fragment manager listing the three tab fragments in the order they were
        // added.
        return activity.getSupportFragmentManager().getFragments().get(i);
    }

    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Ten-second deadline; the condition is checked first, so a condition that already holds
        // returns without sleeping or idling.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            // Runs everything posted to the main looper so far, letting results handed over from
            // background threads reach the views before the next check.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Clicks the bottom bar's i-th child, so it relies on the bar's children being the tabs in the
     * same order.
     */
    public static void chooseTab(IndexActivity activity, int i) {
        ((ViewGroup) activity.findViewById(R.id.index_bottom_bar)).getChildAt(i).performClick();
    }

    /** 让动画播完 */
    public static void idleFor(long millis) {
        // Advances the looper's clock, so delayed posts and animation frames within that span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
