// Stand-in for the Kuaishou ad loader: every request is filled with placeholder ads on the main thread; a request
// without a position id gets an error.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

import stubs.sdk.AdPlaceholder;

public final class KsLoadManager {
    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<? extends KsRewardVideoAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    private static final int NO_POS_ID = 40003;

    KsLoadManager() {}

    /**
     * Here a request with a positive position id always succeeds, and feed and draw loads return
     * exactly adNum ads; the real SDK fetches ads over the network and can return fewer or report
     * an error when none are filled.
     */
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        AdPlaceholder.post(() -> {
            if (scene == null || scene.posId <= 0) {
                listener.onError(NO_POS_ID, "pos id is invalid");
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        AdPlaceholder.post(() -> {
            if (scene == null || scene.posId <= 0) {
                listener.onError(NO_POS_ID, "pos id is invalid");
                return;
            }
            List<KsRewardVideoAd> ads = new ArrayList<>();
            ads.add(new KsRewardVideoAd());
            listener.onRequestResult(ads.size());
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadFeedAd(KsScene scene, FeedAdListener listener) {
        AdPlaceholder.post(() -> {
            if (scene == null || scene.posId <= 0) {
                listener.onError(NO_POS_ID, "pos id is invalid");
                return;
            }
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.adNum; i++) ads.add(new KsFeedAd());
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        AdPlaceholder.post(() -> {
            if (scene == null || scene.posId <= 0) {
                listener.onError(NO_POS_ID, "pos id is invalid");
                return;
            }
            List<KsDrawAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.adNum; i++) ads.add(new KsDrawAd());
            listener.onDrawAdLoad(ads);
        });
    }
}
