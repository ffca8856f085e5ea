package com.braranor.elder.network

import app.core.config.net.ImageGridAdapter
import app.network.api.ElderApi
import app.network.api.converter.EncryptConverterFactory

object NetWork {

    private val basicApiMainLazy = lazy {
        ImageGridAdapter.createApi("https://browser.service.example/", ElderApi::class.java, EncryptConverterFactory.creator.createDefault())
    }
    val basicApiMain by basicApiMainLazy


    /**
     * The login and task clients share one host and differ only in the converter flags; every
     * client is built once, on first access.
     */
    private val basicApiLoginLazy = lazy {
        ImageGridAdapter.createApi("https://app.service.example/", ElderApi::class.java, EncryptConverterFactory.creator.createDefault(true, false))
    }
    val basicApiLogin by basicApiLoginLazy

    private val basicApiTaskLazy = lazy {
        ImageGridAdapter.createApi("https://app.service.example/", ElderApi::class.java, EncryptConverterFactory.creator.createDefault(false, false))
    }
    val basicApiTask by basicApiTaskLazy
}
