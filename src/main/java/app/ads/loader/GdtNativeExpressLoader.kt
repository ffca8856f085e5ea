/*
 * Loads GDT native express ads, two per request, and wraps each returned view as a
 * GdtExpressAdWrapper. The two-argument constructor chooses the placement id and builds a
 * NativeExpressAD bound to a GdtExpressListener. load() writes the channel, page and LoadListener
 * into that listener and then starts the request. The same listener forwards close events to the
 * loader's dislikeListener and logs clicks to analytics. load() depends on that constructor having
 * run, since expressListener and expressAd are lateinit and only initExpressAd sets them.
 */
package app.ads.loader

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import app.ad.adapter.GdtExpressAdWrapper
import app.analytics.AnalyticsHelper

class GdtNativeExpressLoader(context: Context) : AdLoader(context) {    //广点通模板广告

    /**
     * Reading this before initExpressAd has run throws UninitializedPropertyAccessException.
     */
    private lateinit var expressListener: GdtExpressListener
    private lateinit var expressAd: NativeExpressAD
    private var placeId = "YOUR_GDT_PLACEMENT_ID"//广告位id
    /**
     * Read by GdtExpressListener.onADClosed at the moment of closing, so a listener set after
     * loading still receives close events.
     */
    private var dislikeListener: DislikeListener? = null

    public fun setDislikeListener(onDislikeListener: DislikeListener?) {
        this.dislikeListener = onDislikeListener
    }

    public constructor(context: Context, ad_place_id: String) : this (context) {
        // An empty id or the literal text "null" keeps the default placement id.
        this.placeId = if (ad_place_id.isEmpty() || ad_place_id == "null") this.placeId else ad_place_id
        initExpressAd()
    }

    // 计算自动播放策略
    private fun resolveAutoPlayPolicy(autoPlayPolicy:Int, context:Context) : Int {
        var result = VideoOption.AutoPlayPolicy.WIFI
        when(autoPlayPolicy) {
            2 -> result = VideoOption.AutoPlayPolicy.NEVER
            1 -> result = VideoOption.AutoPlayPolicy.ALWAYS
            0 -> {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) // 获取网络状态
                if (wifi?.isConnected == true)
                    result = VideoOption.AutoPlayPolicy.ALWAYS
                else
                    result = VideoOption.AutoPlayPolicy.NEVER
            }
        }
        return result
    }

    // 初始化广点通模板广告
    private fun initExpressAd(){
        val adSize = ADSize(-1, -2)// 代表 以广告占满屏幕宽度，高度自适应
        // This instance is handed to the SDK and also kept in expressListener, so the fields
        // load() sets are the ones its callbacks read.
        expressListener = GdtExpressListener(
                mContext,
                this
        )
        // The ad object is bound to placeId and to this listener. A different placement id needs a
        // new loader.
        expressAd = NativeExpressAD(
                mContext,
                adSize,
                placeId, //设置广告位id
                expressListener)

        // 视频自动播放且静音，详情页播放不静音
        expressAd.setVideoOption(
                VideoOption.Builder()
                        .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                        .setAutoPlayMuted(true)
                        .setDetailPageMuted(false)
                        .build())
    }

    //加载广点通模板广告
    override public fun load(channelName: String, pageFrom: String, loadListener: LoadListener?) {
        // Each load() gets its own listener and ad request, so results of an earlier pending
        // request are reported with the tab, pageFrom and listener given to that request.
        if (::expressListener.isInitialized) initExpressAd()
        // These fields are set after any re-creation above and before loadAD. The callbacks for
        // this request therefore see this call's values.
        expressListener.tabName = channelName
        expressListener.pageFrom = pageFrom
        expressListener.loadListener = loadListener
        // Asks for 2 ads. Results arrive later through onADLoaded or onNoAD on the listener.
        expressAd.loadAD(2)
    }

    // 广告回调监听
    class GdtExpressListener(val mContext: Context, val gdtLoader: GdtNativeExpressLoader): NativeExpressAD.NativeExpressADListener{
        /**
         * These three fields start as null and are filled by load(). Until then, callbacks forward
         * nothing and clicks log as "UnKnown".
         */
        var loadListener: LoadListener? = null
        var tabName: String? = null
        var pageFrom: String? = null

        /**
         * A null AdError is only logged. In that case the caller's listener is not called at all.
         */
        override fun onNoAD(adError: AdError?) {
            Log.e("GDTAdLoader", "GDT模板广告加载失败：errorCode: ${adError?.errorCode} , errorMsg : ${adError?.errorMsg}")
            adError?.let {
                loadListener?.onError(adError.errorCode, adError.errorMsg)
            }
        }

        override fun onADClosed(adView: NativeExpressADView?) {
            gdtLoader.dislikeListener?.onAdClosed(adView)
        }

        override fun onRenderSuccess(adView: NativeExpressADView?) {}

        override fun onADExposure(adView: NativeExpressADView?) {}

        /**
         * When pageFrom is "newsFeed" the event is news_ad_click_v2. Any other value, including
         * null, gives video_ad_click_v2. A null tabName is sent as "UnKnown".
         */
        override fun onADClicked(adView: NativeExpressADView?) {
            Log.i("AdReport", " pageFrom : $pageFrom, click tabName : $tabName " +
                        " adPlatformName : GDT")
            val eventName = if (pageFrom == "newsFeed") "news_ad_click_v2" else "video_ad_click_v2"
            AnalyticsHelper.logEventObject(mContext, eventName, "GDT", tabName?: "UnKnown")
        }
        override fun onADLeftApplication(adView: NativeExpressADView?) {}

        override fun onADCloseOverlay(adView: NativeExpressADView?) {}

        override fun onADOpenOverlay(adView: NativeExpressADView?) {}

        /**
         * A null or empty list ends in onError with code 5 (no fill). Otherwise each view becomes
         * one wrapper, in SDK order.
         */
        override fun onADLoaded(adViews: MutableList<NativeExpressADView>?) {
            Log.e("GDTAdLoader", "GDT模板广告加载成功：adsize:  ${adViews?.size}")

            val result = mutableListOf<GdtExpressAdWrapper>()
            if (adViews != null && adViews.isNotEmpty()) {
                for (expressAdView in adViews) {
                    result.add(
                        GdtExpressAdWrapper(
                            mContext,
                            expressAdView,
                            gdtLoader
                        )
                    )
                }
            }
            if (result.isNotEmpty()){
                loadListener?.onLoadSuccess(result)
            }else{
                loadListener?.onError(5, "广告无填充")
            }
        }

        override fun onRenderFail(adView: NativeExpressADView?) {}

    }
    
    // 关闭广告按钮回调
    interface DislikeListener {
        fun onAdClosed(adView: NativeExpressADView?)
    }
}
