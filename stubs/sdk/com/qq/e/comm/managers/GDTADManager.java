// Stand-in for the GDT (Tencent ads) SDK manager: no ad network here; its ads are plain placeholders.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();
    private String appId;

    private GDTADManager() {}

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    /** True once an app id is given. */
    public boolean initWith(Context context, String appId) {
        this.appId = appId;
        return appId != null && !appId.trim().isEmpty();
    }
}
