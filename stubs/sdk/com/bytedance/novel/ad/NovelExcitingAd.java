// Stand-in for the Pangle novel SDK's exciting (reward) video ad config: the ad-free minutes it grants.
package com.bytedance.novel.ad;

public class NovelExcitingAd {
    private final int freeDuration;

    public NovelExcitingAd(int freeDuration) {
        this.freeDuration = freeDuration;
    }

    public int getFreeDuration() {
        return freeDuration;
    }
}
