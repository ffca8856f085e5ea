/*
 * Runs the main screen's centre mic through SpeechBottomDialog twice. The first pass has the
 * recognized text set empty and must reach the failed state. The second sets a phrase, taps retry,
 * and must land on the search results with that phrase and the voice flag. Because the text
 * travels through a JVM-wide system property, it is set before each tap and cleared in close along
 * with the activity.
 */
package com.braranor.elder.ui.main

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.braranor.elder.MainActivity
import com.braranor.elder.R
import com.braranor.elder.TestServer
import com.braranor.elder.UmeApplication
import com.braranor.elder.dialog.SpeechBottomDialog
import com.iflytek.cloud.SpeechRecognizer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Voice search from the centre mic: the recognizer stand-in hears the text set in its system
 * property; hearing nothing shows the retry state, and the retry's text opens the search results.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceSearchTest {

    /**
     * Assigned inside the test; close relies on it being set, or lateinit access throws.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun close() {
        // Clears the phrase so it cannot reach other tests in the same JVM.
        System.clearProperty(SpeechRecognizer.TEXT_PROPERTY)
        controller.pause().stop().destroy()
    }

    /**
     * 200 tries, 10 ms apart.
     */
    private fun waitFor(what: String, condition: () -> Boolean) =
        com.braranor.elder.waitFor(what, tries = 200, sleepMillis = 10, condition = condition)

    @Test
    fun noSpeechOffersRetryAndTheRetriedTextOpensSearchResults() {
        // Only the call matters; the address is unused.
        TestServer.baseUrl()
        // RECORD_AUDIO is granted before launch, so the mic path runs with permission already
        // held.
        shadowOf(ApplicationProvider.getApplicationContext<UmeApplication>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        System.setProperty(SpeechRecognizer.TEXT_PROPERTY, "")
        activity.findViewById<View>(R.id.ll_speech)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Found by the tag "speechFragment"; the cast fails the test if another fragment holds
        // that tag.
        val dialog = activity.supportFragmentManager.findFragmentByTag("speechFragment") as SpeechBottomDialog
        // The stop image is the retry control; it becomes visible once recognition ends with
        // nothing heard.
        val retry = dialog.dialog!!.findViewById<View>(R.id.image_speech_stop)!!
        waitFor("the retry button") { retry.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.speech_failed_title), dialog.getTitleText()!!.text.toString())

        System.setProperty(SpeechRecognizer.TEXT_PROPERTY, "太极拳入门")
        // Retry runs recognition again, now with the phrase set above.
        retry.performClick()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        waitFor("the search results") { nav.currentDestination?.id == R.id.searchDetailFragment }
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("太极拳入门", args.getString("text"))
        // isVoice marks the search as coming from speech rather than typing.
        assertEquals(true, args.getBoolean("isVoice"))
        // The dialog must remove itself after navigating.
        waitFor("the dialog to close") { !dialog.isAdded }
    }
}
