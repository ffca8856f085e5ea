// Stand-in for Pangle AppLog (event reporting): there is no reporting service here; it only keeps its state.
package com.bytedance.applog;

import android.content.Context;

import vendor.applog.AppLogConfig;

public final class AppLog {
    private static AppLogConfig config;
    private static boolean started;
    private static boolean encryptAndCompress;

    private AppLog() {}

    public static void init(Context context, AppLogConfig appLogConfig) {
        config = appLogConfig;
        started = true;
    }

    /** Starts again after init. */
    public static void start() {
        started = config != null;
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }
}
