/*
 * Loads CSJ express feed ads and returns them as CSJFeedAd objects. The constructor stores the
 * placement ID, gets a TTAdNative from CsjAdSdk and builds one AdSlot sized to the screen width.
 * Every loadAd call reuses that slot and requests three ads. Results and errors go to the given
 * OnAdLoadListener; this class does not put them into its own pools.
 */
package com.braranor.elder.advertisement.loader

import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.nativ.NativeExpressADView
import app.ad.sdk.CsjAdSdk
import com.braranor.elder.advertisement.adContent.AD_NOT_FILL
import com.braranor.elder.advertisement.adContent.CSJFeedAd
import com.braranor.elder.advertisement.manager.NativeAdImpl
import app.util.DimenUtil

/**
 * PACKAGE_NAME: com.braranor.elder.advertisement.loader
 */
class CSJAdLoader(context: Context, ad_place_id: String = "946336701") : BaseAdLoader(context) {

    private var mTTAdNative: TTAdNative? = null
    private var mPlaceId: String? = null
    private var mAdSlot: AdSlot? = null
    private var onDislikeListener: OnDislikeListener? = null

    init {
        mPlaceId = ad_place_id
        // This is null if CsjAdSdk returns no manager. In that case loadAd does nothing and never
        // calls its listener.
        mTTAdNative = CsjAdSdk.getAdManager()?.createAdNative(mContext)
        initAd()
    }

    private fun initAd() {
        val screenWidth = DimenUtil.getScreenWidth(mContext)
        // The slot is built only once, here, so a later change in screen width does not reach it.
        mAdSlot = AdSlot.Builder()
            .setCodeId(mPlaceId)
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(
                screenWidth.toFloat(),
                0f
            ) //高度设置为0,则高度会自适应
            .setAdCount(3) //一次请求拉取多条广告
            .build()
    }

    override fun loadAd(
        channelName: String,
        pageFrom: String,
        loadListener: OnAdLoadListener?
    ) {
        mTTAdNative?.loadNativeExpressAd(mAdSlot,object : TTAdNative.NativeExpressAdListener{
            override fun onError(code: Int, msg: String?) {
                Log.i("LoadAd","CSJAdLoader: CSJ 广告加载失败，msg : $msg")
                loadListener?.onError(code, msg)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // A null list returns without calling the listener, so the caller gets neither a
                // success nor an error.
                if(ads == null) return
                Log.i("LoadAd","CSJAdLoader: CSJ加载模板条数：${ads.size} 条")
                val adImpls = arrayListOf<NativeAdImpl>()
                //处理广告
                for(ttNativeExpressAd in ads) {
                    Log.i("LoadAd","CSJAdLoader: CSJ 广告模板加载成功 广告的宽度："+ttNativeExpressAd.expressAdView.measuredWidth+",高："+ttNativeExpressAd.expressAdView.measuredHeight)
                    // Each ad keeps this loader and the channelName and pageFrom of this call;
                    // CSJFeedAd uses the last two in its click reports.
                    adImpls.add(CSJFeedAd(ttNativeExpressAd,this@CSJAdLoader,channelName,pageFrom))
                }
                // An empty list ends in onError with AD_NOT_FILL, never in a success that carries
                // no ads.
                if(adImpls.isNotEmpty()) {
                    loadListener?.onLoadSuccess(adImpls)
                } else {
                    loadListener?.onError(AD_NOT_FILL, "广告无填充")
                }
            }

        })
    }

    fun setOnDislikeListener(onDislikeListener: OnDislikeListener?) {
        this.onDislikeListener = onDislikeListener
    }

    interface OnDislikeListener {
        fun onDislike(nativeExpressADView: NativeExpressADView?)
    }
}
