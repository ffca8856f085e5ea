/*
 * Drives the search screen. Each test launches MainActivity through MainScreens, waits for the
 * stored engines, and navigates to searchFragment. Typed words are checked through the suggestion
 * adapter, a search through the nav arguments and the history adapter, and the hot list through
 * its row count and the arguments it passes to news detail. The main looper is advanced or idled
 * before several waits because suggestions and the hot list arrive through posted and delayed
 * work.
 */
package com.braranor.elder.ui.search

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.db2.AppDatabase
import com.braranor.elder.MainActivity
import com.braranor.elder.MainScreens
import com.braranor.elder.R
import com.braranor.elder.TestServer
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.search.adapter.SearchSuggestWordAdapter
import com.braranor.elder.ui.search.adapter.SearchWordRecordAdapter
import com.braranor.umelibrary.dialog.ConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    @After
    fun closeScreens() = MainScreens.closeAll()

    /**
     * Shadows the shared waitFor with 500 tries 20 ms apart, about ten seconds of polling in all.
     */
    private fun waitFor(what: String, condition: () -> Boolean) =
        com.braranor.elder.waitFor(what, tries = 500, stepMillis = 20, condition = condition)

    /** Starts the main screen, lets it store the server's engines, then opens search as the news header does. */
    private fun openSearch(): Pair<MainActivity, NavController> {
        TestServer.server
        val activity = MainScreens.launch().get()
        // Search builds result URLs from the stored engines, so it must not open before this key
        // exists.
        waitFor("the engines") { AppDatabase.basicDB.localDataDao().findByKey("searchEngine") != null }
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        nav.navigate(R.id.action_to_searchFragment)
        waitFor("the search screen") { activity.findViewById<View>(R.id.edit_search) != null }
        return activity to nav
    }

    @Test
    fun typedWordGetsServerSuggestionsAndItsSearchIsKeptInHistoryUntilCleared() {
        val (activity, nav) = openSearch()
        val list = activity.findViewById<RecyclerView>(R.id.searchList)!!
        // a suggestion keeps its own spaces
        activity.findViewById<EditText>(R.id.edit_search)!!.setText("入门课")
        // Moves the main looper clock forward 900 ms, so delayed work posted after the text change
        // can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        waitFor("the spaced suggestion") { (list.adapter as? SearchSuggestWordAdapter)?.currentList == listOf("智能手机 入门课") }
        activity.findViewById<EditText>(R.id.edit_search)!!.setText("体检")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        waitFor("the suggestions") { (list.adapter as? SearchSuggestWordAdapter)?.itemCount == 2 }
        // The suggestions must arrive in the server's order.
        assertEquals(listOf("免费体检", "社区免费体检下周开始"), (list.adapter as SearchSuggestWordAdapter).currentList)

        activity.findViewById<View>(R.id.tv_search)!!.performClick()
        waitFor("the results page") { nav.currentDestination?.id == R.id.searchDetailFragment }
        // The search button turns the typed word into a results url with the word as q.
        assertEquals(TestServer.baseUrl() + "search?q=体检", nav.currentBackStackEntry!!.arguments!!.getString("url"))

        nav.popBackStack()
        // Back on the search screen with the box empty, the list switches to history, which must
        // hold just the searched word.
        waitFor("the history") {
            (activity.findViewById<RecyclerView>(R.id.searchList)?.adapter as? SearchWordRecordAdapter)
                ?.currentList?.map { it.word } == listOf("体检")
        }
        val records = activity.findViewById<RecyclerView>(R.id.searchList)!!
        // the list has a fixed size; on a device the keyboard's resize lays it out again
        records.requestLayout()
        waitFor("the history header") { records.findViewHolderForAdapterPosition(0) != null }
        (records.findViewHolderForAdapterPosition(0) as SearchWordRecordAdapter.HeaderViewHolder).binding.tvClearAll.performClick()
        val search = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        waitFor("the confirm dialog") { search.childFragmentManager.fragments.any { it is ConfirmDialog } }
        search.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
            .dialog!!.findViewById<View>(R.id.dialog_confirm_true)!!.performClick()
        // Confirming empties the list completely, header included, so itemCount drops to 0.
        waitFor("an empty history") { records.adapter?.itemCount == 0 }
    }

    @Test
    fun hotListUnderTheSearchBoxOpensTheTappedNewsInDetail() {
        val (activity, nav) = openSearch()
        val hotList = { activity.findViewById<RecyclerView>(R.id.hotListRV) }
        // Row 1 being bound shows that the list holds more than one story.
        waitFor("the hot list") { hotList()?.let { it.findViewHolderForAdapterPosition(1) != null } == true }
        // a second visit starts from the stored hot-list channel: still each of the four stories once
        nav.popBackStack()
        nav.navigate(R.id.action_to_searchFragment)
        // the stored channel and the server's answer both arrive before the screen takes either
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500)
        waitFor("the hot list again") { hotList()?.let { it.findViewHolderForAdapterPosition(1) != null } == true }
        repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        // Four stories, each shown once.
        assertEquals(4, hotList()!!.adapter!!.itemCount)
        hotList()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("the news detail") { nav.currentDestination?.id == R.id.newsDetailFragment }
        val args = nav.currentBackStackEntry!!.arguments!!
        // The tapped story opens with "热榜" as its channel and its own bean as the detail argument.
        assertEquals("热榜", args.getString("Channel"))
        assertEquals("医院开通老年人绿色通道", args.getParcelable<NewsShowBean>("newsDetail")?.title)
    }
}
