// Stand-in for a Pangle (CSJ) splash ad: a placeholder with a skip chip that reports show, click, skip and time over.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import stubs.sdk.AdPlaceholder;

public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private static final int INTERACTION_TYPE_BROWSER = 2;

    private final View view;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        view = AdPlaceholder.splash(context, "开屏广告", new AdPlaceholder.Splash() {
            @Override
            public void onShow() {
                if (listener != null) listener.onAdShow(view, INTERACTION_TYPE_BROWSER);
            }

            @Override
            public void onClick() {
                if (listener != null) listener.onAdClicked(view, INTERACTION_TYPE_BROWSER);
            }

            @Override
            public void onSkip() {
                if (listener != null) listener.onAdSkip();
            }

            @Override
            public void onTimeOver() {
                if (listener != null) listener.onAdTimeOver();
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    /**
     * Always the browser type in this stub; Pangle reports the type of the ad it served, such as
     * download or dial.
     */
    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
