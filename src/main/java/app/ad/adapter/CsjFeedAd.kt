/*
 * Wraps a TTNativeExpressAd behind the app's FeedAd interface so feed code can handle it like
 * other ad sources. Text and image fields stay empty because the SDK draws its own express view,
 * which adView exposes. Callers start drawing with the one-argument registerViewForAdInteraction
 * and attach click reporting with the four-argument overload. Dislike choices reach a
 * DislikeListener through a private callback, and onDestroy releases the SDK ad.
 */
package app.ad.adapter

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.ads.loader.CsjNativeExpressLoader
import app.ads.model.DislikeListener
import app.ads.model.FeedAd
import app.ads.model.VideoAdListener
import app.analytics.AnalyticsHelper
import com.braranor.elder.advertisement.adContent.AD_INTERACTION_TYPE_BROWSER
import com.braranor.elder.advertisement.adContent.AD_INTERACTION_TYPE_DIAL
import com.braranor.elder.advertisement.adContent.AD_INTERACTION_TYPE_DOWNLOAD
import com.braranor.elder.advertisement.adContent.AD_INTERACTION_TYPE_UNKNOWN
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * channelName and pageFrom are used only to tag click analytics: pageFrom selects the event name
 * and channelName is reported with it.
 */
class CsjFeedAd(
    ttFeedAd: TTNativeExpressAd,
    private val gdtLoader: CsjNativeExpressLoader,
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
     * This is the platform value sent with every click event logged below.
     */
    override val adPlatform: String get() {
        return "CSJ"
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
        return "CSJ"
    }

    /**
     * Destroys the wrapped SDK ad. No other resource is released here.
     */
    override fun onDestroy() {
        feedAd.destroy()
    }

    /**
     * Translates SDK interaction codes into the app's constants. For example, SDK value 4 yields
     * AD_INTERACTION_TYPE_DOWNLOAD, and any unlisted value, such as 3, falls to
     * AD_INTERACTION_TYPE_UNKNOWN.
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
     * Returns the view the SDK produces. Drawing into it is started separately by the one-argument
     * registerViewForAdInteraction.
     */
    override val adView: View get() {
        return feedAd.expressAdView
    }

    /**
     * Stores the listener and registers an activity-bound dislike callback only when the listener
     * is non-null. Passing null clears the field but leaves any earlier SDK callback in place.
     */
    override fun setDislikeDialogClickListener(activity: Activity, listener: DislikeListener?) {
        dislikeListener = listener
        dislikeListener?.let { feedAd.setDislikeCallback(activity, CsjDislikeCallback(listener!!)) }
    }

    private fun bindDislikeListener(activity: Activity, clickListener: DislikeListener) {
    }


    /**
     * Only installs the interaction listener. container supplies the Context for analytics, while
     * clickViews, creativeViews and videoAdListener are ignored.
     */
    override fun registerViewForAdInteraction(container: ViewGroup, clickViews: MutableList<out View>?, creativeViews: MutableList<out View>?, videoAdListener: VideoAdListener?) {
        feedAd.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, p1: Int) {
                Log.i("AdReport", " click tabName : $channelName  adPlatformName : CSJ")
                // A pageFrom of exactly "newsFeed" logs news_ad_click_v2, and any other value,
                // such as "video", logs video_ad_click_v2.
                AnalyticsHelper.logEventObject(container.context, if (pageFrom == "newsFeed") "news_ad_click_v2" else "video_ad_click_v2", adPlatform, channelName)
            }

            override fun onAdShow(view: View?, p1: Int) {
                Log.i("CSJInterAction", "onAdShow")
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                Log.i("CSJInterAction", "onRenderFail")
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                Log.i("CSJInterAction", "onRenderSuccess")
            }

        })
    }

    /**
     * Drawing starts here rather than at construction, so the express view stays empty until this
     * overload is called. container is not used.
     */
    override fun registerViewForAdInteraction(container: ViewGroup?) {
        // just start render
        feedAd.render()
    }

    /**
     * Any selection calls onSelect, whatever the index, text or flag passed in. A cancel calls
     * onCancel, and onShow does nothing.
     */
    private class CsjDislikeCallback(
        private val listener: DislikeListener
    ): TTAdDislike.DislikeInteractionCallback {
        override fun onSelected(p0: Int, p1: String?, p2: Boolean) {
            listener.onSelect()
        }

        override fun onCancel() {
            listener.onCancel()
        }

        override fun onShow() {

        }

    }
}
