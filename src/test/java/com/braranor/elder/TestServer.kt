package com.braranor.elder

import stubs.server.ElderServer

/**
 * One server stand-in for the whole test run, with the app's clients pointed at it: the clients are built once
 * per test JVM and keep the address they were built with, so every test shares this server.
 */
object TestServer {
    val server: ElderServer by lazy {
        ElderServer.start(0).also { System.setProperty("elder.server.url", it.baseUrl()) }
    }

    fun baseUrl(): String = server.baseUrl()
}
