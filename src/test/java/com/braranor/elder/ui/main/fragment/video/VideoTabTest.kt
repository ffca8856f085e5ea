package com.braranor.elder.ui.main.fragment.video

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.jzvd.Jzvd
import app.db.DatabaseHolder
import com.braranor.elder.MainActivity
import com.braranor.elder.MainScreens
import com.braranor.elder.R
import com.braranor.elder.TestServer
import com.braranor.elder.advertisement.data.AdPositionData
import com.braranor.elder.ui.main.data.TabDataItem
import com.braranor.elder.waitFor
import com.tencent.smtt.sdk.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.Executors

/** The video tab: the tab row's url picks the page, driven through MainActivity against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoTabTest {
    @After
    fun closeScreens() = MainScreens.closeAll()

    /** Stores the video row first (so the video tab opens) and a news row, then opens the main screen. */
    private fun launch(videoUrl: String): MainActivity {
        TestServer.baseUrl()
        Executors.newSingleThreadExecutor().submit {
            DatabaseHolder.database.tabDataDao().clearAll()
            DatabaseHolder.database.tabDataDao().insertAll(listOf(TabDataItem("看视频", videoUrl), TabDataItem("看新闻", "")))
        }.get()
        return MainScreens.launch().get()
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> find(a: MainActivity): T? =
        all(a.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.view != null }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View?): List<String> = v?.let { views(it).filterIsInstance<TextView>().map { t -> t.text.toString() } } ?: emptyList()

    /** The url the first row's player of a channel page was set up with. */
    private fun firstVideoUrl(page: Fragment?, listId: Int): String? =
        page?.view?.findViewById<RecyclerView>(listId)?.findViewHolderForAdapterPosition(0)
            ?.itemView?.findViewById<Jzvd>(R.id.videoPlayer)?.jzDataSource?.currentUrl?.toString()

    @Test
    fun nativeVideoShowsTheServerChannelsWithTheirFeeds() {
        // the start-up config's small-video ad places: the first at 3, then every 5
        Executors.newSingleThreadExecutor().submit {
            DatabaseHolder.database.adSettingDao().insert(AdPositionData.Setting("video_ad_init", "3", ""))
            DatabaseHolder.database.adSettingDao().insert(AdPositionData.Setting("video_ad_up", "5", ""))
        }.get()
        val uncaught = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> uncaught += e }
        val a = launch("ume://video_native")
        waitFor("the video channels") {
            find<VideoNativeFragment>(a)?.view?.findViewById<ViewPager>(R.id.viewPager)?.adapter?.count == 2
        }
        val video = TestServer.baseUrl() + "h5/video?id="
        // 热门 is a list page; its rows play the channel's videos from the server
        waitFor("the first channel's videos") {
            firstVideoUrl(find<VideoNativeItemFragment>(a), R.id.news_list)?.startsWith(video + "video-") == true
        }
        // 竖屏 (viewFlag 4) is the full-screen page
        views(find<VideoNativeFragment>(a)!!.view!!).filterIsInstance<TextView>().first { it.text.toString() == "竖屏" }.performClick()
        waitFor("the vertical videos") { texts(find<VideoNativeVerticalItemFragment>(a)?.view).contains("一分钟学会包馄饨") }
        assertEquals(video + "vvideo-1", firstVideoUrl(find<VideoNativeVerticalItemFragment>(a), R.id.recyclerview))
        // each shows its publisher above the title
        assertTrue(texts(find<VideoNativeVerticalItemFragment>(a)?.view).contains("@厨房小记"))
        // the page reads its first ad place (3) off the main thread: nothing is thrown there
        waitFor("the first ad place") { uncaught.isNotEmpty() || ShadowLog.getLogsForTag("AdPosition").any { it.msg == "3" } }
        thread.uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun csjUrlOpensTheContentSdkDrawWidget() {
        val a = launch("ume://video_csj")
        waitFor("the content SDK page") { find<VideoCSJFragment>(a) != null }
        // the stand-in's draw widget is a placeholder page hosted in the container
        waitFor("its draw widget") {
            texts(find<VideoCSJFragment>(a)!!.view!!.findViewById(R.id.csjVideoContainer)).contains("短视频内容不可用")
        }
    }

    @Test
    fun webUrlOpensTheH5VideoPage() {
        val a = launch(TestServer.baseUrl() + "h5/video?id=video-1")
        waitFor("the H5 video page") { find<VideoH5Fragment>(a) != null }
        val h5 = find<VideoH5Fragment>(a)!!
        val web = h5.view!!.findViewById<WebView>(R.id.x5WebView)!!
        assertEquals(h5.url, web.url)
        assertEquals(100, web.settings.textZoom)
    }
}
