/*
 * A static helper around TTAdSdk that starts the SDK once and hands out its TTAdManager. init
 * builds a TTAdConfig and passes a callback that calls SdkInitManager.init on both success and
 * failure. The remaining SDKs therefore start only after this one reports back. The initialized
 * flag is set as soon as TTAdSdk.init is called, not when the callback fires.
 */
package app.ad.sdk

import android.content.Context
import android.util.Log
import app.sdk.init.SdkInitManager
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

class CsjAdSdk {
    @Suppress("unused")
    companion object CsjAdSdkHelper {
        private var initialized = false
        private val TAG = CsjAdSdkHelper::class.java.simpleName

        private fun buildConfig(appId: String): TTAdConfig {
            return TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true) //使用TextureView控件播放视频
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(false)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(true)
                .needClearTaskReset()
                .build()
        }

        private fun initSdk(context: Context, appId: String) {
            if (!isInitialized()) {
                TTAdSdk.init(context, buildConfig(appId), CsjInitCallback(context))
                setInitialized(true)
            }
        }

        /**
         * Returns null, with an error log, until init has run, so callers must check for null.
         * Afterwards it returns the manager even if the SDK's callback reported failure.
         */
        fun getAdManager(): TTAdManager? {
            return if (!isInitialized()) {
                Log.e(TAG, "TTAdSdk is not init, please check.")
                null
            } else {
                TTAdSdk.getAdManager()
            }
        }

        fun isInitialized(): Boolean {
            return initialized
        }

        fun init(context: Context, appId: String) {
            initSdk(context, appId)
        }

        fun setInitialized(initialized: Boolean) {
            CsjAdSdkHelper.initialized = initialized
        }

        /**
         * Holds the Context passed to init so that SdkInitManager can be started from either
         * outcome.
         */
        private class CsjInitCallback(private val context: Context) : TTAdSdk.InitCallback {
            override fun success() {
                Log.i(TAG, "csj ad sdk init success.")
                SdkInitManager.init(context)
            }

            override fun fail(p0: Int, p1: String?) {
                Log.i(TAG, "csj ad sdk init failed,p0 = $p0,p1 = $p1")
                // the remaining SDKs are initialized even when this one fails
                SdkInitManager.init(context)
            }
        }
    }
}
