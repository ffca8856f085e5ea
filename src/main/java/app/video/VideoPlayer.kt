package app.video

import android.content.Context
import android.util.Log
import android.view.SurfaceView
import com.google.android.exoplayer2.ExoPlaybackException
import h.k.b.a.c2.n_2
import h.k.b.a.l1
import h.k.b.a.p2.k0
import h.k.b.a.w1
import h.k.b.a.w2.w

/**
 * Process-wide singleton. init must run before any other call, because every method reads the
 * lateinit player and throws UninitializedPropertyAccessException until it is assigned.
 */
object VideoPlayer {

    const val REPEAT_MODE_ALL = 2

    /**
     * Only stored here, never read by playback; release resets it to 0.
     */
    private var index: Int = 0
    /**
     * Callbacks stay set until replaced. Passing null to a setter silences that event. The nested
     * listener classes read these fields directly.
     */
    private var onError: (() -> Unit)? = null
    private var onReady: (() -> Unit)? = null
    private var onBuffering: (() -> Unit)? = null
    private var onPlaying: (() -> Unit)? = null
    fun getCurrentPosition(): Long = player.currentPosition
    private var onFirstFrame: (() -> Unit)? = null
    private var onPlayingChanged: ((Boolean) -> Unit)? = null
    private var onEnded: (() -> Unit)? = null
    private lateinit var player: w1

    fun init(context: Context) {
        player = w1.b_2(context).w()
        player.S0(n_2.a, true)
        player.setRepeatMode(0)
        player.Z(PlayerEventListener())
        player.d0(PlayerVideoListener())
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

    fun play() { if (!isPlaying()) player.H0(true) }

    /**
     * The call is made when either isPlaying() or player.a() is true; otherwise pause does
     * nothing.
     */
    fun pause() { if (isPlaying() || player.a()) player.H0(false) }

    fun stop() { player.P(true) }

    @Suppress("unused")
    fun rewind() {
        pause()
        seekTo(0)
    }

    fun seekTo(msec: Long) { player.seekTo(msec) }

    fun playMediaSource(mediaSource: k0) {
        // stop runs only when the current media has reached state 3; in any other state the new
        // source is set without it.
        if (isReady()) stop()
        player.L0(mediaSource)
        player.H0(true)
    }

    fun prepare() { player.U0() }

    fun isPlaying(): Boolean = player.isPlaying

    // 3 is the ready playback state
    fun isReady(): Boolean = player.playbackState == 3

    fun setVideoSurfaceView(surfaceView: SurfaceView) { player.o(surfaceView) }

    @Suppress("unused")
    fun setHandleAudioFocus(value: Boolean) { player.S0(n_2.a, value) }

    /**
     * Pause and the index reset happen before the player is stopped and released. The released
     * player stays assigned, so init must run again before further use.
     */
    fun release() {
        pause()
        setIndex(0)
        player.stop()
        player.release()
    }

    class PlayerEventListener : l1.f_2 {
        override fun T(playWhenReady: Boolean, playbackState: Int) {
            // Any state not listed, such as 1, triggers no callback.
            when (playbackState) {
                // buffering
                2 -> {
                    onBuffering?.invoke()
                }
                // ready
                3 -> {
                    // State 3 fires exactly one of onPlaying or onReady, chosen by player.N().
                    if (player.N()) {
                        onPlaying?.invoke()
                    } else {
                        onReady?.invoke()
                    }
                }
                // ended
                4 -> {
                    Log.i("verticalVideo2", "state ended ...")
                    onEnded?.invoke()
                }
            }
        }

        /**
         * The error is not passed on; onError takes no argument.
         */
        override fun m(error: ExoPlaybackException) {
            onError?.invoke()
        }

        override fun y(isPlaying: Boolean) {
            onPlayingChanged?.invoke(isPlaying)
        }
    }


    class PlayerVideoListener : w {
        override fun c() {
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
