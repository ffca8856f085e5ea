/*
 * Checks that a 广播 row with a web url becomes a bottom tab whose page loads that url. The test
 * writes three rows off the main thread and launches through MainScreens. It waits for the radio
 * menu item, selects it, then searches the whole fragment tree for a HearBroadCastFragment with a
 * view and compares its WebView's url.
 */
package com.braranor.elder.ui.main.fragment.hearbroadcast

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
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/** The radio tab: a 广播 row with a web url becomes a tab showing that page. */
@RunWith(RobolectricTestRunner::class)
class RadioTabTest {
    @After
    fun closeScreens() = MainScreens.closeAll()

    /**
     * Flattens the fragment tree depth-first, each fragment before its children, since the radio
     * page sits inside nested hosts.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun radioTabShowsTheRadioWebPage() {
        val url = TestServer.baseUrl() + "h5/radio"
        // The rows are written and awaited before launch, so start-up reads them.
        Executors.newSingleThreadExecutor().submit {
            DatabaseHolder.database.tabDataDao().clearAll()
            DatabaseHolder.database.tabDataDao().insertAll(listOf(TabDataItem("看视频", "ume://video_native"),
                TabDataItem("看新闻", ""), TabDataItem("听广播", url)))
        }.get()
        val a = MainScreens.launch().get()
        val nav = a.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        waitFor("the radio tab item") { nav.menu.findItem(R.id.hearBroadCastFragment) != null }
        nav.selectedItemId = R.id.hearBroadCastFragment
        waitFor("the radio web page") {
            // Instances without a view are skipped; the WebView's url must equal the row's url
            // exactly.
            all(a.supportFragmentManager).filterIsInstance<HearBroadCastFragment>().firstOrNull { it.view != null }
                ?.view?.findViewById<WebView>(R.id.x5WebView_broad_cast)?.url == url
        }
    }
}
