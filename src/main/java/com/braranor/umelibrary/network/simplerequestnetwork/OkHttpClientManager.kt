/*
 * Wraps one OkHttpClient with 15-second connect, write and read timeouts and sends asynchronous
 * requests that carry the User-Agent header "Android". get and post build a Request, enqueue
 * submits it to OkHttp, and EnqueueCallback relays the outcome to the caller's ResponseCallback.
 * getInstance returns a single lazily created shared instance.
 */
package com.braranor.umelibrary.network.simplerequestnetwork

import android.os.Handler
import android.os.Looper

import app.net.callback.ResponseCallback

import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class OkHttpClientManager {

    private var okHttpClient: OkHttpClient? = null
    private var mainHandler: Handler? = null

    companion object {

        const val USER_AGENT_HEADER = "User-Agent"
        const val USER_AGENT_VALUE = "Android"


        /**
         * by lazy is synchronized by default, so concurrent first calls to getInstance receive the
         * same instance.
         */
        val instanceHolder by lazy {
            OkHttpClientManager()
        }

        fun getInstance() = instanceHolder


        /**
         * MediaType.parse returns null for a string it cannot parse, so both media type properties
         * are nullable.
         */
        val textMediaType = MediaType.parse("text/plain; charset=utf-8")

        /**
         * Renaming the JVM getter keeps it from clashing with the getJsonMediaType function below,
         * which would otherwise produce the same JVM signature.
         */
        @get:JvmName("jsonMediaType")
        val  jsonMediaType = MediaType.parse("application/json; charset=utf-8")

        fun getJsonMediaType() = jsonMediaType
    }

    //默认超时时间
    private val timeoutMillis=15 * 1000L
    /**
     * timeoutMillis is 15 × 1000 = 15000 ms and is applied to all three timeouts; the client and
     * the main-looper Handler are created once per instance.
     */
    init {
        okHttpClient=OkHttpClient.Builder()
            .let {
                it.connectTimeout(timeoutMillis,TimeUnit.MILLISECONDS)
                it.writeTimeout(timeoutMillis,TimeUnit.MILLISECONDS)
                it.readTimeout(timeoutMillis,TimeUnit.MILLISECONDS)
                it
            }
            .build()
        mainHandler = Handler(Looper.getMainLooper())
    }

    /**
     * With a body this builds a POST request; with a null body the builder's default method, GET,
     * is used.
     */
    private fun buildRequest(url:String, reqBody:RequestBody?):Request=
            reqBody?.let {
                Request.Builder()
                    .addHeader(USER_AGENT_HEADER, USER_AGENT_VALUE)
                    .url(url)
                    .post(it)
                    .build()
            } ?: Request.Builder().addHeader(USER_AGENT_HEADER,USER_AGENT_VALUE)
                .url(url)
                .build()



    //异步执行请求
    private fun enqueue(request: Request, callback: ResponseCallback) {
        // okHttpClient is assigned in init, so after construction the request is always enqueued.
        okHttpClient?.newCall(request)?.enqueue(EnqueueCallback(request,callback))
    }


    //get 请求
    fun get(url:String,
            callback: ResponseCallback){
        val request = Request.Builder()
                .addHeader(USER_AGENT_HEADER,USER_AGENT_VALUE)
                .url(url)
                .build()
            enqueue(request,callback)
    }



    //post 请求
    fun post(url:String,
             params:String,
            mediaType: MediaType,
            callback: ResponseCallback){

        // A blank url or blank params returns without invoking the callback, so the caller
        // receives neither a response nor an error.
        if(url.isBlank() || params.isBlank()) return

        val reqBody = RequestBody.create(mediaType,params)

        val request = buildRequest(url,reqBody)

        enqueue(request,callback)

    }
}
