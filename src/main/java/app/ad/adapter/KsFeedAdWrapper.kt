/*
 * Adapts a content feed ad to the FeedAd interface, with its view created once at construction and
 * exposed through adView. Click and dislike events only flow after setDislikeDialogClickListener
 * receives a non-null listener. That call binds a KsFeedInteractionListener holding this wrapper,
 * which logs clicks to analytics with the wrapper's channel and platform and forwards dislike
 * clicks to the listener. onDestroy clears the ad and listener references, so later binding calls
 * do nothing.
 */
package app.ad.adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsHelper
import app.ads.model.DislikeListener
import app.ads.model.FeedAd
import app.ads.model.VideoAdListener
import com.braranor.elder.advertisement.adContent.AD_INTERACTION_TYPE_UNKNOWN
import com.kwad.sdk.api.KsFeedAd

/**
 * 快手的信息流内容广告
 */
class KsFeedAdWrapper(val context: Context, var feedAd: KsFeedAd?, val channelName: String, val pageFrom: String) : FeedAd {

    private var feedView: View? = null
    private var dislikeListener: DislikeListener? = null

    init {
        feedAd?.let {
            feedView = it.getFeedView(context)
        }
    }

    override fun onDestroy() {
        feedAd = null
        dislikeListener = null
    }

    // Nothing to register here; the feed view is provided through adView
    override fun registerViewForAdInteraction(container: ViewGroup?) {

    }

    override fun isValid(): Boolean {
        return true
    }

    override fun setDislikeDialogClickListener(activity: Activity, listener: DislikeListener?) {
        this.dislikeListener = listener
        if (listener != null) {
            // The wrapper's own pageFrom is passed on, so the event name chosen on click depends
            // on the page the wrapper was built for.
            bindInteractionListener(activity, pageFrom, listener)
        }
    }

    private fun bindInteractionListener(activity: Activity, pageFrom: String, onDislikeDialogClickListener: DislikeListener) {
        // When feedAd is null, as after onDestroy, binding is skipped without notice.
        feedAd?.setAdInteractionListener(KsFeedInteractionListener(pageFrom = pageFrom, adWrapper = this, activity = activity, dislikeListener = onDislikeDialogClickListener))
    }


    override val title: String?
        get() = null
    override val adPlatform: String
        get() = "KS"
    override val interactionType: Int
        get() = AD_INTERACTION_TYPE_UNKNOWN
    override val url: String?
        get() = null
    override val source: String
        get() = "快手"
    override val desc: String?
        get() = null
    override val displayType: Int
        get() = 10
    override val imgs: List<String>?
        get() = null

    override val adView: View?
        get() = feedView

    override fun registerViewForAdInteraction(container: ViewGroup, clickViews: MutableList<out View>?, creativeViews: MutableList<out View>?, videoAdListener: VideoAdListener?) {

    }

    class KsFeedInteractionListener(
            private val pageFrom: String,
            private val adWrapper: KsFeedAdWrapper,
            private val activity: Activity,
            private val dislikeListener: DislikeListener) : KsFeedAd.AdInteractionListener {

        override fun onAdClicked() {
            Log.i("AdReport", "pageFrom: " + pageFrom + " click tabName : " + adWrapper.channelName + "  adPlatformName : " + adWrapper.adPlatform)
            // Picks the event name from pageFrom: exactly "newsFeed" logs news_ad_click_v2, while
            // any other value, say "video", logs video_ad_click_v2.
            AnalyticsHelper.logEventObject(activity, if (pageFrom == "newsFeed") "news_ad_click_v2" else "video_ad_click_v2", adWrapper.adPlatform, adWrapper.channelName)
        }

        /**
         * Shows are not reported from here.
         */
        override fun onAdShow() {

        }

        override fun onDislikeClicked() {
            dislikeListener.onSelect()
        }
    }

}
