/*
 * Checks when SoDownloadCallback reports to its SessionListener. A false result calls onFailure at
 * once, while a true result calls nothing until the main looper runs, so the failure from the
 * later call is heard first.
 */
package so.download

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.core.miniapp.apps.engine.loader.SessionListener

@RunWith(RobolectricTestRunner::class)
class SoDownloadTest {

    @Test
    fun failureIsReportedAtOnceSuccessOnlyOnceTheWebViewIsReady() {
        val heard = mutableListOf<String>()
        val listener = object : SessionListener {
            override fun onSuccess() { heard += "success" }
            override fun onFailure() { heard += "failure" }
        }
        val adapter = SoDownloadAdapter()
        SoDownloadCallback(adapter, listener).onResult(true)
        assertEquals(emptyList<String>(), heard)
        SoDownloadCallback(adapter, listener).onResult(false)
        assertEquals(listOf("failure"), heard)
        // Running the main looper's queued work is what lets the first callback's success arrive.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("failure", "success"), heard)
    }
}
