/*
 * Lazily creates one shared IWXAPI for the app context with double-checked locking. @Volatile
 * makes the created instance visible to other threads.
 */
package app.news

import app.boot.AppInit
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatApiHolder {
    @Volatile
    var wxApi: IWXAPI? = null

    fun getOrCreateWxApi(): IWXAPI? {
        if (wxApi == null) {
            synchronized(WeChatApiHolder::class.java) {
                if (wxApi == null) {
                    wxApi = WXAPIFactory.createWXAPI(AppInit.context,
                        WeChatConfig.Companion.APP_ID, false)
                }
            }
        }

        return wxApi
    }
}
