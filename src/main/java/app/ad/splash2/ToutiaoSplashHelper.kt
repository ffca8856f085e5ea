/*
 * Requests a 穿山甲 splash ad through a TTAdNative taken from CsjAdSdk, sizes the request to the
 * screen, and puts the returned splash view into the caller's container. loadSplashAd stores the
 * container and observer that the SDK callbacks use later. It reports onAdFailed when no
 * TTAdNative can be made or the SDK returns an error, and onAdSkip for a timeout, a missing ad or
 * view, a skip or onAdTimeOver. Once an ad loads, setInteractionListener sends click and show
 * events back to the observer. release clears the container and drops the observer and native
 * references.
 */
package app.ad.splash2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ad.sdk.CsjAdSdk
import app.ad.splash.SplashAdController.SplashAdCallback
import app.analytics.AnalyticsHelper
import app.boot.AppInit
import app.util.DeviceInfo
import app.util.DimenUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.braranor.umelibrary.utils.SharedPreferenceUtil
import java.math.BigDecimal

/**
 * 穿山甲
 */
class ToutiaoSplashHelper(private val activity: Activity) {


    private var mTTAdNative: TTAdNative? = null
    private var container: ViewGroup? = null
    private var observer: SplashAdCallback? = null
    /**
     * Set to true only by the ad's click callback; callers can read or reset it through isClicked
     * and setClicked.
     */
    private var isClicked: Boolean = false
    private var sdkParentClickEnable by SharedPreferenceUtil(
        "sdkAdViewParentClickEnable",
        "false"
    )

    //设置一个超时时间
    companion object {
        // Passed as the timeout argument of loadSplashAd. Expiry arrives as onTimeout, which is
        // reported as a skip and not as a failure.
        private const val AD_TIME_OUT = 3000
    }

    fun loadSplashAd(adsParent: ViewGroup, adObserver: SplashAdCallback?, sdkID: String) {
        container = adsParent
        observer = adObserver
        // If createAdNative throws or the manager is null, mTTAdNative stays null and the load
        // reports a failure to the observer.
        try {
            mTTAdNative = CsjAdSdk.getAdManager()?.createAdNative(AppInit.context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (null == mTTAdNative) {
            observer?.onAdFailed()
            return
        }

        // A width of zero or less falls back to 640, so the ratio below and the requested width
        // are never zero or negative.
        var width = DimenUtil.getScreenWidth(AppInit.context)
        val height = DimenUtil.getScreenHeight(AppInit.context)
        var imageWidth = 640
        if (width <= 0) width = 640
        var imageHeight = 960
        // 屏幕宽高比小于9:16时按屏幕尺寸请求, 否则使用默认尺寸
        if (height > 0) {
            // With 1080x2340 the ratio rounds to 0.46, which is below 0.56 (9/16 rounded), so the
            // request uses 1080 by 2340 minus 100dp. With 1080x1920 both round to 0.56, the
            // comparison is not below, and 640x960 stays.
            val screenRatio = BigDecimal(width.toDouble() / height.toDouble())
            val splashRatio = BigDecimal(9f / 16f.toDouble())
            if (screenRatio.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .compareTo(splashRatio.setScale(2, BigDecimal.ROUND_HALF_UP)) < 0
            ) {
                imageHeight = height - DimenUtil.dpToPx(AppInit.context, 100f)
                imageWidth = width
            }
        } else {
            // An unknown height keeps the 960 height but takes the screen width.
            imageWidth = width
        }

        // Only the literal text "null" selects a built-in code id, and
        // DeviceInfo.isSousou() decides which one. An empty sdkID is passed through
        // unchanged.
        val codeId = when (sdkID) {
            "null" -> {
                if (DeviceInfo.isSousou())
                    "YOUR_CSJ_SPLASH_CODE_ID_ALT"
                else
                    "YOUR_CSJ_SPLASH_CODE_ID"
            }
            else -> sdkID
        }
        // Deep links are enabled, and the accepted image size is the one computed above.
        val adSlot = AdSlot.Builder().setCodeId(codeId)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(imageWidth, imageHeight)
            .build()

        mTTAdNative?.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {

            override fun onError(code: Int, message: String) {
                // An SDK error counts as a failure for the observer, while a timeout below counts
                // as a skip.
                observer?.onAdFailed()
            }

            override fun onTimeout() {
                //开屏广告加载超时
                observer?.onAdSkip()
            }

            override fun onSplashAdLoad(ad: TTSplashAd?) {
                if (ad != null) {
                    val view = ad.splashView
                    if (view != null) {
                        AnalyticsHelper.logEventWithValue(AppInit.context, "splash_show", "开屏穿山甲")
                        observer?.onAdShown(null, -1, null, 2)
                        //把SplashView 添加到ViewGroup中
                        adsParent.removeAllViews()
                        adsParent.addView(view)
                        if (sdkParentClickEnable == "true") {
                        }

                    } else {
                        observer?.onAdSkip()
                    }
                    // The interaction listener is attached even when the ad has no view, so later
                    // SDK events still reach the observer.
                    setInteractionListener(ad)
                } else {
                    observer?.onAdSkip()
                }
            }
        }, AD_TIME_OUT)
    }

    class AppDownloadListener : TTAppDownloadListener {

        override fun onIdle() {
        }

        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

        }

        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

        }

        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

        }

        override fun onInstalled(fileName: String, appName: String) {

        }

        override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
        }

    }

    /**
     * 对于TTSplashAd,判断如果广告是下载类,需要在点击时监听下载状态
     */
    private fun bindDownload(ad: TTSplashAd?) {
        ad?.let {
            // 4: 下载类广告
            if (ad.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                // A new listener is attached on each click of a download-type ad.
                ad.setDownloadListener(AppDownloadListener())
            }
        }
    }

    private fun setInteractionListener(ad: TTSplashAd) {
        ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                AnalyticsHelper.logEventWithValue(AppInit.context, "splash_click", "开屏穿山甲点击")
                bindDownload(ad)
                // Marks the click so callers checking isClicked can tell a click apart from a
                // skip.
                setClicked(true)
            }

            override fun onAdShow(view: View, type: Int) {
                observer?.onAdShown(null, -1, null, 2)
            }

            override fun onAdSkip() {
                observer?.onAdSkip()
            }

            override fun onAdTimeOver() {
                observer?.onAdSkip()
            }

        })
    }

    fun isClicked() = isClicked

    fun setClicked(clicked: Boolean) {
        isClicked = clicked
    }

    fun release() {
        // Clears the container but does not touch the loaded ad. With observer null, any later SDK
        // callback is dropped by the safe calls.
        container?.removeAllViews()
        observer = null
        mTTAdNative = null
    }
}
