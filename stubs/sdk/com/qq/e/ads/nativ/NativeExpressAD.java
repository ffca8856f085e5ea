// Stand-in for the GDT (Tencent ads) express ad loader: each load is filled with placeholder views on the main
// thread; a load without a placement id gets onNoAD.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import stubs.sdk.AdPlaceholder;

public class NativeExpressAD {
    public interface NativeExpressADListener {
        void onNoAD(AdError adError);

        void onADLoaded(List<NativeExpressADView> adViews);

        void onRenderFail(NativeExpressADView adView);

        void onRenderSuccess(NativeExpressADView adView);

        void onADExposure(NativeExpressADView adView);

        void onADClicked(NativeExpressADView adView);

        void onADClosed(NativeExpressADView adView);

        void onADLeftApplication(NativeExpressADView adView);

        void onADOpenOverlay(NativeExpressADView adView);

        void onADCloseOverlay(NativeExpressADView adView);
    }

    private final Context context;
    private final String placementId;
    private final NativeExpressADListener listener;

    /**
     * The size argument is dropped in this stub; the GDT loader renders each express ad to it.
     */
    public NativeExpressAD(Context context, ADSize size, String placementId, NativeExpressADListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Dropped in this stub; GDT applies the option to video ads.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void loadAD(int count) {
        AdPlaceholder.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onNoAD(new AdError(5004, "placement id is empty"));
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                views.add(new NativeExpressADView(context, listener));
            }
            listener.onADLoaded(views);
        });
    }
}
