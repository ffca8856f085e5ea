package com.braranor.elder.ui.main.fragment.looknovel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.db.DatabaseHolder
import com.braranor.elder.MainActivity
import com.braranor.elder.MainScreens
import com.braranor.elder.R
import com.braranor.elder.TestServer
import com.braranor.elder.ui.main.data.TabDataItem
import com.braranor.elder.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.smtt.sdk.WebView
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/** The novel tab: the 小说 row's url picks the novel SDK page or the web page. */
@RunWith(RobolectricTestRunner::class)
class NovelTabTest {
    @After
    fun closeScreens() = MainScreens.closeAll()

    /** Stores the tab rows as the start-up config would, opens the main screen and taps the novel tab. */
    private fun openNovelTab(novelUrl: String): MainActivity {
        // Only the call matters; the address is unused.
        TestServer.baseUrl()
        Executors.newSingleThreadExecutor().submit {
            DatabaseHolder.database.tabDataDao().clearAll()
            DatabaseHolder.database.tabDataDao().insertAll(listOf(TabDataItem("看视频", "ume://video_native"),
                TabDataItem("看新闻", ""), TabDataItem("看小说", novelUrl)))
        }.get()
        val a = MainScreens.launch().get()
        val nav = a.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        waitFor("the novel tab item") { nav.menu.findItem(R.id.novelFragment) != null }
        nav.selectedItemId = R.id.novelFragment
        return a
    }

    /**
     * Depth-first flattening, each fragment before its children, so pages in nested hosts are
     * found.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * reified keeps the type check at run time; fragments without a view are skipped, and null is
     * returned when none match.
     */
    private inline fun <reified T : Fragment> find(a: MainActivity): T? =
        all(a.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.view != null }

    /**
     * Recursive walk that collects texts in child order. For example, a group holding TextView "a"
     * and a group with TextView "b" gives [a, b]; null or other views give nothing.
     */
    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun webUrlOpensTheNovelWebPage() {
        val url = TestServer.baseUrl() + "h5/novel"
        val a = openNovelTab(url)
        // The page's WebView url must equal the row's url exactly.
        waitFor("the novel web page") { find<LookNovelFragment>(a)?.view?.findViewById<WebView>(R.id.x5webview_novel)?.url == url }
    }

    @Test
    fun novelSdkUrlOpensTheSdkNovelPage() {
        val a = openNovelTab("ume://novel_csj")
        waitFor("the novel SDK page") { find<NovelCSJFragment>(a) != null }
        // the stand-in's novel page is a placeholder hosted in the container
        waitFor("its novel page") {
            // The container must hold that text somewhere beneath it.
            texts(find<NovelCSJFragment>(a)!!.view!!.findViewById(R.id.csjNovelContainer)).contains("小说内容不可用")
        }
        // With the SDK url, no LookNovelFragment with a view may exist.
        assertEquals(null, find<LookNovelFragment>(a))
    }
}
