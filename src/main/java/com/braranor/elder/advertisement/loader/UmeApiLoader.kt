/*
 * Posts a JSON ad request with app, device, user and ad details to a configurable URL through
 * OkHttpClientManager. Every path that calls the listener ends in onError with AD_NOT_FILL: a
 * blank URL, a failed request and a successful response alike. So this loader never returns ads.
 */
package com.braranor.elder.advertisement.loader

import android.content.Context
import com.google.gson.Gson
import com.braranor.elder.advertisement.adContent.AD_NOT_FILL
import com.braranor.elder.advertisement.adContent.AD_TYPE_NEWS_FEED
import com.braranor.elder.ui.main.fragment.news.data.RequestAdBeanOpen
import com.braranor.umelibrary.network.simplerequestnetwork.OkHttpClientManager
import com.braranor.umelibrary.network.simplerequestnetwork.ResultCallBack
import com.braranor.umewebview.ui.entity.RequestAdBean
import okhttp3.Request

/**
 * PACKAGE_NAME: com.braranor.elder.advertisement.loader
 */
class UmeApiLoader private constructor(context: Context) : BaseAdLoader(context) {
    private var mApiUrl = ""
    /**
     * This is the only public constructor. setApiUrl can change the URL later, and the next loadAd
     * call uses the new one.
     */
    constructor(context: Context, apiUrl: String) : this(context) {
        this.mApiUrl = apiUrl
    }

    fun setApiUrl(apiUrl: String) {
        this.mApiUrl = apiUrl
    }


    override fun loadAd(channelName: String, pageFrom: String, loadListener: OnAdLoadListener?) {
        // A URL that is only whitespace also counts as blank; the error message includes the URL
        // as it is.
        if(mApiUrl.isBlank()) {
            loadListener?.onError(AD_NOT_FILL,"apiUrl = $mApiUrl")
            return
        }
        val api = RequestAdBeanOpen().apply {
            app = RequestAdBean.getAppInfo(mContext)
            device = RequestAdBean.getDeviceInfo(mContext)
            user = RequestAdBean.getUserInfo(mContext)
            // Always asks for AD_TYPE_NEWS_FEED, whatever pageFrom is.
            addes = RequestAdBean.getAdInfo(AD_TYPE_NEWS_FEED,AD_NOT_FILL,320,480)
        }
        val json = OkHttpClientManager.getJsonMediaType()
        // If no JSON media type is available, no request is sent and the listener is never called.
        json?.apply {
            OkHttpClientManager.getInstance().post(mApiUrl,Gson().toJson(api),json,object : ResultCallBack{
                override fun onError(request: Request?, e: Exception?) {
                    loadListener?.onError(AD_NOT_FILL,"request api fail,e_desc : " + e?.message)
                }

                override fun onResponse(response: String?) {
                    // The response body is not read; a successful request is reported as an error
                    // too.
                    loadListener?.onError(AD_NOT_FILL,"request api success ,but first use sdk.")
                }
            })
        }

    }
}
