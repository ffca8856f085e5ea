/*
 * Drives the news tab end to end under Robolectric. Each test seeds the database on a background
 * executor, launches MainActivity through MainScreens against the shared TestServer, and then
 * walks the nested fragment managers down to the NewsFragment, its ViewPager and the current
 * page's RecyclerView. Assertions poll with waitFor rather than idling once, because channels,
 * feed pages and ads arrive asynchronously from the server and the database. The helpers build on
 * one another in order: launch, news, pager, page and feed, with openFeed and openArticle on top.
 * The @After hook closes every screen, so each test starts from a fresh activity while the server
 * is shared.
 */
package com.braranor.elder.ui.main.fragment.news

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.db.DatabaseHolder
import app.ui.adapter.BaseLoadMoreAdapter
import app.util.CryptoUtil
import com.braranor.elder.MainActivity
import com.braranor.elder.MainScreens
import com.braranor.elder.R
import com.braranor.elder.TestServer
import com.braranor.elder.UmeApplication
import com.braranor.elder.advertisement.data.AdConfigData
import com.braranor.elder.advertisement.data.AdPositionData
import com.braranor.elder.ui.main.MainFragment
import com.braranor.elder.ui.main.data.TabDataItem
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.vm.NewsItemViewModelSimple
import com.braranor.elder.ui.newsdetail.NewsDetailFragment
import com.braranor.elder.ui.search.data.EHotWord
import com.braranor.elder.ui.share.WXShareDialog
import com.braranor.elder.waitFor
import com.braranor.elder.widget.VerticalTextview
import com.braranor.umelibrary.network.PagingNetState
import com.tencent.smtt.sdk.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ElderServer
import java.time.Duration
import java.util.concurrent.Executors

