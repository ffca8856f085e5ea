// Stand-in for a Baidu Mobads splash ad: it loads at once into the parent, a placeholder with a skip chip. A tap
// reports the click and, as there is no landing page here, its closing; skip or time over dismisses it.
package com.baidu.mobads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import stubs.sdk.AdPlaceholder;

public class SplashAd {
    private ViewGroup parent;
    private SplashLpCloseListener listener;

    public SplashAd(Context context, ViewGroup adsParent, SplashLpCloseListener listener, String adPlaceId,
            boolean canClick, Object requestParameters, int timeoutMillis, boolean displayDownloadInfo,
            boolean popDialogIfDownload) {
        this.parent = adsParent;
        this.listener = listener;
        AdPlaceholder.post(() -> {
            if (this.listener == null) return;
            if (adPlaceId == null || adPlaceId.isEmpty() || adsParent == null) {
                this.listener.onAdFailed("ad place id or parent is missing");
                return;
            }
            this.listener.onADLoaded();
            View view = AdPlaceholder.splash(context, "开屏广告", new AdPlaceholder.Splash() {
                @Override
                public void onShow() {
                    if (SplashAd.this.listener != null) SplashAd.this.listener.onAdPresent();
                }

                @Override
                public void onClick() {
                    if (!canClick || SplashAd.this.listener == null) return;
                    SplashAd.this.listener.onAdClick();
                    SplashAd.this.listener.onLpClosed();
                }

                @Override
                public void onSkip() {
                    if (SplashAd.this.listener != null) SplashAd.this.listener.onAdDismissed();
                }

                @Override
                public void onTimeOver() {
                    if (SplashAd.this.listener != null) SplashAd.this.listener.onAdDismissed();
                }
            });
            adsParent.removeAllViews();
            adsParent.addView(view);
        });
    }

    public void destroy() {
        listener = null;
        if (parent != null) parent.removeAllViews();
        parent = null;
    }
}
