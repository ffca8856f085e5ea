/*
 * Drives the search results page. Each test builds MainActivity with Robolectric's
 * ActivityController, waits until the app has stored the server's engines under "searchEngine",
 * and then navigates to searchDetailFragment with a Bundle of arguments. The X5WebView on that
 * page wraps a platform WebView, and its Robolectric shadow records the last loaded URL and the
 * download listener, which the assertions read. The controller is kept in main so tearDown can
 * pause, stop and destroy the activity.
 */
package com.braranor.elder.ui.newsdetail

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.db2.AppDatabase
import com.braranor.elder.MainActivity
import com.braranor.elder.R
import com.braranor.elder.TestServer
import com.braranor.elder.dialog.DownLoadBottomDialogFragment
import com.braranor.umelibrary.data.Status
import com.braranor.umewebview.ui.x5webview.X5WebView
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class SearchDetailFragmentTest {
    /**
     * Set in openResults. It stays null if a test fails before launching, which the safe calls in
     * tearDown allow for.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        main?.pause()?.stop()?.destroy()
    }

    /**
     * Shadows the shared waitFor with 500 tries 20 ms apart, about ten seconds of polling in all.
     */
    private fun waitFor(what: String, condition: () -> Boolean) =
        com.braranor.elder.waitFor(what, tries = 500, stepMillis = 20, condition = condition)

    /** Starts the main screen with the server's engines stored, then opens the results page with args. */
    private fun openResults(args: Bundle): Pair<MainActivity, NavController> {
        // Touched only to make sure the shared server is running before the activity starts.
        TestServer.server
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        // The results page builds its URL from the stored engines, so it must not open before this
        // key exists.
        waitFor("the engines") { AppDatabase.basicDB.localDataDao().findByKey("searchEngine") != null }
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        nav.navigate(R.id.action_to_searchDetailFragment, args)
        waitFor("the results page") { activity.findViewById<View>(R.id.web) != null }
        return activity to nav
    }

    /** Robolectric's web view behind the X5 one: it loads nothing, but keeps the URL and the download listener. */
    private fun page(activity: MainActivity): ShadowWebView =
        shadowOf(activity.findViewById<X5WebView>(R.id.web)!!.view as WebView)

    @Test
    fun voiceAndHotSearchUseTheirEnginesAndBackReturnsToTheMainScreen() {
        val (activity, nav) = openResults(bundleOf("text" to "太极", "isVoice" to true))
        // For voice input, the word goes into the engine URL as q, followed by from=voice.
        assertEquals(TestServer.baseUrl() + "search?q=太极&from=voice", page(activity).lastLoadedUrl)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the main screen") { nav.currentDestination?.id == R.id.mainFragment }

        // the hot-search variant searches with the server's engine named 百度
        nav.navigate(R.id.action_to_searchDetailFragment, bundleOf("text" to "太极", "isBaiduHot" to true))
        waitFor("the hot-search page") { nav.currentDestination?.id == R.id.searchDetailFragment && activity.findViewById<View>(R.id.web) != null }
        // The same word through the hot-search flag gets from=hot instead.
        assertEquals(TestServer.baseUrl() + "search?q=太极&from=hot", page(activity).lastLoadedUrl)
    }

    @Test
    fun aWordWithSpacesAndAmpersandsIsSearchedWhole() {
        val (activity, _) = openResults(bundleOf("text" to "太极 & 八段锦", "isVoice" to true))
        // Spaces become %20 and & becomes %26, so the whole phrase stays one q value instead of
        // splitting into an extra parameter.
        assertEquals(TestServer.baseUrl() + "search?q=太极%20%26%20八段锦&from=voice", page(activity).lastLoadedUrl)
    }

    @Test
    fun confirmedWebDownloadIsRecordedAndOpensTheDownloadManager() {
        val (activity, nav) = openResults(bundleOf("url" to TestServer.baseUrl() + "search?q=太极"))
        val url = TestServer.baseUrl() + "download/elder-update.apk"
        // Invokes the listener that the page registered, as a real web view would for a download
        // link. The stored file name is taken from the quoted filename in the content-disposition
        // value.
        page(activity).downloadListener!!.onDownloadStart(url, "UA", "attachment; filename=\"elder.apk\"",
            "application/vnd.android.package-archive", 2048L)
        waitFor("the download dialog") { activity.supportFragmentManager.findFragmentByTag("DownLoadBottom") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("DownLoadBottom") as DownLoadBottomDialogFragment
        dialog.dialog!!.findViewById<View>(R.id.tv_downLoad)!!.performClick()

        waitFor("the download manager") { nav.currentDestination?.id == R.id.downLoadFragment }
        // single() also asserts that exactly one record was written.
        val record = AppDatabase.basicDB.downloadFileDao().getAll().single()
        assertEquals(url, record.url)
        assertEquals("elder.apk", record.fileName)
        assertEquals(2048L, record.contentLength)
        // The confirmed download is stored as PAUSED.
        assertEquals(Status.PAUSED, record.isStatus)
    }
}
