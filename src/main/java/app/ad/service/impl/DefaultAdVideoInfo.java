/*
 * Answers every AdVideoInfo call with a constant and holds no fields, so the getters return 0,
 * false or an empty string. Because setMutePlay stores nothing, isMutePlay still returns false
 * after setMutePlay(true).
 */
package app.ad.service.impl;

import app.ad.service.api.AdVideoInfo;

/**
 * 默认广告视频信息类 (Default Ad Video Info Class)
 * 提供广告视频信息接口的默认实现。
 */
public class DefaultAdVideoInfo implements AdVideoInfo {

    @Override
    public Long getTimestamp() {
        // Returns a boxed 0L, never null, so unboxing it here cannot throw.
        return 0L;
    }

    @Override
    public long getCurrentDuration() {
        return 0L;
    }

    @Override
    public void setMutePlay(boolean enable) {
        // Default implementation - no-op
    }

    @Override
    public boolean isMutePlay() {
        return false;
    }

    @Override
    public boolean isAutoPlay() {
        return false;
    }

    @Override
    public String getCreateTime() {
        return "";
    }

    @Override
    public long getStartTime() {
        return 0L;
    }

    @Override
    public String getExtraInfo() {
        return "";
    }

    @Override
    public long getVideoDuration() {
        return 0L;
    }

    /**
     * isEnabled is false, as are isAutoPlay and isMuted.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public String getAppId() {
        return "";
    }

    @Override
    public String getExtraData() {
        return "";
    }
}
