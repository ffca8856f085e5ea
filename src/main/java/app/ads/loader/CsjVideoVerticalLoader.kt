/*
 * Requests CSJ Draw video template ads sized to the whole screen, two per request. Each returned
 * ad is wrapped as a CsjVideoFeedAd tagged with the loading call's channel and page. Only the
 * two-argument constructor creates adNative and the AdSlot. On a loader built with just a Context
 * both stay null, so load() does nothing and no callback fires. Results reach only the
 * LoadListener passed to load(), not the inherited queues.
 */
package app.ads.loader

import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.nativ.NativeExpressADView
import app.ad.adapter.CsjVideoFeedAd
import app.ad.sdk.CsjAdSdk
import app.util.DimenUtil

//穿山甲Draw视频模板广告
class CsjVideoVerticalLoader(val activity: Context): AdLoader(activity) {
    /**
     * Placeholder id, replaced by the secondary constructor unless the given id is empty.
     */
    private var placeId: String = "YOUR_CSJ_DRAW_CODE_ID"
    private var adNative: TTAdNative? = null// 广告智能对象
    private var adSlot: AdSlot? = null// 广告请求参数
    private var dislikeListener: DislikeListener? = null

    constructor(activity: Context, ad_place_id: String) : this(activity) {
        // An empty id keeps the default. Any other string, including the text "null", is used as
        // given.
        this.placeId = if (ad_place_id.isNotEmpty()) ad_place_id else this.placeId
        // If getAdManager() returns null, adNative stays null and every later load() is a no-op.
        adNative = CsjAdSdk.getAdManager()?.createAdNative(activity)
        // 创建Slot
        initAdSlot()
    }

    fun setDislikeListener(onDislikeListener: DislikeListener?) {
        this.dislikeListener = onDislikeListener
    }

    private fun initAdSlot() {
        // Both sides are the full screen size in pixels, converted to dp through DimenUtil,
        // because the accepted size is given in dp.
        var mAcceptedWidth = DimenUtil.pxToDp(activity, DimenUtil.getScreenWidth(activity).toFloat()).toFloat()
        var mAcceptedHeight = DimenUtil.pxToDp(activity, DimenUtil.getScreenHeight(activity).toFloat()).toFloat()
        adSlot = AdSlot.Builder()
            .setCodeId(placeId) //广告位id
            .setExpressViewAcceptedSize(mAcceptedWidth, mAcceptedHeight) //期望个性化模板广告view的size,单位dp
            .setAdCount(2) //请求2条广告
            .build()
    }

    // 加载广告
    override fun load(channelName: String, pageFrom: String, loadListener: LoadListener?) {
        // Reuses the slot built in the constructor. Each call gets a new listener holding this
        // call's channelName, pageFrom and loadListener.
        adNative?.loadExpressDrawFeedAd(
            adSlot,
            CsjVideoVerticalListener(
                loadListener,
                this,
                channelName,
                pageFrom
            )
        )
    }

    // 广告加载的回调
    class CsjVideoVerticalListener(private val loadListener: LoadListener?,
                                   private val loader: CsjVideoVerticalLoader,
                                   private val channelName:String,
                                   private val pageFrom:String
    ) : TTAdNative.NativeExpressAdListener{
        /**
         * Forwards the SDK error code and message unchanged after logging.
         */
        override fun onError(errCode: Int, msg: String?) {
            Log.i("LoadAd", "CSJAdLoader: CSJ Video vertical广告加载失败,msg:$msg")
            loadListener?.onError(errCode, msg)
        }

        /**
         * A null list returns without any callback. An empty list ends in onError with code 5 (no
         * fill).
         */
        override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
            if (ads == null) return
            val adsize = ads.size
            Log.i("LoadAd","CSJADLoader:CSJ加载模板条数：$adsize" + "条")
            val result = mutableListOf<CsjVideoFeedAd>()
            for (ad in ads){
                Log.i("LoadAd", "CSJAdLoader:CSJ 广告模板加载成功 广告宽度：" + ad.expressAdView.measuredWidth + ",高：" + ad.expressAdView.measuredHeight)
                result.add(CsjVideoFeedAd(ad, loader, channelName, pageFrom))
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
