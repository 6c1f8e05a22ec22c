package com.quaravel.shoppingguide;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apiserver.ApiServer;

import java.util.concurrent.Callable;

/** 测试辅助：启动接口替身（端口与 api_base_url 一致），等待异步结果回到主线程 */
public final class TestSupport {
    public static final int PORT = 8090;

    public static ApiServer startServer() throws Exception {
        ApiServer server = new ApiServer(PORT);
        server.start();
        return server;
    }

    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
