/*
 * Requests CSJ template feed ads for one ad slot, three per request. Each returned ad is wrapped
 * as a CsjFeedAd that keeps a reference to this loader and to the caller's channel and page. The
 * TTAdNative and the AdSlot are built once, in init. Each load() reuses that slot with a fresh
 * CsjNativeExpressListener carrying that call's listener, channelName and pageFrom, so overlapping
 * loads report to their own callers. Results go only to the LoadListener; this loader does not put
 * them into the queues inherited from AdLoader.
 */
package app.ads.loader

import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.nativ.NativeExpressADView
import app.ad.adapter.CsjFeedAd
import app.ad.sdk.CsjAdSdk
import app.util.DimenUtil

//穿山甲模板广告
class CsjNativeExpressLoader(context: Context, ad_place_id:String = "YOUR_CSJ_FEED_CODE_ID"): AdLoader(context) {
    /**
     * Used exactly as given, even when empty. It must be declared before the init block, because
     * initAdSlot reads it there.
     */
    private var placeId = ad_place_id
    private var adNative: TTAdNative?// 广告智能对象
    private var adSlot: AdSlot? = null// 广告请求参数
    private var dislikeListener: DislikeListener? = null

    public fun setDislikeListener(onDislikeListener: DislikeListener?) {
        this.dislikeListener = onDislikeListener
    }

    init {
        // If getAdManager() returns null, adNative stays null. load() then does nothing and
        // neither listener method is ever called.
        adNative = CsjAdSdk.getAdManager()?.createAdNative(mContext)
        // 创建Slot
        initAdSlot()
    }

    // 初始化广告参数
    private fun initAdSlot() {
        // Example: a 1080 px screen at density 3.0 gives an accepted width of 360 dp.
        val width = DimenUtil.getScreenWidth(mContext)
        // The accepted width is the screen width from DimenUtil, converted to dp. The height is passed as 0.
        adSlot = AdSlot.Builder()
            .setCodeId(placeId) //广告位id
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(
                width.toFloat() / mContext.resources.displayMetrics.density,
                0f
            ) //期望模板广告view的size
            .setAdCount(3) //请求3条广告
            .build()
    }

    // 加载广告
    override fun load(channelName: String, pageFrom: String, loadListener: LoadListener?) {
        // Every call sends the same prebuilt adSlot, so a different placement id needs a new
        // loader instance.
        adNative?.loadNativeExpressAd(
            adSlot,
            CsjNativeExpressListener(
                loadListener,
                this,
                channelName,
                pageFrom
            )
        )
    }

    // 广告加载的回调
    class CsjNativeExpressListener(private val loadListener: LoadListener?,
                                   private val loader: CsjNativeExpressLoader,
                                   private val channelName:String,
                                   private val pageFrom:String
    ) :
        TTAdNative.NativeExpressAdListener {
        /**
         * Errors are logged and forwarded unchanged. With a null loadListener the error is only
         * logged.
         */
        override fun onError(errCode: Int, msg: String?) {
            Log.i("LoadAd", "CSJAdLoader: CSJ 广告加载失败，msg : $msg")
            loadListener?.onError(errCode, msg)
        }

        /**
         * A null list returns silently, so the caller gets neither callback. An empty list ends in
         * onError with code 5 (no fill). Ads are wrapped in the order the SDK returns them.
         */
        override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
            if (ads == null) return
            val adsize = ads.size
            Log.i("LoadAd", "CSJAdLoader: CSJ加载模板条数：$adsize 条")
            val result = mutableListOf<CsjFeedAd>()
            for (ad in ads){
                Log.i(
                    "LoadAd", "CSJAdLoader: CSJ 广告模板加载成功 广告的宽度：" + ad.expressAdView.measuredWidth + ",高：" + ad.expressAdView.measuredHeight
                )
                result.add(CsjFeedAd(ad, loader, channelName, pageFrom))
            }
            if (result.isNotEmpty()){
                loadListener?.onLoadSuccess(result)
            }else{
                loadListener?.onError(5, "广告无填充")
            }
        }
    }

    interface DislikeListener {
        fun onAdClosed(adView: NativeExpressADView?)
    }
}
