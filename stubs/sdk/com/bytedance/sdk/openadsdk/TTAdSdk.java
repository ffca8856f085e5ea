// Stand-in for the Pangle (CSJ) ad SDK entry point: no ad network here; its ads are plain placeholders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import stubs.sdk.AdPlaceholder;

public final class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {}

    /** Reports back on the main thread: success once an app id is given, fail without one. */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        final boolean ok = config != null && config.appId != null && !config.appId.trim().isEmpty();
        if (callback == null) return;
        AdPlaceholder.post(() -> {
            if (ok) {
                callback.success();
            } else {
                callback.fail(4000, "appId is empty");
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
