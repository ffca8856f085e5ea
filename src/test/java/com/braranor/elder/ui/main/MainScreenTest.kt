/*
 * Robolectric tests of the main screen: tab building from stored rows, the update download, push
 * clicks, the two mini-app buttons and CSJ ad start-up. launch writes the given TabDataItem rows
 * into the tab table off the main thread. It then builds MainActivity with Robolectric and waits
 * until the bottom navigation has items. Every controller is kept so close can pause, stop and
 * destroy it after the test. Assertions read two NavControllers: the app graph in
 * nav_host_fragment and the tab graph in nav_main_fragment inside MainFragment.
 */
package com.braranor.elder.ui.main

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ad.sdk.AdSdkManager
import app.ad.sdk.CsjAdSdk
import app.analytics.push.PushHelper
import app.db.DatabaseHolder
import com.baidu.swan.apps.SwanAppActivity
import com.braranor.elder.MainActivity
import com.braranor.elder.R
import com.braranor.elder.TestServer
import com.braranor.elder.UmeApplication
import com.braranor.elder.ui.main.data.TabDataItem
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.umelibrary.dialog.ConfirmDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val server get() = TestServer.server
    /**
     * Each activity built by launch is added here, and close tears them down in launch order.
     */
    private val controllers = ArrayList<ActivityController<MainActivity>>()

    @After
    fun close() {
        controllers.forEach { it.pause().stop().destroy() }
    }

    private val app get() = ApplicationProvider.getApplicationContext<UmeApplication>()

    /**
     * Up to 150 rounds of idling the main looper, checking, then sleeping 20 ms so background
     * threads can progress. That is about three seconds of sleep before it fails with the given
     * description.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Stores the tab rows as the start-up config would, then starts the main screen as StartActivity does. */
    private fun launch(vararg tabs: TabDataItem): MainActivity {
        // Written on a separate single thread; get() blocks until the rows are in, so the activity
        // reads them at start-up.
        Executors.newSingleThreadExecutor().submit {
            // Cleared first so rows from an earlier test are not mixed in; with no arguments the
            // table stays empty.
            DatabaseHolder.database.tabDataDao().clearAll()
            DatabaseHolder.database.tabDataDao().insertAll(tabs.toList())
        }.get()
        // Touches TestServer.server before the activity starts; the value is unused.
        server
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers.add(it) }.get()
        waitFor("the tab bar") { bottomNav(activity).menu.size() > 0 }
        return activity
    }

    private fun bottomNav(activity: MainActivity) = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
    private fun appNav(activity: MainActivity): NavController = Navigation.findNavController(activity, R.id.nav_host_fragment)
    private fun tabNav(activity: MainActivity): NavController = Navigation.findNavController(activity, R.id.nav_main_fragment)
    /**
     * single() fails the test if the app host holds no MainFragment or more than one.
     */
    private fun mainFragment(activity: MainActivity) = activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<MainFragment>().single()

    @Test
    fun videoRowFirstStartsTheTabGraphOnVideoAndTabsSwitchByShowHide() {
        val activity = launch(TabDataItem("看视频", "ume://video_native"), TabDataItem("看新闻", ""))
        assertEquals(R.id.mainFragment, appNav(activity).currentDestination?.id)
        waitFor("the video tab") { tabNav(activity).currentDestination?.id == R.id.videoFragment }
        val menu = bottomNav(activity).menu
        // Menu order follows row order: the video row is first, so video is the first item and the
        // tab graph's start.
        assertEquals(listOf(R.id.videoFragment, R.id.newsFragment), (0 until 2).map { menu.getItem(it).itemId })

        bottomNav(activity).selectedItemId = R.id.newsFragment
        waitFor("the news tab") { tabNav(activity).currentDestination?.id == R.id.newsFragment }
        val tabHost = mainFragment(activity).childFragmentManager.findFragmentById(R.id.nav_main_fragment)!!
        // The tab host tags each tab fragment "bottomNavigation#" plus its destination id. The
        // video fragment must still be there after switching, only hidden.
        val video = tabHost.childFragmentManager.findFragmentByTag("bottomNavigation#" + R.id.videoFragment)
        assertTrue("the video tab is kept, hidden", video != null && video.isHidden)
    }

    @Test
    fun emptyTabTableFallsBackToTheMenuWithBothSideButtons() {
        val activity = launch()
        val menu = bottomNav(activity).menu
        // With an empty table, the menu falls back to five items with news first, and both side
        // buttons show.
        assertEquals(5, menu.size())
        assertEquals(R.id.newsFragment, menu.getItem(0).itemId)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_novel)!!.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_broadcast)!!.visibility)
        assertEquals(R.id.newsFragment, tabNav(activity).currentDestination?.id)
    }

    @Test
    fun newerServerVersionAsksThenDownloadsAndOpensTheInstaller() {
        // Storage and package-install permissions are granted before launch, so the update path
        // can download and install.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // a device numbers downloads from 1, Robolectric's from 0, which the app reads as no download
        val manager = app.getSystemService(DownloadManager::class.java)!!
        // Takes the first id, so the app's own request is the second one recorded, which is why
        // requestCount is 2 and its request is read at index 1.
        manager.enqueue(DownloadManager.Request(Uri.parse(server.baseUrl())))
        val downloads = shadowOf(manager)
        val activity = launch(TabDataItem("看新闻", ""))
        val fragment = mainFragment(activity)
        waitFor("the update dialog") { fragment.childFragmentManager.fragments.any { it is ConfirmDialog } }
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        // The update prompt is a ConfirmDialog among MainFragment's children; its confirm button
        // starts the download.
        dialog.dialog!!.findViewById<View>(R.id.dialog_confirm_true)!!.performClick()

        assertEquals(2, downloads.requestCount)
        val request = downloads.getRequest(1)
        assertEquals(Uri.parse(server.baseUrl() + "download/elder-update.apk"), shadowOf(request).uri)
        // A finished download is simulated: the shadow request is marked successful, then a change
        // is announced on the downloads content URI.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL)
        app.contentResolver.notifyChange(Uri.parse("content://downloads/my_downloads"), null)

        val started = ArrayList<Intent>()
        val installer = { started.firstOrNull { it.action == Intent.ACTION_VIEW } }
        // nextStartedActivity removes each intent it returns, and generateSequence stops at the
        // first null. Each round therefore moves every newly started intent into started, and the
        // installer is the first ACTION_VIEW among them.
        waitFor("the installer") { generateSequence { shadowOf(activity).nextStartedActivity }.toCollection(started); installer() != null }
        // The installer intent must carry the APK MIME type.
        assertEquals("application/vnd.android.package-archive", installer()!!.type)
    }

    @Test
    fun pushedArticleOpensItsNewsDetail() {
        val activity = launch(TabDataItem("看新闻", ""))
        val url = server.baseUrl() + "h5/news/1"
        // Builds a UMessage whose JSON body holds a title and the article url, and hands it to the
        // push click handler.
        PushHelper.PushClickHandler().openUrl(app, UMessage(JSONObject().put("body", JSONObject().put("title", "推送").put("url", url))))
        // Advances the paused main looper by 250 ms, running tasks posted with delays up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        waitFor("the article") { appNav(activity).currentDestination?.id == R.id.newsDetailFragment }
        // The detail page receives a NewsShowBean under "newsDetail" that carries the pushed url.
        val bean = appNav(activity).currentBackStackEntry!!.arguments!!.getParcelable<NewsShowBean>("newsDetail")
        assertEquals(url, bean?.url)
    }

    @Test
    fun radioAndNovelButtonsOpenTheirMiniApps() {
        val activity = launch(
            TabDataItem("看新闻", ""), TabDataItem("看视频", "ume://video_native"),
            TabDataItem("听广播", ""), TabDataItem("看小说", "//swan/NOVEL_APP_KEY/pages/home/home")
        )
        // Drains activities started during launch, so the waits below see only what the buttons
        // start.
        while (shadowOf(app).nextStartedActivity != null) Unit
        activity.findViewById<View>(R.id.ll_novel)!!.performClick()
        // peek leaves the intent queued for the next line to take.
        waitFor("the novel mini-app") { shadowOf(app).peekNextStartedActivity() != null }
        val novel = shadowOf(app).nextStartedActivity
        assertEquals(SwanAppActivity::class.java.name, novel.component?.className)
        // The app key is the path segment after //swan/ in the novel row's url.
        assertEquals("NOVEL_APP_KEY", novel.getStringExtra(SwanAppActivity.EXTRA_APP_KEY))

        activity.findViewById<View>(R.id.ll_broadcast)!!.performClick()
        waitFor("the radio mini-app") { shadowOf(app).peekNextStartedActivity() != null }
        val radio = shadowOf(app).nextStartedActivity
        // The radio row's url is empty, yet the launch must carry this key and the explore page.
        assertEquals("YOUR_SWAN_APP_KEY", radio.getStringExtra(SwanAppActivity.EXTRA_APP_KEY))
        assertEquals("pages/explore/explore", radio.getStringExtra(SwanAppActivity.EXTRA_PAGE))
    }

    @Test
    fun mainScreenStartsTheCsjAdSdk() {
        launch(TabDataItem("看新闻", ""))
        // After launch, AdSdkManager must report CSJ initialised and CsjAdSdk must return an ad
        // manager.
        assertTrue(AdSdkManager.getInstance().csjInited)
        assertNotNull(CsjAdSdk.getAdManager())
    }
}
