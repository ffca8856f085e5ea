/*
 * Exposes two methods to page JavaScript. getAdParams gathers app, device, user and ad info
 * through RequestAdBean and returns it as one Gson JSON string. onFeedBackSubmit only writes a
 * debug log.
 */
package app.webview

import android.content.Context
import android.webkit.JavascriptInterface
import app.util.AppLogger
import com.google.gson.Gson
import com.braranor.umewebview.ui.entity.RequestAdBean

class AdParamsBridge(context: Context) {
    var context:Context

    init {
        this.context = context
    }

    @JavascriptInterface
    fun getAdParams(): String {
        val data = RequestAdBean("",
            RequestAdBean.getAppInfo(context),
            RequestAdBean.getDeviceInfo(context),
            RequestAdBean.getUserInfo(context),
            RequestAdBean.getAdInfo())

        return  Gson().toJson(data);
    }

    @JavascriptInterface
    fun onFeedBackSubmit() {
        AppLogger.logDebug("onFeedBackSubmit click")
    }
}
