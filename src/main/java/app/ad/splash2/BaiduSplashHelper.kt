/*
 * Shows a Baidu splash ad inside a container supplied by the caller and passes the SDK's callbacks
 * on to a SplashAdCallback. show must run first: it stores the observer and builds the SplashAd
 * with this object as its listener, so every later callback arrives here. A click sets isClicked.
 * That stops the skip on dismissal, and the skip is sent instead when the landing page closes.
 * destroy releases the SDK ad.
 */
package app.ad.splash2

import android.app.Activity
import android.view.ViewGroup
import app.ad.splash.SplashAdController.SplashAdCallback
import app.analytics.AnalyticsHelper
import app.boot.AppInit
import com.baidu.mobads.SplashAd
import com.baidu.mobads.SplashLpCloseListener

/**
 * 百度的开屏
 */
class BaiduSplashHelper(private val activity: Activity) : SplashLpCloseListener {

    val tag = "BdAdSplashHelper"
    private var sdkId = "YOUR_BAIDU_SPLASH_AD_PLACE_ID"
    private var observer: SplashAdCallback? = null
    private var splashAd: SplashAd? = null
    private var isClicked: Boolean = false

    fun show(adsParent: ViewGroup, adObserver: SplashAdCallback?, sdkID: String) {
        observer = adObserver
        //广告ID
        if (sdkID != "null" && sdkID.isNotEmpty())
            sdkId = sdkID

        splashAd = SplashAd(activity, adsParent, this, sdkId, true, null, 4200, true, true);

    }

    fun isClicked() = isClicked

    fun setClicked(clicked: Boolean) {
        isClicked = clicked
    }

    fun destroy() {
        splashAd?.destroy()
        splashAd = null
    }


    override fun onADLoaded() {
        AnalyticsHelper.logEventWithValue(AppInit.context, "splash_show", "开屏百度展示")
    }

    override fun onAdClick() {
        AnalyticsHelper.logEventWithValue(AppInit.context, "splash_click", "开屏百度点击")
        isClicked = true
    }

    /**
     * 跳过
     */
    override fun onAdDismissed() {
        // After a click the observer is not told here; onLpClosed sends the skip once the landing
        // page closes, unless setClicked(false) reset the flag.
        if (!isClicked) {
            observer?.onAdSkip()
        }
    }

    /**
     * 展示失败
     */
    override fun onAdFailed(arg0: String?) {
        observer?.onAdSkip()
    }

    override fun onAdPresent() {
        observer?.onAdShown(null, -1, null, 2)
    }

    override fun onLpClosed() {
        observer?.onAdSkip()
    }
}
