// Stand-in for a GDT (Tencent ads) express ad view: a plain placeholder. Render reports success, attaching it an
// exposure, a tap a click and a long press that the user closed it.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

import stubs.sdk.AdPlaceholder;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final String title = "广告";
    private boolean destroyed;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        addView(AdPlaceholder.block(context, title, 200));
        getChildAt(0).setOnClickListener(v -> {
            if (!destroyed) listener.onADClicked(this);
        });
        getChildAt(0).setOnLongClickListener(v -> {
            if (destroyed) return false;
            listener.onADClosed(this);
            return true;
        });
        AdPlaceholder.onAttach(this, () -> {
            if (!destroyed) listener.onADExposure(this);
        }, null);
    }

    public AdData getBoundData() {
        return () -> title;
    }

    public void render() {
        AdPlaceholder.post(() -> {
            if (!destroyed) listener.onRenderSuccess(this);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