/** The news tab driven through MainActivity against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {
    /**
     * This is a getter rather than a stored value, so every use reads TestServer.server at that
     * moment instead of holding its own reference.
     */
    private val server get() = TestServer.server

    private val app get() = ApplicationProvider.getApplicationContext<UmeApplication>()

    @After
    fun closeScreens() = MainScreens.closeAll()

    /**
     * Runs block on a new single-thread executor and waits on get(), so database work stays off
     * the test's main thread but finishes before the next line. get() rethrows any failure wrapped
     * in an ExecutionException.
     */
    private fun db(block: () -> Unit) = Executors.newSingleThreadExecutor().submit(block).get()

    /** Stores a news tab row as the start-up config would, then opens the main screen. */
    private fun launch(): MainActivity {
        // Called only for what it sets up before the activity starts; the returned URL is not used
        // here.
        TestServer.baseUrl()
        // Clearing first keeps rows from earlier tests out of the way. The single row with an
        // empty url is the news tab that the helpers below look for.
        db {
            DatabaseHolder.database.tabDataDao().clearAll()
            DatabaseHolder.database.tabDataDao().insertAll(listOf(TabDataItem("看新闻", "")))
        }
        // get() hands back the launched activity, but its content keeps loading afterwards, which
        // is why callers still use waitFor.
        return MainScreens.launch().get()
    }

    private fun appNav(a: MainActivity): NavController = Navigation.findNavController(a, R.id.nav_host_fragment)

    /**
     * Walks four levels: the nav host, the single MainFragment inside it, the fragment in
     * nav_main_fragment, and the single NewsFragment among that fragment's children. A missing
     * level or more than one match yields null, so waitFor can keep polling until the tab is
     * built.
     */
    private fun news(a: MainActivity): NewsFragment? = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        ?.childFragmentManager?.fragments?.filterIsInstance<MainFragment>()?.singleOrNull()
        ?.childFragmentManager?.findFragmentById(R.id.nav_main_fragment)
        ?.childFragmentManager?.fragments?.filterIsInstance<NewsFragment>()?.singleOrNull()

    private fun pager(a: MainActivity): ViewPager? = news(a)?.view?.findViewById(R.id.viewPager)

    /**
     * Returns the page titles in adapter order, for example listOf("推荐", "健康", "生活") once the
     * server's three channels are in. It is null until the pager has an adapter.
     */
    private fun titles(a: MainActivity) = pager(a)?.adapter?.let { p -> (0 until p.count).map { p.getPageTitle(it).toString() } }

    /**
     * The safe cast yields null while the adapter is unset or is of another type, so the page is
     * only found through NewsPagerAdapter.primaryFragment.
     */
    private fun page(a: MainActivity): Fragment? = (pager(a)?.adapter as? app.news.editchannel.NewsPagerAdapter)?.primaryFragment

    private fun feed(a: MainActivity): RecyclerView? = page(a)?.view?.findViewById(R.id.news_list)

    /**
     * Builds a depth-first, pre-order list of a view and all of its descendants, with the root
     * first.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Returns the first TextView under root whose text equals s exactly. Tabs, footers and dialog
     * rows are found by their text rather than by ids.
     */
    private fun text(root: View?, s: String): TextView? = root?.let { views(it).filterIsInstance<TextView>().firstOrNull { t -> t.text.toString() == s } }

    /** Opens the first channel's feed and waits for its first page. */
    private fun openFeed(): Pair<MainActivity, RecyclerView> {
        val a = launch()
        // Four rows is taken to mean the first page has landed. feed(a) is looked up again on
        // return because the page and its list may only exist by then.
        waitFor("the first page") { (feed(a)?.adapter?.itemCount ?: 0) >= 4 }
        return a to feed(a)!!
    }

    @Test
    fun channelsComeFromTheServerAreKeptInTheDbAndTheIndicatorTurnsThePager() {
        val a = launch()
        // The titles must match the server's channels in the server's order.
        waitFor("the channels") { titles(a) == listOf("推荐", "健康", "生活") }
        var stored: String? = null
        // The result is captured through a var because db runs the lambda on another thread. Its
        // get() completes the read before the assertion runs.
        db { stored = DatabaseHolder.database.newsChannelDao().findById("NewsChannel")?.data_value }
        assertTrue(stored!!.contains("健康"))
        // Tapping the indicator's "健康" text should move the pager to index 1. The main looper is
        // idled so the work the click posts runs before the check.
        text(news(a)!!.view!!.findViewById(R.id.tablayout), "健康")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager(a)!!.currentItem)
    }

    @Test
    fun feedShowsEachItemInItsLayoutLoadsMoreAndEndsWhenEmpty() {
        val (_, list) = openFeed()
        val adapter = list.adapter!!
        // rec-1 has one cover (small image), rec-2 three (image group)
        assertEquals(listOf(5, 6), (0..1).map { adapter.getItemViewType(it) })
        list.scrollToPosition(adapter.itemCount - 1)
        // Scrolling to the last row reaches the load-more footer, which asks for page 2. The wait
        // ends once at least six rows are present.
        waitFor("the second page") { adapter.itemCount >= 6 }
        // the second page pushed the footer down: scroll to it again for the (empty) third page
        list.scrollToPosition(adapter.itemCount - 1)
        // The adapter shows a page with no items as COMPLETE together with the footer text "加载完成".
        waitFor("an empty third page") { (adapter as BaseLoadMoreAdapter<*>).netState == PagingNetState.COMPLETE && text(list, "加载完成") != null }
    }

    @Test
    fun feedErrorOffersRetryFromTheFooter() {
        val (_, list) = openFeed()
        // Stopping the server makes the next page request fail, and the footer then offers a
        // retry.
        server.stop()
        // The finally block restarts the server even when the wait fails, so later tests in the
        // same process still reach it.
        try {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            waitFor("the retry footer") { text(list, "点击重试") != null }
        } finally {
            // the shared server's port comes back for the retry and for the tests after this one
            ElderServer.start(server.port())
            // the new server knows none of the accounts earlier tests logged in, whose id and key the app keeps for
            // the process: put back the logged-out ones it starts with, or its next signed call is refused
            CryptoUtil.setDefaultIv("YOUR_DEFAULT_IV")
            CryptoUtil.setDefaultKey("YOUR_DEFAULT_KEY")
        }
        // findContainingItemView climbs from the retry text to the footer's row view, and the
        // click is made on that row.
        list.findContainingItemView(text(list, "点击重试")!!)!!.performClick()
        // the failed request already took page 2, so the retry asks for page 3: the end of rec's six items
        waitFor("the retry answered") { (list.adapter as BaseLoadMoreAdapter<*>).netState == PagingNetState.COMPLETE && text(list, "加载完成") != null }
    }

    /** Stores the CSJ feed ad and its two places (2 and [second]) as the start-up config would. */
    private fun storeFeedAds(second: String = "6") = db {
        DatabaseHolder.database.adConfigDao().insert(AdConfigData.Admanagers("", server.baseUrl() + "ad/api?slot=feed&sdk=CSJ",
            "信息流", 6, 1, "3", null, emptyList(), 1))
        DatabaseHolder.database.adSettingDao().insert(AdPositionData.Setting("init_ad_pos", "2", ""))
        DatabaseHolder.database.adSettingDao().insert(AdPositionData.Setting("init_ad_pos2", second, ""))
    }

    /**
     * True only when row 1 has view type 10, the type these tests take for an ad row, and the
     * adapter has reached SUCCESS. The trailing == true turns a null feed or adapter into false,
     * so waitFor keeps polling.
     */
    private fun adAtSecondRow(a: MainActivity) =
        feed(a)?.adapter?.let { ad -> ad.itemCount > 1 && ad.getItemViewType(1) == 10 && (ad as BaseLoadMoreAdapter<*>).netState == PagingNetState.SUCCESS } == true

    @Test
    fun csjFeedAdIsInsertedAtTheServerPositionAndDislikeRemovesIt() {
        // Places 2 and 3 put ads at adapter rows 1 and 2, giving two adjacent ad rows.
        storeFeedAds(second = "3")
        val a = launch()
        // SUCCESS comes after the page and adds the footer row: count from there
        waitFor("the ads") { adAtSecondRow(a) && feed(a)!!.adapter!!.getItemViewType(2) == 10 }
        val list = feed(a)!!
        // The list captured here is read again in the later waits, so a removal only counts if it
        // changes this same list object.
        val rows = ViewModelProvider(page(a)!!)[NewsItemViewModelSimple::class.java].newsListData.value!!
        val (upper, lower) = rows[1] to rows[2]
        // Long-pressing the first child of a row's container is the dislike gesture.
        // performLongClick returns true only if a listener handled it, so the assertion fails when
        // nothing is attached.
        val dislike = { row: Int ->
            list.scrollToPosition(row)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<ViewGroup>(R.id.container)!!.getChildAt(0).performLongClick())
        }
        // the two ad rows hold equal beans: disliking the lower one keeps the upper one
        dislike(2)
        // The === comparison checks identity: the two ad beans are equal by equals, and only
        // identity tells the rows apart.
        waitFor("the lower ad removed") { rows.none { it === lower } }
        assertTrue(rows[1] === upper)
        dislike(1)
        waitFor("the ad removed") { rows.none { it === upper } }
        assertFalse(list.adapter!!.getItemViewType(1) == 10)
    }

    @Test
    fun laterVisitTheSameDayShowsTheCachedPageWithNoAdPastItsEndOnTop() {
        // the second place (9) falls past the end of the six-item page
        storeFeedAds(second = "9")
        // The first launch loads the page while the ad is placed. Closing every screen and
        // launching again makes the second visit start from the cached page.
        val first = launch()
        waitFor("the first visit's ad") { adAtSecondRow(first) }
        MainScreens.closeAll()
        val a = launch()
        // the cached page comes first and its ads follow: the one placed past its end is not put on top
        waitFor("the cached page's ad") { feed(a)?.adapter?.let { ad -> (0 until ad.itemCount).any { ad.getItemViewType(it) == 10 } } == true }
        // A fixed pause followed by an idle lets any late ad insertion land, so an ad wrongly put
        // on top would show up in the check below.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // Row 0 must be news and row 1 the ad from place 2.
        assertEquals(listOf(false, true), (0..1).map { feed(a)!!.adapter!!.getItemViewType(it) == 10 })
    }

    /** Opens the first article of the feed and waits for the article page. */
    private fun openArticle(): Pair<MainActivity, NewsDetailFragment> {
        val (a, list) = openFeed()
        // Tapping row 0 opens the article through the activity-level nav graph, which is why
        // appNav is checked rather than the tab's own nav.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the article") { appNav(a).currentDestination?.id == R.id.newsDetailFragment }
        val detail = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<NewsDetailFragment>().single()
        return a to detail
    }

    @Test
    fun articleLoadsItsPageAndTheListenControlSwitchesToPause() {
        val (a, detail) = openArticle()
        // The bean passed under "newsDetail" carries the URL that the web view is expected to
        // load.
        val bean = appNav(a).currentBackStackEntry!!.arguments!!.getParcelable<NewsShowBean>("newsDetail")!!
        assertTrue(bean.url!!.startsWith(server.baseUrl() + "h5/article?id="))
        waitFor("the page") { detail.view!!.findViewById<WebView>(R.id.webview)!!.url == bean.url }
        (text(detail.view, "听文章")!!.parent as View).performClick()
        waitFor("the pause label") { text(detail.view, "暂停") != null }
    }

    @Test
    fun articleSharesToWeChatFriendsAndMoments() {
        val (_, detail) = openArticle()
        for (target in listOf("微信好友", "朋友圈")) {
            detail.view!!.findViewById<View>(R.id.share_button)!!.performClick()
            waitFor("the share sheet") { detail.childFragmentManager.fragments.any { it is WXShareDialog } }
            val dialog = detail.childFragmentManager.fragments.filterIsInstance<WXShareDialog>().single()
            text(dialog.dialog!!.window!!.decorView, target)!!.performClick()
            waitFor("the share done") { detail.childFragmentManager.fragments.none { it is WXShareDialog } }
            // Moves the main looper clock forward 1.1 s after each share, so delayed work from
            // this round runs before the next round opens the sheet again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        }
    }

    @Test
    fun hotWordsRotateAndLeadToSearchAndResults() {
        db {
            DatabaseHolder.database.hotWordDao().deleteAll()
            // Replaces the hot words with exactly two, so any word the rotating frame shows must
            // be one of them.
            listOf("长者套餐", "免费体检").forEachIndexed { i, w -> DatabaseHolder.database.hotWordDao().insert(EHotWord(1, w, "", i)) }
        }
        val a = launch()
        val words = listOf("长者套餐", "免费体检")
        val frame = { news(a)?.view?.findViewById<VerticalTextview>(R.id.searchFrame) }
        // The frame rotates between the two words, so the wait accepts either one and the next
        // line reads whichever is on screen.
        waitFor("a hot word") { (frame()?.currentView as? TextView)?.text?.toString() in words }
        val shown = (frame()!!.currentView as TextView).text.toString()
        frame()!!.currentView.performClick()
        waitFor("search") { appNav(a).currentDestination?.id == R.id.searchFragment }
        // Tapping the shown word must pass that same word as "searchContent".
        assertEquals(shown, appNav(a).currentBackStackEntry!!.arguments!!.getString("searchContent"))
        appNav(a).popBackStack()
        waitFor("the news tab") { news(a)?.view != null }
        // The engine icon opens results directly, flagged with "isBaiduHot".
        news(a)!!.view!!.findViewById<View>(R.id.engineIcon)!!.performClick()
        waitFor("search results") { appNav(a).currentDestination?.id == R.id.searchDetailFragment }
        assertTrue(appNav(a).currentBackStackEntry!!.arguments!!.getBoolean("isBaiduHot"))
        appNav(a).popBackStack()
        waitFor("the news tab") { news(a)?.view != null }
        news(a)!!.view!!.findViewById<View>(R.id.search_button)!!.performClick()
        waitFor("search results") { appNav(a).currentDestination?.id == R.id.searchDetailFragment }
        assertTrue(appNav(a).currentBackStackEntry!!.arguments!!.getString("text") in words)
    }

    @Test
    fun editedChannelsAreSavedAndShownBackOnTheNewsTab() {
        val a = launch()
        waitFor("the channels") { titles(a)?.size == 3 }
        news(a)!!.view!!.findViewById<View>(R.id.editTab)!!.performClick()
        waitFor("channel editing") { appNav(a).currentDestination?.id == R.id.channelEditFragment }
        val edit = { a.findViewById<RecyclerView>(R.id.edit_recyclerview)!! }
        waitFor("the channel grid") { text(edit(), "健康") != null }
        // The "编辑" toggle is tapped first. Only after that does a tap on 健康's cell move it, and
        // the wait expects it at adapter position 4.
        text(edit(), "编辑")!!.performClick()
        (text(edit(), "健康")!!.parent as View).performClick()
        waitFor("健康 moved to the other channels") { text(edit(), "健康")?.let { (it.parent as View).let { p -> edit().getChildAdapterPosition(p) } } == 4 }
        // Back leaves editing. The tab then shows only the remaining channels, and the
        // "channel_unSelect" preference holds the removed one.
        a.onBackPressedDispatcher.onBackPressed()
        waitFor("the news tab") { titles(a) == listOf("推荐", "生活") }
        val saved = app.getSharedPreferences("umeElder", Context.MODE_PRIVATE).getString("channel_unSelect", "")
        assertTrue(saved!!.contains("健康"))
    }

    @Test
    fun headerImageOpensMakeMoney() {
        val a = launch()
        waitFor("the news tab") { news(a)?.view != null }
        news(a)!!.view!!.findViewById<View>(R.id.image_me)!!.performClick()
        waitFor("make money") { appNav(a).currentDestination?.id == R.id.makeMoneyFragment }
    }
}
