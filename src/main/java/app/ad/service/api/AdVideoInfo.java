/*
 * Reports an ad video's play settings, timings and ids.
 */
package app.ad.service.api;

/**
 * 广告视频信息接口。
 */
public interface AdVideoInfo {

    void setMutePlay(boolean enable);

    boolean isMutePlay();

    boolean isAutoPlay();

    String getCreateTime();

    long getVideoDuration();

    long getCurrentDuration();

    boolean isMuted();

    String getAppId();

    /**
     * A boxed Long return can be null, and unboxing null into a long throws NullPointerException.
     */
    Long getTimestamp();
    long getStartTime();
    String getExtraInfo();
    boolean isEnabled();
    String getExtraData();
}
