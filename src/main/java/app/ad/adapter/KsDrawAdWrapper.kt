/*
 * Adapts a vertical-video draw ad to the FeedAd interface. The ad's view is created once in init
 * and handed out through adView; it stays null if no ad is given. Playback events reach the caller
 * only after the four-argument registerViewForAdInteraction installs a KsDrawInteractionListener.
 * That listener forwards start, resume, end and error to the VideoAdListener and logs clicks to
 * analytics. onDestroy drops the ad and listener references but keeps the created view, and
 * dislike setup does nothing for this ad type.
 */
package app.ad.adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsHelper
import app.boot.AppInit
import app.ads.model.DislikeListener
import app.ads.model.FeedAd
import app.ads.model.VideoAdListener
import com.braranor.elder.advertisement.adContent.AD_INTERACTION_TYPE_UNKNOWN
import com.kwad.sdk.api.KsDrawAd

/**
 * 快手SV广告
 */
class KsDrawAdWrapper(val context: Context, var feedAd: KsDrawAd?, val channelName: String, val pageFrom: String) : FeedAd {

    private var drawView: View? = null
    private var dislikeListener: DislikeListener? = null

    /**
     * The view is built here rather than in the adView getter, so every read returns the same
     * instance.
     */
    init {
        feedAd?.let {
            drawView = it.getDrawView(context)
        }
    }

    override fun onDestroy() {
        feedAd = null
        dislikeListener = null
    }

    // Nothing to register here; the draw view is provided through adView
    override fun registerViewForAdInteraction(container: ViewGroup?) {

    }

    override fun isValid(): Boolean {
        return true
    }

    override fun setDislikeDialogClickListener(activity: Activity, listener: DislikeListener?) {

    }


    override val title: String?
        get() = null
    override val adPlatform: String
        get() = "KSSV"
    override val interactionType: Int
        get() = AD_INTERACTION_TYPE_UNKNOWN
    override val url: String?
        get() = null
    override val source: String
        get() = "快手SV"
    override val desc: String?
        get() = null
    override val displayType: Int
        get() = 10
    override val imgs: List<String>?
        get() = null

    override val adView: View?
        get() = drawView

    override fun registerViewForAdInteraction(container: ViewGroup, clickViews: MutableList<out View>?, creativeViews: MutableList<out View>?, videoAdListener: VideoAdListener?) {
        // Does nothing when feedAd is null, as after onDestroy; the container and view lists are
        // not passed to the ad.
        feedAd?.setAdInteractionListener(KsDrawInteractionListener(videoAdListener))
    }

    class KsDrawInteractionListener(private val videoAdListener: VideoAdListener?) : KsDrawAd.AdInteractionListener {

        override fun onAdClicked() {
            Log.i("VerticalVideo", "KS_VideoInteraction_onAdClicked")
            // Uses the application context from AppInit because this listener holds no context of
            // its own.
            AnalyticsHelper.logEventWithValue(AppInit.context, "verticalvideo_ad_click", "KS竖版广告视频点击")
        }

        override fun onAdShow() {
            Log.i("VerticalVideo", "KS_VideoInteraction_onAdShow")
        }

        override fun onVideoPlayEnd() {
            Log.i("VerticalVideo", "KS_VideoInteraction_onVideoPlayEnd")
            videoAdListener?.onVideoAdComplete()
        }

        override fun onVideoPlayError() {
            Log.i("VerticalVideo", "KS_VideoInteraction_onVideoPlayError")
            // The callback carries no error details, so zeros are passed for both arguments.
            videoAdListener?.onVideoError(0, 0)
        }

        override fun onVideoPlayPause() {
            // Pause is only logged; the VideoAdListener hears about resume but not about pause.
            Log.i("VerticalVideo", "KS_VideoInteraction_onVideoPlayPause")
        }

        override fun onVideoPlayResume() {
            Log.i("VerticalVideo", "KS_VideoInteraction_onVideoPlayResume")
            videoAdListener?.onVideoAdContinuePlay()
        }

        override fun onVideoPlayStart() {
            Log.i("VerticalVideo", "KS_VideoInteraction_onVideoPlayStart")
            videoAdListener?.onVideoAdStartPlay()
        }
    }
}
