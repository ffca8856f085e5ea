/*
 * Tests StartActivity's start-up flow under Robolectric: the consent prompt, the default and
 * server splash, the ad countdown, ad clicks and the stored start-up config. SplashAdRuler and
 * SplashAdController are also called directly. Tests set consent in the "umeElder" preferences,
 * then launch the activity. From there they either idle the paused main looper, advance its clock
 * with idleFor to drive countdowns, or poll with waitUntil for work from network threads. Started
 * activities are read from the shadow's queue, and each read removes the intent. Glide is torn
 * down after every test, so ad images held in memory do not carry over.
 */
package com.braranor.elder.ui.start

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.ad.splash.SplashAdController
import app.ad.splash.SplashAdRuler
import app.db.DatabaseHolder
import app.db2.AppDatabase
import com.braranor.elder.MainActivity
import com.braranor.elder.R
import com.braranor.elder.TestServer
import com.braranor.elder.SplashDetailsWebActivity
import com.braranor.elder.advertisement.data.UmeApiAdRepostroyData.AdsData.CreativeData.EventtrackData
import com.braranor.elder.dialog.WarmPromptFragmentDialog
import com.braranor.umewebview.ui.webview.CompatWebViewActivity
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    private val server get() = TestServer.server

    /** The app's clients are built on first use, so the server (and the setting naming it) comes first. */
    @Before
    fun startServer() {
        server
    }

    /**
     * A getter, so every use asks ApplicationProvider for the application context again.
     */
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    /** Each test starts a fresh Glide, with no ad image in its memory. */
    @After
    fun resetGlide() = Glide.tearDown()

    /**
     * Runs only the tasks already due; delayed ones wait for an idleFor call that moves the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets network and worker threads deliver to the main looper; the looper clock stays put. */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        // Same pattern as the other helpers, with 15 seconds allowed, since splash ads need
        // several server round trips.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle()
        }
    }

    /**
     * commit() writes at once, so StartActivity sees consent already given. A lastTime of 0 puts
     * the last exit far in the past, so the splash runs.
     */
    private fun consented(lastTime: Long) = app.getSharedPreferences("umeElder", Context.MODE_PRIVATE).edit()
        .putBoolean("showUserProtocol", false).putLong("lastTime", lastTime).commit()

    /**
     * setup() runs create, start and resume, and the idle then flushes the tasks those steps
     * posted.
     */
    private fun launch(): ActivityController<StartActivity> =
        Robolectric.buildActivity(StartActivity::class.java).setup().also { idle() }

    /**
     * Each call removes the intent it returns, so a second call gives the next one or null.
     */
    private fun nextStarted(activity: StartActivity): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * Each pass drains the whole queue and keeps the first intent naming target; other intents
     * read along the way are dropped. found is captured by the lambda because the condition can
     * only return a Boolean.
     */
    private fun waitForStart(activity: StartActivity, target: Class<*>): Intent {
        var found: Intent? = null
        waitUntil("start of ${target.simpleName}") {
            generateSequence { nextStarted(activity) }.firstOrNull { it.component?.className == target.name }
                ?.let { found = it }
            found != null
        }
        return found!!
    }

    /**
     * Walks the tree depth first with the root first; a view that is not a ViewGroup yields only
     * itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Any ImageView anywhere under rl_ad counts as a shown ad.
     */
    private fun adShown(activity: StartActivity) =
        views(activity.findViewById<ViewGroup>(R.id.rl_ad)!!).any { it is ImageView }

    /**
     * Asks the test server which queries hit /ad/track; tests count one event by splitting this
     * text on its query.
     */
    private fun trackQueries(): String = URL(server.baseUrl() + "__stub/hits?path=/ad/track").readText()

    @Test
    fun consentAgreeIsRememberedAndGoesThroughTheDefaultSplashToMain() {
        val activity = launch().get()
        // single() also checks that exactly one consent prompt is showing.
        val prompt = activity.supportFragmentManager.fragments.filterIsInstance<WarmPromptFragmentDialog>().single()
        val root = prompt.dialog!!.window!!.decorView

        // the clause link opens the in-app web page, moved to the local server
        val tips = root.findViewById<TextView>(R.id.content_tips)!!
        (tips.text as Spanned).getSpans(0, tips.text.length, WarmPromptFragmentDialog.WebLinkSpan::class.java)[0].onClick(tips)
        val link = nextStarted(activity)!!
        assertEquals(CompatWebViewActivity::class.java.name, link.component!!.className)
        assertEquals(server.baseUrl() + "userclause.html", link.getStringExtra("url"))

        // The buttons are found by their text, since the test looks them up without ids.
        views(root).first { it is TextView && it.text == "同意并继续" }.performClick()
        idle()
        // The default here is true, so reading false proves consent was written.
        assertFalse(app.getSharedPreferences("umeElder", Context.MODE_PRIVATE).getBoolean("showUserProtocol", true))
        // ll_default visible means the default splash is shown instead of an ad.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_default)!!.visibility)
        waitForStart(activity, MainActivity::class.java)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun disagreeingTwiceFinishesAndAsksAgainNextTime() {
        val activity = launch().get()
        val root = activity.supportFragmentManager.fragments.filterIsInstance<WarmPromptFragmentDialog>().single()
            .dialog!!.window!!.decorView
        views(root).first { it is TextView && it.text == "不同意" }.performClick()
        idle()
        views(root).first { it is TextView && it.text == "仍不同意并退出" }.performClick()
        idle()
        assertTrue(activity.isFinishing)
        // The default here is false, so reading true shows the flag was left set to ask again.
        assertTrue(app.getSharedPreferences("umeElder", Context.MODE_PRIVATE).getBoolean("showUserProtocol", false))
    }

    @Test
    fun serverSplashAdCountsDownThenOpensMain() {
        consented(0L)
        val activity = launch().get()
        // The ad comes over the network, so the test polls rather than idling once.
        waitUntil("the API splash ad") { adShown(activity) }
        // the ad was recorded as shown under the server's rule (3: every start)
        assertTrue(app.getSharedPreferences("ume_adRuler", Context.MODE_PRIVATE).getBoolean("splash_ad_show", false))
        val skip = activity.findViewById<TextView>(R.id.text_time)!!
        assertEquals(View.VISIBLE, skip.visibility)
        // One second of looper time brings the counter to "3s" and the next to "2s"; the clock
        // moves only through idleFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("3s", skip.text.toString())
        // the counter is drawn last (children by Z, then in order), over the ad image and the ad's empty chip
        val adArea = activity.findViewById<ViewGroup>(R.id.rl_ad)!!
        // sortedBy is stable, so among children with equal Z the later one stays last, matching
        // the draw order.
        assertEquals(skip, (0 until adArea.childCount).map { adArea.getChildAt(it) }.sortedBy { it.z }.last())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("2s", skip.text.toString())
        // The skip comes before the countdown ends.
        skip.performClick()
        waitForStart(activity, MainActivity::class.java)
        // the countdown's own end finds the ad finished and opens nothing more
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(null, nextStarted(activity))
    }

    /** The API-ad answers the splash logged, one per request. */
    private fun apiAdAnswers() = ShadowLog.getLogsForTag("UmeApiLoader====").size

    @Test
    fun laterStartsWithTheStoredConfigShowOneAdThatCountsDownToMainOnce() {
        consented(0L)
        // the first start stores the config and leaves the ad image in Glide's memory for the next two
        repeat(3) { start ->
            val before = apiAdAnswers()
            val activity = launch().get()
            waitUntil("the API splash ad of start ${start + 1}") { adShown(activity) }
            // Four seconds covers the whole countdown, so main opens without a skip.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            waitForStart(activity, MainActivity::class.java)
            // the config load has ended by now: a second delivery of it would have asked for a second ad
            Thread.sleep(300)
            idle()
            assertEquals(1, apiAdAnswers() - before)
            // Exactly one ImageView means no second ad view was added to the area.
            assertEquals(1, views(activity.findViewById<ViewGroup>(R.id.rl_ad)!!).count { it is ImageView })
            assertEquals(null, nextStarted(activity))
        }
    }

    @Test
    fun withinFiveMinutesOfTheLastExitNoSplashRuns() {
        // The last exit was 60 seconds ago, inside the five minutes.
        consented(System.currentTimeMillis() - 60_000)
        val activity = launch().get()
        assertEquals(MainActivity::class.java.name, nextStarted(activity)!!.component!!.className)
        assertTrue(activity.isFinishing)
        // a start screen restored from saved state goes on the same way
        val restored = Robolectric.buildActivity(StartActivity::class.java).setup(Bundle()).also { idle() }.get()
        assertEquals(MainActivity::class.java.name, nextStarted(restored)?.component?.className)
    }

    @Test
    fun splashRulerShowsDailyAdsOncePerDayAndOnceAdsUntilShown() {
        // A daily ad shows until one show is recorded; a once ad stays due after a false record
        // and stops after a true one; type 0 never shows.
        assertTrue(SplashAdRuler.shouldShowSplash(app, SplashAdRuler.TYPE_DAILY))
        SplashAdRuler.saveShowRecord(app, true, SplashAdRuler.TYPE_DAILY)
        assertFalse(SplashAdRuler.shouldShowSplash(app, SplashAdRuler.TYPE_DAILY))
        SplashAdRuler.saveShowRecord(app, false, SplashAdRuler.TYPE_ONCE)
        assertTrue(SplashAdRuler.shouldShowSplash(app, SplashAdRuler.TYPE_ONCE))
        SplashAdRuler.saveShowRecord(app, true, SplashAdRuler.TYPE_ONCE)
        assertFalse(SplashAdRuler.shouldShowSplash(app, SplashAdRuler.TYPE_ONCE))
        assertFalse(SplashAdRuler.shouldShowSplash(app, 0))
    }

    /**
     * Records each callback as a string; onAdShown appends its type, so passing 3 to the
     * controller is expected to give "shown3".
     */
    private fun recorder(events: MutableList<String>) = object : SplashAdController.SplashAdCallback {
        override fun onAdShown(countTv: TextView?, advID: Int?, eventtrack: List<EventtrackData>?, type: Int) { events += "shown$type" }
        override fun onAdFailed() { events += "failed" }
        override fun onAdSkip() { events += "skip" }
        override fun onAdClicked(url: String?, deepLink: String?, advID: Int?, interactionType: Int?, eventtrack: List<EventtrackData>?) {}
        override fun onAdTouched(downX: Float, downY: Float, upX: Float, upY: Float, downTime: Long, upTime: Long) {}
        override fun onAdSourceSelected(adSource: String?) {}
    }

    /**
     * A FrameLayout with a generated id is added to the activity, so a controller can place a
     * fragment in it by id, as the SDK test then checks.
     */
    private fun adParent(activity: StartActivity) = FrameLayout(activity).apply { id = View.generateViewId() }
        .also { activity.addContentView(it, ViewGroup.LayoutParams(-1, -1)) }

    @Test
    fun contentAdStaysPastTheLoadTimeout() {
        val activity = launch().get()
        val events = mutableListOf<String>()
        SplashAdController(activity, server.baseUrl() + "ad/content?slot=interstitial", 3, adParent(activity), recorder(events))
            .dispatchSource()
        waitUntil("the content ad") { events.isNotEmpty() }
        // Two more seconds go by past the load timeout, and the list must still hold only the
        // shown event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("shown3"), events)
    }

    @Test
    fun contentAdAnsweredAfterTheLoadTimeoutFailsOnce() {
        val activity = launch().get()
        val events = mutableListOf<String>()
        val answers = ShadowLog.getLogsForTag("adloader").size
        // the stand-in has no content ad for this slot
        SplashAdController(activity, server.baseUrl() + "ad/content?slot=none", 3, adParent(activity), recorder(events))
            .dispatchSource()
        // The clock passes the timeout before the answer arrives, which is awaited through the
        // "adloader" log count; exactly one "failed" must result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil("the content answer") { ShadowLog.getLogsForTag("adloader").size > answers }
        assertEquals(listOf("failed"), events)
    }

    @Test
    fun sdkSplashSourcesTakeTurnsThroughTheStandIns() {
        val activity = launch().get()
        val events = mutableListOf<String>()
        val callback = recorder(events)
        val parent = adParent(activity)
        // The sdk list gives the order of turns, with one ID per source.
        val url = server.baseUrl() + "ad/api?slot=splash&sdk=GDT|KS|BD|CSJ&gdtID=gdt-local&ksID=7001&bdID=bd-local&csjID=csj-local"

        // The first controller shows its ad at once and reports a skip once four seconds pass.
        SplashAdController(activity, url, 2, parent, callback).dispatchSource()
        idle()
        assertEquals(listOf("shown2"), events)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(listOf("shown2", "skip"), events)

        events.clear()
        // A new controller takes the next source, which shows inside parent as a fragment.
        SplashAdController(activity, url, 2, parent, callback).dispatchSource()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("shown2", events.first())
        assertTrue(activity.supportFragmentManager.findFragmentById(parent.id) != null)

        // then Baidu's and CSJ's turns, each through its own helper and stand-in
        for (sdk in listOf("BD", "CSJ")) {
            events.clear()
            SplashAdController(activity, url, 2, parent, callback).dispatchSource()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The sdk name is the assertion message, so a failure names the source whose turn
            // broke.
            assertEquals(sdk, "shown2", events.firstOrNull())
        }
    }

    @Test
    fun splashAdClickOpensTheAdPageReportsTheClickAndReturnsToMain() {
        consented(0L)
        val controller = launch()
        val activity = controller.get()
        waitUntil("the API splash ad") { adShown(activity) }

        // Splitting on the query gives one more piece than there are hits, so a larger size means
        // a new click report.
        val clicksBefore = trackQueries().split("ev=2&adid=90001").size
        activity.findViewById<View>(R.id.rl_ad)!!.performClick()
        val page = nextStarted(activity)!!
        assertEquals(SplashDetailsWebActivity::class.java.name, page.component!!.className)
        assertEquals(server.baseUrl() + "h5/ad?id=90001", page.getStringExtra("url"))
        waitUntil("the click report") { trackQueries().split("ev=2&adid=90001").size > clicksBefore }

        // a deep link that resolves is opened and reported as an open (3) besides the click (2)
        val deepLink = Intent(Intent.ACTION_VIEW, Uri.parse("elderad://open"))
        // Registering a resolver for the intent makes the deep link resolvable, so it is opened
        // instead of being ignored.
        shadowOf(app.packageManager).addResolveInfoForIntent(deepLink, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "ad.target"; name = "ad.target.Main" }
        })
        val track = mutableListOf(EventtrackData(3, mutableListOf(server.baseUrl() + "ad/track?ev=3&adid=deep&ts=__TS__")))
        // Calls the observer's onAdClicked directly with the deep link and the track list holding
        // event 3.
        activity.SplashAdObserver(true).onAdClicked(page.getStringExtra("url"), "elderad://open", -1, 2, track)
        assertEquals(Uri.parse("elderad://open"), nextStarted(activity)!!.data)
        waitUntil("the open report") { trackQueries().contains("ev=3&adid=deep") }

        // an APK address is downloaded through the system download manager
        activity.handleAdUrl(server.baseUrl() + "download/elder-update.apk")
        // The toast's own view is searched for the 开始下载 text.
        assertTrue(views(ShadowToast.getLatestToast().view!!).any { it is TextView && it.text == "开始下载" })
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // requestCount of 1 means exactly one download was queued with the system.
        assertEquals(1, downloads.requestCount)

        // back from the ad page the splash moves on to the main screen
        controller.pause().resume()
        waitForStart(activity, MainActivity::class.java)
    }

    @Test
    fun startupConfigIsStoredWhileTheSplashRuns() {
        consented(0L)
        launch()
        val db = DatabaseHolder.database
        // The reads run on a worker thread and block on get(), returning the tab names, the hot
        // word count, the init_ad_pos value and the splash ad source address.
        val read = {
            Executors.newSingleThreadExecutor().submit<List<Any?>> {
                listOf(db.tabDataDao().getAll().map { it.name }, db.hotWordDao().getAll().size,
                    runCatching { db.adSettingDao().findByKey("init_ad_pos").value }.getOrNull(),
                    db.adManagerDao().findByAdType(1)?.ad_source_url)
            }.get()
        }
        // Polls until none of the four values is null, 0 or an empty list; runCatching turns a
        // missing init_ad_pos row into null.
        waitUntil("the start-up config in elder-db") { read().none { it == null || it == 0 || it == emptyList<String>() } }
        val stored = read()
        assertEquals(listOf("新闻", "视频", "小说", "广播"), stored[0])
        assertEquals(6, stored[1])
        assertEquals("2", stored[2])
        assertEquals(server.baseUrl() + "ad/api?slot=splash", stored[3])
        // The base ad config is kept separately in AppDatabase, and it must hold the admanagers
        // section.
        assertTrue(AppDatabase.basicDB.basicDataDao().findByKey("BaseAdConfig")!!.data_value!!.contains("admanagers"))
    }
}
