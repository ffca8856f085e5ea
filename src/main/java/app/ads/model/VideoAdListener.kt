/*
 * Callbacks for the playback stages and errors of a video ad.
 */
package app.ads.model

interface VideoAdListener {

    fun onVideoAdStartPlay()

    fun onVideoAdContinuePlay()

    fun onVideoError(errorCode: Int, extraCode: Int)

    fun onVideoAdComplete()

}
