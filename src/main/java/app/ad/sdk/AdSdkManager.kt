/*
 * A process-wide singleton that starts the speech SDK and three ad SDKs, each at most once, when
 * asked by tag. App ids are fixed when the instance is built, and DeviceInfo.isSousou() switches
 * all three ad ids to an alternate set. initPlatform dispatches on the tag string and sets the
 * matching flag once the SDK's init call returns.
 */
package app.ad.sdk

import app.boot.AppInit
import app.util.DeviceInfo
import com.iflytek.cloud.SpeechUtility
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig
import com.qq.e.comm.managers.GDTADManager

class AdSdkManager {
    companion object {
        @Volatile
        private var instance: AdSdkManager? = null

        fun getInstance(): AdSdkManager {
            if (instance == null) {
                synchronized(AdSdkManager::class.java) {
                    if (instance == null) {
                        instance = AdSdkManager()
                    }
                }
            }
            return instance!!
        }
    }

    private var csjAppId = "YOUR_CSJ_APP_ID"
    private var ksAppId = "YOUR_KS_APP_ID"
    private var gdtAppId = "YOUR_GDT_APP_ID"

    @Volatile
    var xunFeiInited = false

    @Volatile
    var csjInited = false

    @Volatile
    var gdtInited = false

    @Volatile
    var ksInited = false

    /**
     * Ids are chosen once here, so a later change in DeviceInfo does not affect an existing
     * instance.
     */
    init {
        loadAppIds()
    }

    private fun loadAppIds(){
        if (DeviceInfo.isSousou()){
            csjAppId = "YOUR_ALT_CSJ_APP_ID"
            gdtAppId = "YOUR_ALT_GDT_APP_ID"
            ksAppId = "YOUR_ALT_KS_APP_ID"
        }

    }

    /**
     * Tags match exactly and are case-sensitive. "CSJ" starts CsjAdSdk, while "csj" or any unknown
     * tag does nothing. A flag is set only after its init call returns, so an init that throws
     * leaves the flag false, and a later call will try again.
     */
    fun initPlatform(tag: String){
        when(tag){
            "XunFei" -> {
                if (!xunFeiInited){
                    val context = AppInit.context
                    SpeechUtility.createUtility(context, "appid=YOUR_XUNFEI_APP_ID")
                    xunFeiInited = true
                }
            }
            "KS" -> {
                if (!ksInited){
                    KsAdSDK.init(AppInit.context, SdkConfig.Builder()
                        .appId(ksAppId)
                        .appName("DemoApp")
                        .showNotification(true)
                        .build())
                    ksInited = true
                }
            }
            "CSJ" -> {
                if (!csjInited){
                    CsjAdSdk.init(AppInit.context, csjAppId)
                    csjInited = true
                }
            }
            "GDT" -> {
                if (!gdtInited){
                    val context = AppInit.context
                    GDTADManager.getInstance().initWith(context, gdtAppId)
                    gdtInited = true
                }
            }
            else ->{
                // do nothing
            }
        }
    }
}
