package video.player.listener

/**
 * Playback state changes of a list video player: started playing, paused, failed, played to the
 * end.
 */
interface IVideoStateListener {
    fun onStart()

    fun onPause()

    fun onError()

    fun onComplete()
}
