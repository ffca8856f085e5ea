/*
 * Adapts a native express ad view and its loader to the app's FeedAd interface, so feed code can
 * treat it like ads from other sources. The wrapped view itself is returned as adView. It is drawn
 * when registerViewForAdInteraction calls render, and onDestroy destroys it. Dislike handling goes
 * through the shared loader: setDislikeDialogClickListener installs a close callback on the
 * loader, and that callback forwards only closes of this wrapper's own view. Apart from title,
 * which is read from the view's bound data, the descriptive fields are fixed constants or null.
 */
package app.ad.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads.loader.GdtNativeExpressLoader
import app.ads.model.DislikeListener
import app.ads.model.FeedAd
import app.ads.model.VideoAdListener
import com.braranor.elder.advertisement.adContent.AD_INTERACTION_TYPE_UNKNOWN
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.pi.AdData

/**
 * 广点通信息流模板广告的包装
 */
class GdtExpressAdWrapper(val context: Context, val gdtAd: NativeExpressADView, private val gdtLoader: GdtNativeExpressLoader) : FeedAd {

    /**
     * Holds the last listener passed in, even null; the actual forwarding happens in the loader
     * callback, not through this field.
     */
    var dislikeListener: DislikeListener? = null

    override val title: String
        get() {
            // boundData may be null before data is bound, and title then falls back to an empty
            // string.
            val adData: AdData? = gdtAd.boundData
            return adData?.title ?: ""
        }

    /**
     * Renders the express ad; the container is not used.
     */
    override fun registerViewForAdInteraction(container: ViewGroup?) {
        gdtAd.render()
    }

    override fun onDestroy() {
        gdtAd.destroy()
    }

    override fun isValid(): Boolean? {
        return true
    }

    override fun setDislikeDialogClickListener(activity: Activity, listener: DislikeListener?) {
        this.dislikeListener = listener
        if (listener != null) {
            // A null listener only clears the field, and any callback already set on the loader
            // stays in place.
            registerDislikeListener(activity, listener)
        }
    }

    fun registerDislikeListener(activity: Activity, onDislikeDialogClickListener: DislikeListener) {
        gdtLoader.setDislikeListener(object : GdtNativeExpressLoader.DislikeListener {
            override fun onAdClosed(adView: NativeExpressADView?) {
                // Only react when the closed ad is the one wrapped here
                if (adView == gdtAd) {
                    onDislikeDialogClickListener.onSelect()
                }
            }
        })
    }

    override val adPlatform: String?
        get() = "GDT"
    override val interactionType: Int?
        get() = AD_INTERACTION_TYPE_UNKNOWN
    override val url: String?
        get() = null
    override val source: String
        get() = "GDT"
    override val desc: String?
        get() = null
    override val displayType: Int
        get() = 10
    override val imgs: List<String>?
        get() = null

    override val adView: View?
        get() = gdtAd

    override fun registerViewForAdInteraction(container: ViewGroup, clickViews: MutableList<out View>?, creativeViews: MutableList<out View>?, videoAdListener: VideoAdListener?) {

    }
}
