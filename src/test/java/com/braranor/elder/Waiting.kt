package com.braranor.elder

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Moves the main looper's clock on by [stepMillis] and sleeps [sleepMillis] of real time for background work, until
 * [condition] holds; the test fails after [tries] rounds.
 */
fun waitFor(what: String, tries: Int = 300, stepMillis: Long = 50, sleepMillis: Long = 20, condition: () -> Boolean) {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
        if (condition()) return
        Thread.sleep(sleepMillis)
    }
    fail("timed out waiting for $what")
}
