package app.ad.service.impl;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ad.bridge.AdVideoListener;
import app.ad.service.api.AdVideoPlayer;
import app.ad.video.AdVideoSource;

/**
 * 默认广告视频播放器类 (Default Ad Video Player Class)
 * 提供广告视频播放器接口的默认实现。
 */
public class DefaultAdVideoPlayer implements AdVideoPlayer {

    /**
     * No instance is returned, not even this one. A caller that chains calls on the result needs a
     * null check first.
     */
    @Override
    public AdVideoPlayer create(Context context, @NonNull AdVideoSource videoSource) {
        // Default implementation - return null to indicate no player is available
        return null;
    }

    @Override
    public void setMuted(boolean muted) {
        // Default implementation - no-op
    }

    @Override
    public void setFullScreen(boolean fullScreen, int orientation) {
        // Default implementation - no-op
    }

    @Override
    public void resume() {
        // Default implementation - no-op
    }

    @Override
    public void pause() {
        // Default implementation - no-op
    }

    /**
     * getDuration and getCurrentPosition both return 0. A progress ratio computed as position /
     * duration in int arithmetic throws ArithmeticException (0 / 0).
     */
    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public void seekTo(int position) {
        // Default implementation - no-op
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void open(AdVideoSource adVideoSource) {
        // Default implementation - no-op
    }

    @Override
    public void onForeground() {
        // Default implementation - no-op
    }

    @Override
    public void onBackground() {
        // Default implementation - no-op
    }

    @Override
    public void update(AdVideoSource adVideoSource, boolean z) {
        // Default implementation - no-op
    }

    @Override
    public void attachToContainer(FrameLayout frameLayout) {
        // Default implementation - no-op
    }

    /**
     * isEnd and isPlaying always return false, so code waiting for either to become true never
     * sees it.
     */
    @Override
    public boolean isEnd() {
        return false;
    }

    @Override
    public void start() {
        // Default implementation - no-op
    }

    /**
     * Width and height are both 0, so an aspect ratio computed from them is 0 / 0.
     */
    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void stop() {
        // Default implementation - no-op
    }

    @Override
    public void reset() {
        // Default implementation - no-op
    }

    /**
     * The listener is not kept, so no playback callback is ever delivered.
     */
    @Override
    public void setVideoListener(AdVideoListener adVideoListener) {
        // Default implementation - no-op
    }

    @Override
    public void release() {
        // Default implementation - no-op
    }

    @Override
    public void setAutoPlay(boolean enable) {
        // Default implementation - no-op
    }
}
