/*
 * Adapts an OkHttp Callback to ResponseCallback. OkHttp runs these methods on its own background
 * threads. Both network failures and IOExceptions while reading the body go to onRequestError with
 * the original request; otherwise the body text goes to onResponse.
 */
package com.braranor.umelibrary.network.simplerequestnetwork

import app.net.callback.ResponseCallback

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class EnqueueCallback(val request: Request,val callback: ResponseCallback):Callback {
    override fun onFailure(call: Call, e: IOException) {
        callback.onRequestError(request,e)
    }

    override fun onResponse(call: Call, response: Response) {
        val result=try {
            response.body()?.string()
        } catch (e: IOException) {
            callback.onRequestError(request,e)
            // Returning here keeps onResponse from also being called after an error has been
            // reported.
            return
        }
        callback.onResponse(result)
    }
}
