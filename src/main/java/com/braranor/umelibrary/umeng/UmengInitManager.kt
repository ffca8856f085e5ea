package com.braranor.umelibrary.umeng

import android.content.Context
import app.analytics.push.PushHelper
import app.util.DeviceInfo
import com.umeng.commonsdk.UMConfigure

/**
 * Starts Umeng statistics and push: the push agent is set up (with the SDK's pre-init), then the SDK is
 * initialised for the app's channel and the push agent registers.
 */
object UmengInitManager {

    const val APP_KEY = "YOUR_UMENG_APP_KEY"
    const val MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"

    fun init(context: Context) {
        PushHelper.setupPush(context, APP_KEY, MESSAGE_SECRET)
        UMConfigure.init(context, APP_KEY, DeviceInfo.channelName, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET)
        PushHelper.init(context)
    }
}
