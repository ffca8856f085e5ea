// Stand-in for a Kuaishou reward video: a full-screen placeholder that verifies the reward once it has played
// through. It can be shown once.
package com.kwad.sdk.api;

import android.app.Activity;

import stubs.sdk.AdPlaceholder;

public class KsRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();
    }

    private RewardAdInteractionListener listener;
    private boolean shown;

    KsRewardVideoAd() {}

    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The options in config are ignored in this stub; the real SDK applies them, such as sound and
     * landscape play.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (shown) return;
        shown = true;
        AdPlaceholder.playReward(activity, "激励视频", new AdPlaceholder.Reward() {
            @Override
            public void onShow() {
                if (listener != null) listener.onVideoPlayStart();
            }

            @Override
            public void onClick() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onComplete() {
                if (listener == null) return;
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
            }

            @Override
            public void onClose(boolean completed) {
                if (listener != null) listener.onPageDismiss();
            }
        });
    }
}
