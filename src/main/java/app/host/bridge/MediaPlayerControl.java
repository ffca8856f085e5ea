/*
 * Declares a media player contract covering data sources, prepare, playback control, mute,
 * seeking, foreground and background changes and back presses. duplicate returns another instance
 * of the same interface.
 */
package app.host.bridge;

import android.content.Context;

import app.host.media.player.PlayerParams;

public interface MediaPlayerControl {
    MediaPlayerControl duplicate();

    boolean isEnd();

    boolean isPlaying();

    void pause();

    void prepare(PlayerParams params, boolean flag);

    void reset();

    void resume();

    void setDataSource(PlayerParams params);

    void setDataSourceWithContext(PlayerParams params, Context ctx);

    void setMute(boolean muted);

    void seekTo(int position);

    void start();

    void stop();

    void onBackground();

    void onForeground();

    boolean onBackPressed();
}
