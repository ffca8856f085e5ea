/*
 * Drives a single ExoPlayer from a process-wide object, offering play, pause, seek and
 * media-loading calls and relaying player events to optional callbacks kept in fields. init must
 * run before any other member touches the player, and release ends that player, so any use after
 * it needs init again. The two nested listeners read the callback fields when events arrive, so a
 * setter may swap a callback at any time and null silences that event. The index value is only
 * stored for callers and is reset to 0 on release.
 */
package app.video

import android.content.Context
import android.util.Log
import android.view.SurfaceView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource

object VideoPlayer {

    const val REPEAT_MODE_ALL = 2

    private var index: Int = 0
    private var onError: (() -> Unit)? = null
    private var onReady: (() -> Unit)? = null
    private var onBuffering: (() -> Unit)? = null
    private var onPlaying: (() -> Unit)? = null
    /**
     * Position in milliseconds within the current item; this throws if init has not run, because
     * player is lateinit.
     */
    fun getCurrentPosition(): Long = player.currentPosition
    private var onFirstFrame: (() -> Unit)? = null
    private var onPlayingChanged: ((Boolean) -> Unit)? = null
    private var onEnded: (() -> Unit)? = null
    private lateinit var player: ExoPlayer

    fun init(context: Context) {
        // Passing true to setAudioAttributes makes the player manage audio focus itself; with
        // repeat off, the last item reaches STATE_ENDED and fires onEnded.
        player = ExoPlayer.Builder(context).build()
        player.setAudioAttributes(AudioAttributes.DEFAULT, true)
        player.setRepeatMode(Player.REPEAT_MODE_OFF)
        player.addListener(PlayerEventListener())
        player.addListener(PlayerVideoListener())
    }

    fun setOnError(callback: (() -> Unit)?) {
        onError = callback
    }

    fun setOnReady(callback: (() -> Unit)?) {
        onReady = callback
    }

    fun setOnBuffering(callback: (() -> Unit)?) {
        onBuffering = callback
    }

    fun setOnPlaying(callback: (() -> Unit)?) {
        onPlaying = callback
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getOnError() = onError

    @Suppress("MemberVisibilityCanBePrivate")
    fun getOnReady() = onReady

    @Suppress("MemberVisibilityCanBePrivate")
    fun getOnBuffering() = onBuffering

    @Suppress("MemberVisibilityCanBePrivate")
    fun getOnPlaying() = onPlaying

    /**
     * Only marks the wish to play; playback starts once media is set and prepare has run.
     */
    fun play() { if (!isPlaying()) player.setPlayWhenReady(true) }

    /**
     * The call is made when either isPlaying() or player.isLoading is true; otherwise pause does
     * nothing.
     */
    fun pause() { if (isPlaying() || player.isLoading) player.setPlayWhenReady(false) }

    /**
     * Clearing the items after stopping leaves an empty playlist, so nothing old plays on a later
     * prepare.
     */
    fun stop() { player.stop(); player.clearMediaItems() }

    @Suppress("unused")
    fun rewind() {
        // Leaves the player paused at the start rather than playing from it.
        pause()
        seekTo(0)
    }

    fun seekTo(msec: Long) { player.seekTo(msec) }

    fun playMediaSource(mediaSource: MediaSource) {
        // A ready player is stopped and emptied before the new source goes in; in other states
        // setMediaSource alone replaces the playlist. Callers must still call prepare for the
        // source to load.
        if (isReady()) stop()
        player.setMediaSource(mediaSource)
        player.setPlayWhenReady(true)
    }

    fun prepare() { player.prepare() }

    fun isPlaying(): Boolean = player.isPlaying

    // 3 is the ready playback state
    fun isReady(): Boolean = player.playbackState == Player.STATE_READY

    fun setVideoSurfaceView(surfaceView: SurfaceView) { player.setVideoSurfaceView(surfaceView) }

    @Suppress("unused")
    fun setHandleAudioFocus(value: Boolean) { player.setAudioAttributes(AudioAttributes.DEFAULT, value) }

    fun release() {
        pause()
        setIndex(0)
        player.stop()
        player.release()
    }

    class PlayerEventListener : Player.Listener {
        /**
         * This also fires when playWhenReady changes, so pausing a ready player reaches onReady
         * and resuming it reaches onPlaying; STATE_IDLE triggers no callback.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                // buffering
                Player.STATE_BUFFERING -> {
                    onBuffering?.invoke()
                }
                // ready
                Player.STATE_READY -> {
                    // State 3 fires exactly one of onPlaying or onReady, chosen by player.playWhenReady.
                    if (player.playWhenReady) {
                        onPlaying?.invoke()
                    } else {
                        onReady?.invoke()
                    }
                }
                // ended
                Player.STATE_ENDED -> {
                    Log.i("verticalVideo2", "state ended ...")
                    onEnded?.invoke()
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // The error object is dropped, so callers learn only that playback failed.
            onError?.invoke()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            onPlayingChanged?.invoke(isPlaying)
        }
    }


    class PlayerVideoListener : Player.Listener {
        override fun onRenderedFirstFrame() {
            onFirstFrame?.invoke()
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getIndex(): Int = index

    @Suppress("MemberVisibilityCanBePrivate")
    fun getOnFirstFrame(): (() -> Unit)? = onFirstFrame

    @Suppress("MemberVisibilityCanBePrivate")
    fun getOnPlayingChanged(): ((Boolean) -> Unit)? {
        return onPlayingChanged
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getOnEnded(): (() -> Unit)? {
        return onEnded
    }

    fun setIndex(value: Int) { index = value }

    @Suppress("unused")
    fun setOnFirstFrame(callback: (() -> Unit)?) {
        onFirstFrame = callback
    }

    fun setOnPlayingChanged(callback: ((Boolean) -> Unit)?) {
        onPlayingChanged = callback
    }

    fun setOnEnded(callback: (() -> Unit)?) {
        onEnded = callback
    }


}
