/*
 * Adapts a video-playing TTNativeExpressAd to the FeedAd interface, reporting platform CSJSV and
 * passing video events on. The four-argument registerViewForAdInteraction attaches a video
 * listener, sets the SDK's interrupt option and adds a click listener. The video listener forwards
 * start, error, complete and continue events to the caller's VideoAdListener. Drawing starts
 * separately through the one-argument overload, and dislike choices flow through a private
 * callback into DislikeListener. onDestroy releases the SDK ad.
 */
package app.ad.adapter

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.ads.loader.CsjVideoVerticalLoader
import app.ads.model.DislikeListener
import app.ads.model.FeedAd
import app.ads.model.VideoAdListener
import app.analytics.AnalyticsHelper
import app.boot.AppInit
import com.braranor.elder.advertisement.adContent.AD_INTERACTION_TYPE_BROWSER
import com.braranor.elder.advertisement.adContent.AD_INTERACTION_TYPE_DIAL
import com.braranor.elder.advertisement.adContent.AD_INTERACTION_TYPE_DOWNLOAD
import com.braranor.elder.advertisement.adContent.AD_INTERACTION_TYPE_UNKNOWN
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class CsjVideoFeedAd(
        ttFeedAd: TTNativeExpressAd,
        private val csjLoader: CsjVideoVerticalLoader,
        private val channelName: String,
        private val pageFrom: String
) : FeedAd {

    private val feedAd: TTNativeExpressAd = ttFeedAd
    var dislikeListener: DislikeListener? = null
    private var createTime: Long = System.currentTimeMillis()

    override fun isValid(): Boolean {
        return true
    }

    /**
     * "CSJSV" sets this adapter apart from the plain feed adapter, which reports "CSJ".
     */
    override val adPlatform: String get() {
        return "CSJSV"
    }

    override val imgs: List<String>? get() {
        return null
    }

    override val url: String get() {
        return ""
    }

    override val displayType: Int get() {
        return 10
    }

    override val desc: String get() {
        return ""
    }

    override val title: String get() {
        return ""
    }

    override val source: String get() {
        return "穿山甲SV"
    }

    override fun onDestroy() {
        feedAd.destroy()
    }

    /**
     * SDK value 2 yields AD_INTERACTION_TYPE_BROWSER and 5 yields AD_INTERACTION_TYPE_DIAL. Any
     * other value, such as 1, yields AD_INTERACTION_TYPE_UNKNOWN.
     */
    override val interactionType: Int get() {
        return when (feedAd.interactionType) {
            2 -> AD_INTERACTION_TYPE_BROWSER
            4 -> AD_INTERACTION_TYPE_DOWNLOAD
            5 -> AD_INTERACTION_TYPE_DIAL
            else -> AD_INTERACTION_TYPE_UNKNOWN
        }
    }

    /**
     * The SDK produces this view. It fills only after render() is triggered by the one-argument
     * overload.
     */
    override val adView: View get() {
        return feedAd.expressAdView
    }

    /**
     * Registers the SDK dislike callback only for a non-null listener. Passing null clears the
     * field but does not remove an earlier SDK callback.
     */
    override fun setDislikeDialogClickListener(activity: Activity, listener: DislikeListener?) {
        dislikeListener = listener
        dislikeListener?.let { feedAd.setDislikeCallback(activity, CsjVideoDislikeCallback(listener!!)) }

    }

    private fun bindDislikeListener(activity: Activity, clickListener: DislikeListener) {
    }

    /**
     * Listeners go onto the SDK ad, not onto container, and clickViews and creativeViews are
     * ignored. A null videoAdListener is accepted because every forward uses a safe call.
     */
    override fun registerViewForAdInteraction(container: ViewGroup, clickViews: MutableList<out View>?, creativeViews: MutableList<out View>?, videoAdListener: VideoAdListener?) {
        feedAd.setVideoAdListener(CsjVideoAdListener(videoAdListener))
        feedAd.setCanInterruptVideoPlay(true)
        feedAd.setExpressInteractionListener(CsjVideoInteractionListener())
    }

    /**
     * Nothing is drawn until this runs. container is unused.
     */
    override fun registerViewForAdInteraction(container: ViewGroup?) {
        // just start render
        feedAd.render()
    }

    /**
     * Maps every SDK selection to onSelect and a cancel to onCancel. onShow is ignored.
     */
    private class CsjVideoDislikeCallback(
        private val listener: DislikeListener
    ) : TTAdDislike.DislikeInteractionCallback {
        override fun onSelected(p0: Int, p1: String?, p2: Boolean) {
            listener.onSelect()
        }

        override fun onCancel() {
            listener.onCancel()
        }

        override fun onShow() {

        }

    }

    /**
     * Forwards start, error, complete and continue-play to the caller, passing error codes through
     * unchanged. Retry, progress, pause and load are only logged, so the caller never hears about
     * pauses.
     */
    private class CsjVideoAdListener(
        private val videoAdListener: VideoAdListener?
    ) : TTNativeExpressAd.ExpressVideoAdListener {
        override fun onVideoAdStartPlay() {
            Log.i("VerticalVideo", "CSJ_VideoPlay_onVideoAdStartPlay")
            videoAdListener?.onVideoAdStartPlay()
        }

        override fun onVideoError(errorCode: Int, extraCode: Int) {
            Log.i("VerticalVideo", "CSJ_VideoPlay_onVideoError")
            videoAdListener?.onVideoError(errorCode, extraCode)
        }

        override fun onClickRetry() {
            Log.i("VerticalVideo", "CSJ_VideoPlay_onClickRetry")
        }

        /**
         * Logs a fixed message on every progress tick. current and duration are not used.
         */
        override fun onProgressUpdate(current: Long, duration: Long) {
            Log.i("VerticalVideo", "CSJ_VideoPlay_onProgressUpdate")
        }

        override fun onVideoAdComplete() {
            Log.i("VerticalVideo", "CSJ_VideoPlay_onVideoAdComplete")
            videoAdListener?.onVideoAdComplete()
        }

        override fun onVideoAdContinuePlay() {
            Log.i("VerticalVideo", "CSJ_VideoPlay_onVideoAdContinuePlay")
            videoAdListener?.onVideoAdContinuePlay()
        }

        override fun onVideoAdPaused() {
            Log.i("VerticalVideo", "CSJ_VideoPlay_onVideoAdPaused")
        }

        override fun onVideoLoad() {
            Log.i("VerticalVideo", "CSJ_VideoPlay_onVideoLoad")
        }

    }

    /**
     * The nested class holds no reference to the outer ad. It therefore takes its Context from
     * AppInit.context and logs a fixed event, whatever channelName or pageFrom are.
     */
    private class CsjVideoInteractionListener() : TTNativeExpressAd.ExpressAdInteractionListener {
        override fun onAdClicked(view: View?, p1: Int) {
            Log.i("VerticalVideo", "CSJ_VideoInteraction_onAdClicked")
            AnalyticsHelper.logEventWithValue(AppInit.context, "verticalvideo_ad_click", "竖版广告视频点击")
        }

        override fun onAdShow(view: View?, p1: Int) {
            Log.i("VerticalVideo", "CSJ_VideoInteraction_onAdShow")
        }

        /**
         * A failed draw is logged without msg or code and is not passed on to any caller.
         */
        override fun onRenderFail(view: View?, msg: String?, code: Int) {
            Log.i("VerticalVideo", "CSJ_VideoInteraction_onRenderFail")
        }

        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
            Log.i("VerticalVideo", "CSJ_VideoInteraction_onRenderSuccess")
        }

    }
}
