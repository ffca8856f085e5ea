// Stand-in for Umeng's common SDK (com.umeng.umsdk:common). The served jar is on Maven Central, but its bytecode
// fails the JVM's verifier on this host (no stack map frames), so this plain stand-in takes its place: it keeps
// what the app hands it and reports an event only once the SDK is initialised, as the real one does.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static final String TAG = "UMConfigure";
    private static volatile boolean initialized;

    private UMConfigure() {}

    public static void preInit(Context context, String appKey, String channel) {
        Log.i(TAG, "preInit " + appKey + " channel " + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
        Log.i(TAG, "init " + appKey + " channel " + channel + " device type " + deviceType);
    }

    /** Whether init has run; the analytics stand-in drops events before it, as the SDK does. */
    public static boolean isInit() {
        return initialized;
    }
}
