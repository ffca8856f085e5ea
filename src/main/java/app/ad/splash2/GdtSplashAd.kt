/*
 * Shows a SplashAD splash ad in a given container and passes the SDK's listener events on to a
 * SplashAdCallback. showSplash stores the callback, resolves the position ID and starts
 * fetch-and-show with this object as the listener, so later SDK events arrive in the overrides
 * below. The clicked flag links onADClicked and onADDismissed: after a click, a dismissal no
 * longer reports a skip.
 */
package app.ad.splash2

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.ad.splash.SplashAdController.SplashAdCallback
import app.analytics.AnalyticsHelper
import app.boot.AppInit
import app.util.DeviceInfo
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

/**
 * 广点通开屏广告展示
 *
 */
class GdtSplashAd(private val mActivity: Activity) : SplashADListener {
    companion object {
        private const val LOG_TAG = "GDTAd"
    }
    private var splashAd: SplashAD? = null

    private var observer: SplashAdCallback? = null
    var clicked = false

    private fun loadAd(activity: Activity?, adContainer: ViewGroup?, skipContainer: View?, posID: String?,
                       customListener: SplashADListener, fetchDelay: Int) {
        // splashAd is replaced on every call, so only the most recent request is kept.
        splashAd = SplashAD(activity, skipContainer, posID, customListener, fetchDelay)
        // 拉取并展示广告
        splashAd!!.fetchAndShowIn(adContainer)
    }

    fun showSplash(adContainer: ViewGroup, adObserver: SplashAdCallback?, sdkID: String?) {
        this.observer = adObserver
        // Only the literal text "null" picks the built-in ID, and DeviceInfo.isSousou() decides
        // which one; a real null is passed on unchanged.
        val sdkId = if (sdkID == "null") {
            if (DeviceInfo.isSousou()) {
                "YOUR_GDT_SPLASH_POS_ID_SOUSOU"
            } else {
                "YOUR_GDT_SPLASH_POS_ID"
            }
        } else {
            sdkID
        }
        loadAd(mActivity, adContainer, null, sdkId, this, 3000)
    }

    override fun onADClicked() {
        clicked = true
        AnalyticsHelper.logEventWithValue(AppInit.context, "splash_click", "广点通开屏点击")
    }

    override fun onADDismissed() {
        if (!clicked) {
            observer?.onAdSkip()
        }
    }

    override fun onADExposure() {
        Log.i(LOG_TAG, "onADExposure")
    }

    override fun onADPresent() {

    }

    /**
     * The callback hears onAdShown when the ad loads, not in onADPresent, always with the
     * arguments null, -1, null, 2.
     */
    override fun onADLoaded(loadTime: Long) {
        AnalyticsHelper.logEventWithValue(AppInit.context, "splash_show", "开屏广点通")
        observer?.onAdShown(null, -1, null, 2)
        Log.i(LOG_TAG, "onADLoaded")
    }

    override fun onADTick(p0: Long) {
        Log.i(LOG_TAG, "onADTick")
    }

    override fun onNoAD(adError: AdError) {
        Log.i(LOG_TAG, "onNoAD")
        observer?.onAdFailed()
    }
}
