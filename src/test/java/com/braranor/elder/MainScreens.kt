package com.braranor.elder

import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * Main screens a test opens. Each test closes them afterwards ([closeAll] in an @After): a main screen left open keeps
 * its LiveEventBus observers and would answer the next test's events too.
 */
object MainScreens {
    private val open = ArrayList<ActivityController<MainActivity>>()

    fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { open.add(it) }

    fun closeAll() {
        open.forEach { runCatching { it.pause().stop().destroy() } }
        open.clear()
    }
}
