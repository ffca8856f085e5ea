/*
 * Declares what an ad video player offers: a create call that yields a player for a context and a
 * video source, then control of playback, seeking, muting and full screen, queries of duration,
 * position, size and state, foreground and back-press hooks, a listener hook and release.
 */
package app.ad.service.api;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ad.bridge.AdVideoListener;
import app.ad.video.AdVideoSource;

/**
 * 广告视频播放器服务接口。
 */
public interface AdVideoPlayer {

    AdVideoPlayer create(Context context, @NonNull AdVideoSource videoSource);

    void setMuted(boolean muted);

    void setFullScreen(boolean fullScreen, int orientation);

    void resume();

    void pause();

    int getDuration();

    int getCurrentPosition();

    void seekTo(int position);

    boolean onBackPressed();

    void open(AdVideoSource adVideoSource);

    void onForeground();

    void onBackground();

    void update(AdVideoSource adVideoSource, boolean z);

    void attachToContainer(FrameLayout frameLayout);

    boolean isEnd();

    void start();

    int getVideoWidth();

    int getVideoHeight();

    boolean isPlaying();

    void stop();

    void reset();

    void setVideoListener(AdVideoListener adVideoListener);

    void release();

    void setAutoPlay(boolean enable);
}
