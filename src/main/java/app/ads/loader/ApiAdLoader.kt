/*
 * Loads ads by posting app, device, user and ad-request data as JSON to the configured apiUrl. The
 * private primary constructor means instances are made with an apiUrl, which setApiUrl can replace
 * later. Every result reaches the listener through onError with code 5: a blank url, a request
 * failure and even a received response. Because of that, this loader never calls onLoadSuccess.
 */
package app.ads.loader

import android.content.Context
import app.net.callback.ResponseCallback
import com.google.gson.Gson
import com.braranor.elder.ui.main.fragment.news.data.RequestAdBeanOpen
import com.braranor.umelibrary.network.simplerequestnetwork.OkHttpClientManager
import com.braranor.umewebview.ui.entity.RequestAdBean
import okhttp3.Request

/**
 * 接口请求的广告加载
 */
class ApiAdLoader private constructor(context: Context) : AdLoader(context) {

    private var apiUrl: String = ""

    constructor(context: Context, apiUrl: String) : this(context) {
        this.apiUrl = apiUrl
    }

    fun setApiUrl(apiUrl: String) {
        this.apiUrl = apiUrl
    }

    override fun load(channelName: String, pageFrom: String, loadListener: LoadListener?) {
        // Whitespace-only urls are rejected as well. The message includes the url.
        if (apiUrl.isBlank()) {
            loadListener?.onError(5, "apiUrl = $apiUrl")
            return
        }
        val requestAdBean = RequestAdBeanOpen().apply {
            app = RequestAdBean.getAppInfo(mContext)
            device = RequestAdBean.getDeviceInfo(mContext)
            user = RequestAdBean.getUserInfo(mContext)
            addes = RequestAdBean.getAdInfo(6, 5, 320, 480)
        }
        // If no JSON media type is available, load returns without calling the listener at all.
        val mediaType = OkHttpClientManager.getJsonMediaType() ?: return
        OkHttpClientManager.getInstance().post(
            apiUrl,
            Gson().toJson(requestAdBean),
            mediaType,
            ApiResponseListener(loadListener)
        )

    }

    private class ApiResponseListener(private val listener: LoadListener?) : ResponseCallback {

        override fun onRequestError(request: Request?, e: Exception?) {
            listener?.onError(5, "request api fail,e_desc : " + e?.message)
        }

        override fun onResponse(string: String?) {
            listener?.onError(5, "request api success ,but first use sdk.")
        }
    }
}
