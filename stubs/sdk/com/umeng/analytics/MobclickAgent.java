// Stand-in for Umeng analytics (com.umeng.umsdk:common; see UMConfigure for why the served jar is not used):
// each event the app reports is written to the log under the tag "MobclickAgent", once the SDK is initialised.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {}

    public static void onEvent(Context context, String eventId) {
        report(eventId, "");
    }

    public static void onEvent(Context context, String eventId, String label) {
        report(eventId, label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        report(eventId, String.valueOf(map));
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        report(eventId, String.valueOf(map));
    }

    private static void report(String eventId, String value) {
        if (UMConfigure.isInit()) Log.i(TAG, eventId + " " + value);
    }
}
