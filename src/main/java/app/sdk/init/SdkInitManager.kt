/*
 * Starts the app-log, content and novel SDKs in a fixed order, and is called from CsjAdSdk's init
 * callback. init sets the app id before AppLog reads it. restart resumes AppLog without rebuilding
 * its config, then initializes the content and novel SDKs again.
 */
package app.sdk.init

import android.content.Context
import android.util.Log
import app.util.DeviceInfo
import com.bytedance.applog.AppLog
import com.bytedance.novel.pangolin.PangolinDocker
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.braranor.umelibrary.utils.SharedPreferenceUtil
import vendor.applog.AppLogConfig
import vendor.novel.PangolinConfig
import vendor.novel.PangolinInitializer

object SdkInitManager {
    private val TAG = "CSJInitManager"
    private var appId = ""
    private val protocolPrefs = SharedPreferenceUtil("showUserProtocol", true)
    private var needShowUserProtocol by protocolPrefs

    private fun initAppId() {
        appId = "YOUR_APPLOG_APP_ID"
    }

    /**
     * The config reads appId, so initAppId must run first. Encryption is switched on before
     * AppLog.init receives the config.
     */
    private fun initAppLog(context: Context){
        AppLogConfig(appId, DeviceInfo.channelName).apply {
            setAppLogServer(0)
        }.also {
            AppLog.setEncryptAndCompress(true)
            it.setLogEnable(true)
            AppLog.init(context,it)
        }
    }

    /**
     * needInitAppLog(false) keeps this SDK from starting its own app log, leaving AppLog to
     * initAppLog. It reads the same settings file as the novel SDK.
     */
    private fun initDpSdk(context: Context){
        DPSdk.init(context, "SDK_Setting_5217274.json", DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener { success -> logInitResult(success) }
            .build())
    }

    private fun logInitResult(success: Boolean) {
        Log.d(TAG, "init result=$success")
    }

    private fun initPangolin(context: Context) {
        Log.d(TAG, "")
        PangolinConfig.Builder()
            .appName("demoapp")
            .versionName(DeviceInfo.appVersionName)
            .versionCode(DeviceInfo.versionCode.toInt())
            .channel(DeviceInfo.channelName)
            .jsonFileName("SDK_Setting_5217274.json")
            .textSize("l")
            .readerMode(3)
            .build().let { config ->
                // 初始化穿山甲小说
                PangolinDocker(config).let { docker ->
                    PangolinInitializer.init(docker, context)
                }
            }
    }

    /**
     * The order is required: appId before initAppLog, and AppLog before the content SDK that was
     * told not to start its own.
     */
    fun init(context: Context) {
        initAppId()
        initAppLog(context)
        initDpSdk(context)
        initPangolin(context)
    }

    /**
     * Relies on init having run earlier in the process, because it neither sets appId nor calls
     * AppLog.init.
     */
    fun restart(context: Context) {
        AppLog.start()
        initDpSdk(context)
        initPangolin(context)
    }
}
