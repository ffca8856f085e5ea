// Stand-in for the Pangle novel SDK's exciting-video component (obfuscated name): plays a placeholder reward video
// and remembers since when a chapter, or all chapters, are free of ads.
package com.bytedance.novel.proguard;

import android.app.Activity;

import com.bykv.vk.openvk.TTRdVideoObject;

import java.util.HashMap;
import java.util.Map;

import stubs.sdk.AdPlaceholder;

public class eu {
    private final Map<String, Integer> chapterFreeSince = new HashMap<>();
    private Integer allFreeSince;
    private boolean watched;

    public void d(String chapterId, int timestamp) {
        chapterFreeSince.put(chapterId, timestamp);
    }

    public void d(int timestamp) {
        allFreeSince = timestamp;
    }

    public boolean c(String chapterId, int timestamp) {
        Integer since = chapterFreeSince.get(chapterId);
        return (since != null && since <= timestamp) || (allFreeSince != null && allFreeSince <= timestamp);
    }

    /** Whether the last video was watched through. */
    public boolean q() {
        return watched;
    }

    public void a(Activity activity, final TTRdVideoObject.RdVrInteractionListener listener) {
        watched = false;
        AdPlaceholder.playReward(activity, "激励视频", new AdPlaceholder.Reward() {
            @Override
            public void onShow() {
                listener.onShow();
            }

            @Override
            public void onClick() {
                listener.onVideoBarClick();
            }

            @Override
            public void onComplete() {
                watched = true;
                listener.onVideoComplete();
                listener.onRdVerify(true, 0, "", 0, "");
            }

            @Override
            public void onClose(boolean completed) {
                if (!completed) listener.onSkippedVideo();
                listener.onClose();
            }
        });
    }
}
