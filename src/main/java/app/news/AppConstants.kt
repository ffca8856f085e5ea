/*
 * Holds string keys shared across the app for float windows, music player events, network state,
 * sign-in and ad ordering. It also keeps one process-wide flag for whether music is playing, which
 * is read and written only through getMusicPlaying and setMusicPlaying.
 */
package app.news

object AppConstants {
    const val FLOAT_KEY = "FloatKey"

    //music player
    const val MUSIC_CLOSE = "musicClose"
    const val MUSIC_START_PLAY = "musicStartPlay"
    const val MUSIC_PAUSE_OR_RESUME = "musicPauseOrResume"
    const val MUSIC_NEXT = "musicNext"
    const val MUSIC_PAUSE = "musicPause"
    const val MUSIC_ERROR = "musicError"

    const val GO_TO_ANOTHER_PAGE = "GoToAnotherPage"

    const val WAITING_WIFI_FLAG = "WaitingWifiFlag"
    const val MOBILE_DOWNLOAD = "MoblieDownLoad"
    const val NET_KEY = "NetKey"
    const val REFRESH = "Refresh"

    /**
     * Volatile, so a value set on one thread is seen by reads on any other thread.
     */
    @Volatile
    private var musicPlaying = false
    const val IS_SIGN_IN = "isSignIn"
    const val VOICE_ON_RESUME = "VoiceOnResume"

    const val ORDER_INDEX = "orderIndex"
    const val INTERSTITIAL_ORDER_INDEX = "interstitialOrderIndex"
    const val SDK_ID = "sdkId"
    const val INTERSTITIAL_SDK_ID = "interstitialSdkId"
    const val LAST_TIME = "lastTime"

    fun getMusicPlaying(): Boolean {
        return musicPlaying
    }

    fun setMusicPlaying(musicPlaying: Boolean) {
        this.musicPlaying = musicPlaying
    }
}
