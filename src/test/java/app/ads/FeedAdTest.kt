package app.ads

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.ads.loader.AdLoader
import app.ads.model.DislikeListener
import app.ads.model.FeedAd
import app.db.DatabaseHolder
import com.braranor.elder.TestServer
import com.braranor.elder.advertisement.data.AdConfigData
import com.braranor.elder.advertisement.manager.AdManager
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** Feed ads through AdManager as NewsItemRepo calls it, against the server stand-in and the SDK stand-ins. */
@RunWith(RobolectricTestRunner::class)
class FeedAdTest {
    private val io = Executors.newSingleThreadExecutor()

    /** One load off the main thread, as the repo's composeNewsAndAd makes it; returns the ads it reports. */
    private fun load(manager: AdManager): List<FeedAd> {
        var ads: List<FeedAd>? = null
        var error: String? = null
        io.submit {
            manager.load("推荐", "newsFeed", object : AdLoader.LoadListener {
                override fun onLoadSuccess(ads0: MutableList<out FeedAd>) { ads = ads0 }
                override fun onError(errCode: Int, msg: String?) { error = "$errCode $msg" }
            })
        }
        waitFor("an ad load") { ads != null || error != null }
        assertEquals(null, error)
        return ads!!
    }

    @Test
    fun apiAdHandsOverToTheSdksInTurnAndADislikedAdLeavesTheFeed() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val url = TestServer.baseUrl() + "ad/api?slot=feed&sdk=CSJ|GDT"
        io.submit { DatabaseHolder.database.adConfigDao().insert(AdConfigData.Admanagers("", url, "信息流", 6, 1, "3", null, emptyList(), 1)) }.get()
        val manager = AdManager(context, 6)
        // the server's API ad only says "use the SDKs": the first load goes to the second SDK (pool 2), the next to the first (pool 1)
        assertEquals("GDT", load(manager).first().adPlatform)
        val csj = load(manager)
        assertEquals("CSJ", csj.first().adPlatform)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val feed = mutableListOf(NewsShowBean(title = "新闻一", displayType = 5), NewsShowBean(title = "新闻二", displayType = 4))
        val primary = manager.pollPrimaryAd()
        // the CSJ load's first ad is still first in pool 1
        assertTrue(primary === csj.first())
        for (ad in listOf(primary!!, manager.pollSecondaryAd()!!)) {
            val item = NewsShowBean.mapAdShowBean(ad)
            assertTrue(item.isAd == true && item.displayType == 10 && item.nativeAdImpl === ad)
            feed.add(1, item)
            // bound as the feed adapter binds an ad container
            val container = FrameLayout(activity).also { activity.setContentView(it) }
            container.addView(ad.adView)
            ad.registerViewForAdInteraction(container)
            ad.registerViewForAdInteraction(container, null, null, null)
            ad.setDislikeDialogClickListener(activity, object : DislikeListener {
                override fun onSelect() { feed.remove(item) }
                override fun onCancel() {}
            })
            shadowOf(Looper.getMainLooper()).idle()
            // the stand-ins take a long press on the ad as the user's dislike
            val view = ad.adView!!
            assertTrue((if (view is ViewGroup) view.getChildAt(0) else view).performLongClick())
            assertFalse("${ad.adPlatform} ad still in the feed", feed.any { it.isAd == true })
            assertEquals(listOf("新闻一", "新闻二"), feed.map { it.title })
        }
    }
}
