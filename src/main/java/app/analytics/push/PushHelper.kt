/*
 * Configures push messaging. setupPush runs PushAgent setup and UMConfigure pre-init with the app
 * key, the message secret and the DeviceInfo channel name. init attaches the click handler and
 * registers the device with the PushAgent. A notification click that opens a URL becomes a Bundle
 * with title and url, posted on LiveEventBus under EVENT_KEY for other code to observe. The other
 * click actions keep the default handling plus a log line. The registration outcome is only
 * logged.
 */
package app.analytics.push

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import app.util.DeviceInfo

object PushHelper {

    private const val LOG_TAG = "UMLogPushHelper"
    /**
     * Public channel key; LiveEventBus observers of this key receive the Bundle built in openUrl.
     */
    const val EVENT_KEY = "UMessage"

    private fun setupNotification(context: Context) {
        val resBuilder = PushAgent.getInstance(context)
        resBuilder.resourcePackageName = "com.braranor.elder"
        resBuilder.displayNotificationNumber = 0
        //可配置状态栏通知栏
        resBuilder.notificationClickHandler = PushClickHandler()
        // register is called last, after the click handler is attached; success or failure arrives
        // on PushRegisterCallback and is only logged.
        resBuilder.register(PushRegisterCallback())
    }

    fun init(context: Context) {
        setupNotification(context)
    }

    fun setupPush(context: Context, appKey: String, msgSecret: String) {
        PushAgent.setup(context, appKey, msgSecret)
        UMConfigure.preInit(context, appKey, DeviceInfo.channelName)
    }


    /**
     * 处理点击状态栏通知事件
     */
    class PushClickHandler : UmengNotificationClickHandler() {

        /**
         * Does not call super, so the default URL handling is replaced by posting to LiveEventBus;
         * a null message posts nothing, and the Bundle carries whatever title and url the message
         * holds, including null.
         */
        override fun openUrl(context: Context?, uMsg: UMessage?) {
            Log.i(LOG_TAG, "click openUrl: ${uMsg?.raw}")
            uMsg?.let { msg ->
                val message = Bundle()
                message.putString("title", msg.title)
                message.putString("url", msg.url)
                LiveEventBus.get<Bundle>(EVENT_KEY).post(message)
            }
        }

        /**
         * The overrides from here on keep the default behavior through super and add only a log
         * line with the raw message.
         */
        override fun dismissNotification(context: Context?, message: UMessage?) {
            super.dismissNotification(context, message)
            Log.i(LOG_TAG, "click dismissNotification: ${message?.raw}")
        }

        override fun launchApp(context: Context?, message: UMessage?) {
            super.launchApp(context, message)
            Log.i(LOG_TAG, "click launchApp: ${message?.raw}")
        }

        override fun openActivity(context: Context?, message: UMessage?) {
            super.openActivity(context, message)
            Log.i(LOG_TAG, "click openActivity: ${message?.raw}")
        }

        override fun dealWithCustomAction(context: Context?, message: UMessage?) {
            super.dealWithCustomAction(context, message)
            Log.i(LOG_TAG, "dealWithCustomAction: ${message?.raw}")
        }
    }

    /**
     * 获取到device token
     */
    class PushRegisterCallback : UPushRegisterCallback {
        override fun onSuccess(devicesToken: String?) {
            Log.i(LOG_TAG, "注册成功 deviceToken:$devicesToken")
        }

        override fun onFailure(errCode: String?, errDesc: String?) {
            Log.i(LOG_TAG, "注册失败 code: $errCode ,desc : $errDesc")
        }
    }
}
