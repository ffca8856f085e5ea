/*
 * Wraps one CSJ express template ad as a NativeAdImpl, so it can sit in BaseAdLoader's pools next
 * to ads from other sources. The text fields are empty and the image list is null; what is shown
 * comes from the SDK's express view that getAdView returns. The one-argument
 * registerViewForAdInteraction starts rendering, and the three-argument one reports clicks to
 * Umeng. Dislike choices are forwarded to the caller's listener, and onDestroy destroys the SDK
 * ad.
 */
package com.braranor.elder.advertisement.adContent

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.braranor.elder.advertisement.loader.CSJAdLoader
import com.braranor.elder.advertisement.manager.NativeAdImpl
import com.braranor.elder.advertisement.manager.OnDislikeDialogClickListener
import com.braranor.umelibrary.umeng.UmengReportUtil

/**
 * PACKAGE_NAME: com.braranor.elder.advertisement.adContent
 */
class CSJFeedAd(
    ttFeedAd : TTNativeExpressAd,
    private val gdtLoader : CSJAdLoader,
    private val channelName : String,
    private val pageFrom: String
) : NativeAdImpl {

    private var mCreateTime: Long = System.currentTimeMillis()
    private val mFeedAd: TTNativeExpressAd = ttFeedAd
    var dislikeDialogClickListener : OnDislikeDialogClickListener? = null

    override fun getImgs(): List<String>? {
        return null
    }

    override fun getDesc(): String {
        return ""
    }

    override fun getTitle(): String {
        return ""
    }

    override fun getDisplayType(): Int? {
        return 10
    }

    override fun getSource(): String {
        return "CSJ"
    }

    override fun getUrl(): String {
        return ""
    }

    override fun getAdPlatform(): String {
        return "CSJ"
    }

    override fun getAdView(): View {
        return mFeedAd.expressAdView
    }

    /**
     * Always true, so BaseAdLoader's pruning never drops a CSJ ad. It leaves a pool only when it
     * is taken or when the pool is cleared.
     */
    override val isValid: Boolean? get() {
        return true
    }

    override fun getInteractionType(): Int? {
        // Maps the SDK's interaction codes onto this app's constants. For example, SDK code 4
        // gives AD_INTERACTION_TYPE_DOWNLOAD (2), and any code other than 2, 4 or 5 gives
        // AD_INTERACTION_TYPE_UNKNOWN.
        return when(mFeedAd.interactionType) {
            2 -> AD_INTERACTION_TYPE_BROWSER
            4 -> AD_INTERACTION_TYPE_DOWNLOAD
            5 -> AD_INTERACTION_TYPE_DIAL
            else -> AD_INTERACTION_TYPE_UNKNOWN
        }
    }

    override fun registerViewForAdInteraction(container: ViewGroup) {
        // Only starts rendering; the container is not used. The render callbacks are logged only
        // if the three-argument overload has already set the listener.
        mFeedAd.render()
    }

    override fun registerViewForAdInteraction(
        container: ViewGroup,
        clickViews: List<View>,
        creativeViews: List<View>
    ) {
        // Replaces any interaction listener set earlier on this ad; clickViews and creativeViews
        // are ignored.
        mFeedAd.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener{
            override fun onAdClicked(view: View?, type: Int) {
                Log.i("AdReport", " click tabName : $channelName  adPlatformName : CSJ")
                // The event name depends only on pageFrom: exactly "newsFeed" reports
                // news_ad_click_v2, and any other value reports video_ad_click_v2. The platform
                // and the channel are sent as parameters.
                UmengReportUtil.baseReport(
                    container.context,
                    if(pageFrom == "newsFeed") "news_ad_click_v2" else "video_ad_click_v2",
                    getAdPlatform(),
                    channelName
                )
            }

            override fun onAdShow(view: View?, type: Int) {
                Log.i("CSJInterAction","onAdShow")
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                Log.i("CSJInterAction","onRenderFail")
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                Log.i("CSJInterAction","onRenderSuccess")
            }
        })
    }

    override fun setDislikeDialogClickListener(
        activity: Activity?,
        listener: OnDislikeDialogClickListener?
    ) {
        // The listener is stored even when it is null, but the SDK callback is only registered for
        // a non-null listener. Passing null therefore leaves a callback registered earlier in
        // place.
        dislikeDialogClickListener = listener
        listener?.let {
            mFeedAd.setDislikeCallback(activity,object : TTAdDislike.DislikeInteractionCallback{
                // Any selected reason counts as a dislike; position, value and enforce are not
                // passed on.
                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                    listener.onDislikeClick()
                }

                override fun onCancel() {
                    listener.onCancel()
                }

                override fun onShow() {
                }
            })
        }
    }

    override fun onDestroy() {
        mFeedAd.destroy()
    }

    private fun setDislikeDialog(
        activity: Activity,
        clickListener: OnDislikeDialogClickListener
    ) {

    }
}
