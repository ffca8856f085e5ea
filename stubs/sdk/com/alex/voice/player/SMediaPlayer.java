// Stand-in for the voice player library's SMediaPlayer (com.alex.voice, origin unknown, not served): the platform
// MediaPlayer.
package com.alex.voice.player;

import android.media.MediaPlayer;

public class SMediaPlayer extends MediaPlayer {
}
