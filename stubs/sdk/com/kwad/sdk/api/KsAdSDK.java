// Stand-in for the Kuaishou ad SDK entry point: no ad network here; its ads are plain placeholders.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {}

    /** True once an app id is given. */
    public static boolean init(Context context, SdkConfig config) {
        return config != null && config.appId != null && !config.appId.trim().isEmpty();
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
