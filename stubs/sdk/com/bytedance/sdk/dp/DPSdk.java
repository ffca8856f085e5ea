// Stand-in for the Pangle content (DP) SDK: no content service here; its widgets show a plain placeholder page.
package com.bytedance.sdk.dp;

import android.content.Context;

import stubs.sdk.AdPlaceholder;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = DPWidgetFactory::draw;

    private DPSdk() {}

    /** Reports success on the main thread once a settings file name is given. */
    public static void init(Context context, String settingsFile, DPSdkConfig config) {
        final boolean ok = settingsFile != null && !settingsFile.isEmpty();
        if (config != null && config.initListener != null) {
            AdPlaceholder.post(() -> config.initListener.onInitComplete(ok));
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
