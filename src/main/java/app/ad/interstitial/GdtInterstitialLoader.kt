/*
 * Loads and shows a GDT unified interstitial, with the loader acting as its own ad and media
 * listener. The placement id is the constructor's codeId when non-empty, otherwise a default
 * chosen by DeviceInfo.isSousou(). loadAndShow builds or reuses the ad through recreateAd, starts
 * loading and shows it at once if it already reports valid. onRenderSuccess notifies adObserver
 * and shows it when rendering finishes, and the remaining callbacks do nothing.
 */
package app.ad.interstitial

import android.app.Activity
import app.util.DeviceInfo
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError

class GdtInterstitialLoader(var context: Activity, var codeId: String?, var adObserver: InterstitialAd.AdObserver?) :
    UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {
    private var gdtAd: UnifiedInterstitialAD? = null
    private val tag = "GDT插屏"
    var placementId: String  =if (DeviceInfo.isSousou())  "YOUR_GDT_PLACEMENT_ID_A" else "YOUR_GDT_PLACEMENT_ID_B"

    private fun recreateAd(): UnifiedInterstitialAD? {
        gdtAd?.close()
        gdtAd?.destroy()
        if(!codeId.isNullOrEmpty()){
            // A non-empty codeId replaces the device-based default each time recreateAd runs.
            placementId= codeId!!
        }
        // A new ad is built only while gdtAd is null; otherwise the existing instance is kept and
        // only its media listener is set again.
        if (gdtAd == null) gdtAd = UnifiedInterstitialAD(context, placementId, this)
        gdtAd?.setMediaListener(this)
        return gdtAd
    }

    fun loadAndShow() {
        recreateAd()
        gdtAd?.loadAD()
        if (gdtAd?.isValid == true) gdtAd?.show()
    }

    override fun onADReceive() {}

    override fun onRenderSuccess() {
        // adObserver hears onAdShow only on this path, just before show, and only when the ad
        // reports itself valid.
        if (gdtAd?.isValid == true) {
            adObserver?.onAdShow()
            gdtAd?.show()
        }
    }

    override fun onRenderFail() {}
    override fun onADExposure() {}

    override fun onADClicked() {}

    override fun onADClosed() {}

    override fun onADLeftApplication() {}

    override fun onADOpened() {}
    override fun onNoAD(adError: AdError?) {}
    override fun onVideoCached() {}

    override fun onVideoInit() {}

    override fun onVideoLoading() {}

    override fun onVideoReady(duration: Long) {}

    override fun onVideoStart() {}

    override fun onVideoPause() {}

    override fun onVideoComplete() {}

    override fun onVideoError(adError: AdError?) {}
    override fun onVideoPageOpen() {}

    override fun onVideoPageClose() {}

    fun destroy() {
        gdtAd?.destroy()
    }
}
