// Stand-in for the voice player library's playback listener (com.alex.voice, origin unknown, not served).
package com.alex.voice.listener;

import com.alex.voice.player.SMediaPlayer;

public interface PlayerListener {
    void onPrepared(SMediaPlayer mediaPlayer);

    void onCompletion(SMediaPlayer mediaPlayer);

    void onBufferingUpdate(SMediaPlayer mediaPlayer, int percent);

    void onError(Exception e);

    void onPause();
}
