/*
 * Loads a KsAdSDK splash ad, puts its fragment into the given container and passes display events
 * on to a SplashAdCallback. load stores the callback and position ID, builds a KsScene and
 * requests the ad. On success the fragment reports back to this object, whose overrides call
 * onAdShown, onAdSkip or onAdFailed. clicked stops the skip report when the ad ends after a click.
 * onSkippedAd still reports a skip either way.
 */
package app.ad.splash2

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ad.splash.SplashAdController.SplashAdCallback
import app.analytics.AnalyticsHelper
import app.boot.AppInit
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd

class KsSplashAd(private val mActivity: Activity) : KsSplashScreenAd.SplashScreenAdInteractionListener {
    var posId: String? = "YOUR_KS_SPLASH_POS_ID"
    private var scene: KsScene? = null
    private var observer: SplashAdCallback? = null
    var clicked = false

    fun load(adContainer: ViewGroup, adObserver: SplashAdCallback?, sdkID: String?) {
        this.observer = adObserver
        // A null, empty or "null" sdkID keeps the current posId. Any ID used must parse as a Long,
        // because toLong throws NumberFormatException otherwise.
        if (sdkID != "null" && !sdkID.isNullOrEmpty()) {
            posId = sdkID
        }
        scene = posId?.let { KsScene.Builder(it.toLong()).build() }
        scene?.let {
            // If getLoadManager returns null, the safe call yields null and the elvis branch
            // reports failure at once.
            KsAdSDK.getLoadManager()?.loadSplashScreenAd(it, object : KsLoadManager.SplashScreenAdListener {
                override fun onRequestResult(adNumber: Int) {}

                override fun onError(errorCode: Int, msg: String) {
                    adObserver?.onAdFailed()
                }

                override fun onSplashScreenAdLoad(splashScreenAd: KsSplashScreenAd?) {
                    // mActivity must be a FragmentActivity. The fragment replaces whatever the
                    // container with adContainer's id holds, and commitAllowingStateLoss lets this
                    // run even after the activity has saved its state.
                    val fragment = splashScreenAd?.getFragment(this@KsSplashAd)
                    (mActivity as FragmentActivity).supportFragmentManager.beginTransaction()
                        .replace(adContainer.id, fragment!!).commitAllowingStateLoss()
                }
            }) ?: adObserver?.onAdFailed()
        }
    }

    override fun onAdShowError(code: Int, extra: String) {
        observer?.onAdFailed()
    }

    override fun onAdClicked() {
        AnalyticsHelper.logEventWithValue(AppInit.context, "splash_click", "开屏快手点击")
        clicked = true
    }

    override fun onAdShowStart() {
        AnalyticsHelper.logEventWithValue(AppInit.context, "splash_show", "开屏快手展示")
        observer?.onAdShown(null, -1, null, 2)
    }

    override fun onAdShowEnd() {
        if (!clicked) {
            observer?.onAdSkip()
        }
    }

    override fun onSkippedAd() {
        observer?.onAdSkip()
    }
}
