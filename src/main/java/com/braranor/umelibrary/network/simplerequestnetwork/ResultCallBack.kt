package com.braranor.umelibrary.network.simplerequestnetwork

import app.net.callback.ResponseCallback
import okhttp3.Request

/**
 * A ResponseCallback that names its failure callback onError.
 */
interface ResultCallBack : ResponseCallback {
    fun onError(request: Request?, e: Exception?)

    override fun onRequestError(request: Request?, e: Exception?) {
        onError(request, e)
    }
}
