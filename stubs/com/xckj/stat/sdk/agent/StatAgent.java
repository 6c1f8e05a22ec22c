// Stand-in for the analytics service's agent (not served, not rebuilt): it only logs the events.
package com.xckj.stat.sdk.agent;

import android.content.Context;
import android.util.Log;

public class StatAgent {
    private static final String TAG = "StatAgent";

    public static void onPageStart(String pageName) {
        Log.d(TAG, "pageStart " + pageName);
    }

    public static void onPageEnd() {
        Log.d(TAG, "pageEnd");
    }

    public static void onPageShow() {
        Log.d(TAG, "pageShow");
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d(TAG, "event " + eventId + " " + label);
    }
}
