// Stand-in for a GDT (Tencent ads) reward video: a full-screen placeholder that rewards once it has played
// through; closed earlier it gives no reward. It needs an Activity context to show.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import stubs.sdk.AdPlaceholder;

public class RewardVideoAD {
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;

    /**
     * volumeOn is ignored in this stub; GDT uses it to choose whether the video starts with sound.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onError(new AdError(4001, "pos id is empty"));
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        if (!loaded) {
            listener.onError(new AdError(4014, "ad is not loaded"));
            return;
        }
        if (!(context instanceof Activity)) {
            listener.onError(new AdError(4015, "an Activity is needed to show the ad"));
            return;
        }
        loaded = false;
        AdPlaceholder.playReward((Activity) context, "激励视频", new AdPlaceholder.Reward() {
            @Override
            public void onShow() {
                listener.onADShow();
                listener.onADExpose();
            }

            @Override
            public void onClick() {
                listener.onADClick();
            }

            @Override
            public void onComplete() {
                listener.onVideoComplete();
                Map<String, Object> reward = new HashMap<>();
                reward.put("transId", posId + "-" + System.currentTimeMillis());
                listener.onReward(reward);
            }

            @Override
            public void onClose(boolean completed) {
                listener.onADClose();
            }
        });
    }
}
