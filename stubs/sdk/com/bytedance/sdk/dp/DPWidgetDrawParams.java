// Stand-in for the Pangle content (DP) draw widget parameters; the placeholder page has no feed, so the listeners
// are kept but never called.
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDrawParams {
    IDPDrawListener listener;
    IDPAdListener adListener;

    private DPWidgetDrawParams() {}

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adOffset(int offsetDp) {
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener onClose) {
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener adListener) {
        this.adListener = adListener;
        return this;
    }
}
