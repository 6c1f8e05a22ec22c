/*
 * Runs HTTP requests on a shared thread pool and hands the results back on the main thread.
 * request builds the URL from a string resource plus the path, reads the whole response as a JSON
 * object, requires status 0, converts data to the caller's type with Gson and takes total when it
 * is present. Success and every exception go through the same main-thread post. Both are dropped
 * when the Context is an Activity that is finishing or destroyed.
 */
package com.quaravel.shoppingguide.network;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dataoke.shoppingguide.app475340.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 接口请求：后台线程执行，结果回到主线程（发起请求的页面已关闭时丢弃）；接口地址取自字符串资源 api_base_url
 */
public class ApiClient {
    /**
     * A cached pool creates threads as needed and reuses idle ones, so concurrent requests do not
     * queue behind each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();

    public static <T> void get(Context context, String path, Type type, ApiCallback<T> callback) {
        request(context, "GET", path, type, callback);
    }

    public static <T> void post(Context context, String path, Type type, ApiCallback<T> callback) {
        request(context, "POST", path, type, callback);
    }

    private static <T> void request(final Context context, final String method, String path, final Type type,
                                    final ApiCallback<T> callback) {
        final String url = context.getString(R.string.api_base_url) + path;
        // The Handler is created on the caller's thread but bound to the main Looper, so callbacks
        // run on the UI thread whichever thread calls.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod(method);
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    JsonObject body = GSON.fromJson(new InputStreamReader(conn.getInputStream(), "UTF-8"), JsonObject.class);
                    conn.disconnect();
                    // A nonzero status is turned into an exception so that it reaches onFailure
                    // the same way a network error does.
                    if (body.get("status").getAsInt() != 0) {
                        throw new IllegalStateException("status " + body.get("status"));
                    }
                    final T data = GSON.fromJson(body.get("data"), type);
                    // total defaults to 0 when the response has no total key.
                    final int total = body.has("total") ? body.get("total").getAsInt() : 0;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isClosed(context)) {
                                callback.onSuccess(data, total);
                            }
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isClosed(context)) {
                                callback.onFailure(e);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 发起请求的页面正在关闭或已销毁
     */
    private static boolean isClosed(Context context) {
        // A Context that is not an Activity is never treated as closed, so its callbacks always
        // run.
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
