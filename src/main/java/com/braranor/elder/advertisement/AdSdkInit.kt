/*
 * Initialises three ad SDKs from one Context in a single call: CsjAdSdk, GDTADManager and KsAdSDK,
 * each with its own app ID. CSJAdLoader gets its ad manager from CsjAdSdk.
 */
package com.braranor.elder.advertisement

import android.content.Context
import app.ad.sdk.CsjAdSdk
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig
import com.qq.e.comm.managers.GDTADManager

/**
 * PACKAGE_NAME: com.braranor.elder.advertisement
 */
class AdSdkInit {
    companion object {
        fun init(context: Context) {
            //CSJ广告初始化
            CsjAdSdk.init(context, "YOUR_CSJ_APP_ID")
            //TxSDK广告注册
            val managerInstance = GDTADManager.getInstance()
            managerInstance.initWith(context, "YOUR_GDT_APP_ID")
            //KS广告初始化
            KsAdSDK.init(context, SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")
                .appName("UME")
                .showNotification(true)
                .build())
        }
    }
}
