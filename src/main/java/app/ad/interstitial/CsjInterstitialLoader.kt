/*
 * Loads a single express interstitial through the CSJ ad SDK and shows it as soon as it renders.
 * initAndLoad must run first: it creates the TTAdNative from CsjAdSdk's ad manager and picks the
 * code id, then loadExpressAd requests one ad at a 300 by 300 accepted size. The load callback
 * stores the first ad in expressAd, attaches interaction listeners (plus download listeners for
 * download-type ads), then calls render. onRenderSuccess shows expressAd on the constructor's
 * activity, the listeners only log, and destroy releases the stored ad.
 */
package app.ad.interstitial

import android.app.Activity
import android.util.Log
import android.view.View
import app.ad.sdk.CsjAdSdk
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class CsjInterstitialLoader(var context: Activity, var codeId: String  , var adObserver: InterstitialAd.AdObserver?) {
    private var adNative: TTAdNative?=null
    private var expressAd: TTNativeExpressAd? = null
    private val tag = "CSJ插屏"
    /**
     * Used only when the constructor's codeId is empty; initAndLoad overwrites it otherwise.
     */
    private var defaultCodeId = "YOUR_CSJ_INTERSTITIAL_CODE_ID"

    private fun setupAdListeners(ad: TTNativeExpressAd?) {
        ad?.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                Log.i(tag, "广告被点击")
            }

            override fun onAdShow(view: View?, type: Int) {
                Log.i(tag, "广告展示")
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                Log.e("ExpressView", "render fail:" + System.currentTimeMillis())
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                // Show the interstitial once rendering has finished
                Log.e("ExpressView", "render suc:" + System.currentTimeMillis())

                // Shows the expressAd field, not the rendered view argument, so it relies on
                // onNativeExpressAdLoad having stored the ad before calling render.
                expressAd?.showInteractionExpressAd(context)
            }

            override fun onAdDismiss() {
                Log.i(tag, "广告关闭")
            }
        })

        // Non-download ads return here with only the interaction listener attached.
        if (ad?.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        ad?.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {
                Log.i(tag, "点击开始下载")
            }

            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                Log.i(tag, "下载中，点击暂停")
            }

            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                Log.i(tag, "下载暂停，点击继续")
            }

            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                Log.i(tag, "下载失败，点击重新下载")
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                Log.i(tag, "点击安装")
            }

            override fun onInstalled(fileName: String, appName: String) {
                Log.i(tag, "安装完成，点击图片打开")
            }
        })
    }

    fun initAndLoad() {
        // If CsjAdSdk yields no manager, adNative stays null and loadExpressAd then requests
        // nothing, with no error logged.
        adNative = CsjAdSdk.getAdManager()?.createAdNative(context)

        if (codeId.isNotEmpty()) {
            defaultCodeId = codeId
        }

        loadExpressAd(defaultCodeId, 300, 300)
    }

    fun loadExpressAd(codeId: String, expressViewWidth: Int, expressViewHeight: Int) {
        val adSlot = AdSlot.Builder()
            //插屏广告ID
            .setCodeId(codeId)
            .setAdCount(1)
            .setExpressViewAcceptedSize(expressViewWidth.toFloat(), expressViewHeight.toFloat())
            .build()

        adNative?.loadInteractionExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // A null or empty list leaves any earlier expressAd untouched and nothing is
                // rendered.
                if (ads.isNullOrEmpty()) return
                // Only the first ad is used, matching the setAdCount(1) request.
                expressAd = ads[0]
                setupAdListeners(expressAd)
                expressAd?.render()
            }

            override fun onError(code: Int, message: String?) {
                Log.i(tag, "codecodecode$code ::$message")
            }
        })
    }

    fun destroy(){
        expressAd?.destroy()
    }
}
