/*
 * Builds three ElderApi clients lazily and exposes them under several names. Each client is
 * created on first use and then reused, and Kotlin's default lazy mode makes that creation happen
 * once even across threads. The login and task clients share a host but pass different flags to
 * the converter factory, while the main client uses its default settings.
 */
package com.braranor.elder.network

import app.network.RetrofitClient
import app.network.api.ElderApi
import app.network.api.converter.EncryptConverterFactory

class NetWork {
    companion object Instance {

        private val basicApiMainLazy = lazy {
            RetrofitClient.createApi("https://browser.service.example/", ElderApi::class.java, EncryptConverterFactory.createDefault())
        }
        val basicApiMain by basicApiMainLazy


        private val basicApiLoginLazy = lazy {
            RetrofitClient.createApi("https://app.service.example/", ElderApi::class.java, EncryptConverterFactory.createDefault(true, false))
        }
        val basicApiLogin by basicApiLoginLazy

        private val basicApiTaskLazy = lazy {
            RetrofitClient.createApi("https://app.service.example/", ElderApi::class.java, EncryptConverterFactory.createDefault(false, false))
        }
        val basicApiTask by basicApiTaskLazy

        /**
         * The names the repositories use for the three clients; getInstance gives the login client.
         */
        val mainApi: ElderApi
            /**
             * Renaming the getter for Java callers avoids a JVM signature clash with the
             * getMainApi function below, which would otherwise compile to the same name.
             */
            @JvmName("mainApi") get() = basicApiMain

        fun getMainApi(): ElderApi = basicApiMain

        val loginApi: ElderApi get() = basicApiLogin

        val taskApi: ElderApi get() = basicApiTask

        fun getInstance(): ElderApi = basicApiLogin
    }
}
