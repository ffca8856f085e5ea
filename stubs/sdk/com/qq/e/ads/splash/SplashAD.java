// Stand-in for a GDT (Tencent ads) splash ad: fetchAndShowIn puts a placeholder with a skip chip into the container
// and reports loaded, present, exposure, ticks, clicks and the dismissal (by skip or when time is over).
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import stubs.sdk.AdPlaceholder;

public class SplashAD {
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;

    /**
     * skipContainer and fetchDelay are ignored in this stub; GDT uses the view as its skip button
     * and the delay as the fetch timeout.
     */
    public SplashAD(Activity activity, View skipContainer, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        AdPlaceholder.post(() -> {
            if (posId == null || posId.isEmpty() || container == null) {
                listener.onNoAD(new AdError(4001, "pos id or container is missing"));
                return;
            }
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
            View view = AdPlaceholder.splash(activity, "开屏广告", new AdPlaceholder.Splash() {
                @Override
                public void onShow() {
                    listener.onADPresent();
                    listener.onADExposure();
                }

                @Override
                public void onClick() {
                    listener.onADClicked();
                }

                @Override
                public void onTick(long millisLeft) {
                    listener.onADTick(millisLeft);
                }

                @Override
                public void onSkip() {
                    listener.onADDismissed();
                }

                @Override
                public void onTimeOver() {
                    listener.onADDismissed();
                }
            });
            container.removeAllViews();
            container.addView(view);
        });
    }
}
