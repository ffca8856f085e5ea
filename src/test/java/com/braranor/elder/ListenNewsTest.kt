package com.braranor.elder

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.db.DatabaseHolder
import app.news.NewsVoicePoster
import app.news.voice.VoiceNewsViewModel
import com.braranor.elder.data.UpDateNewsItemVoice
import com.braranor.elder.ui.main.fragment.news.data.SmallNewsShowBean
import com.braranor.elder.utils.SpeakUtil
import com.braranor.elder.utils.VoiceStatus
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.Executors

/**
 * Listening to news: the speaker on a card posts what NewsItemFragment's voiceClick posts, the
 * voice comes from the server stand-in and ExoPlayer plays its wav (PCM, so no decoder is needed
 * under Robolectric). Robolectric's audio track takes every sample at once, so a voice ends within
 * a few fake milliseconds of starting (and at once when paused): the tests follow the states
 * MainActivity tells the news pages rather than catch the player mid-voice.
 */
@RunWith(RobolectricTestRunner::class)
class ListenNewsTest {

    private lateinit var controller: ActivityController<MainActivity>

    /** What MainActivity tells the news pages, "flag item", with " playing" while the voice plays. */
    private val told = ArrayList<String>()
    private val observer = Observer<String> {
        val e = Gson().fromJson(it, UpDateNewsItemVoice::class.java)
        told.add("${e.musicFlag} ${e.item_id}" + if (SpeakUtil.get().isPlaying) " playing" else "")
    }

    @After
    fun close() {
        LiveEventBus.get<String>("GoToUpDateAll").removeObserver(observer)
        controller.pause().stop().destroy()
    }

    /** Runs the main looper until condition holds; with clock the fake clock moves, which ExoPlayer's thread needs. */
    private fun waitFor(what: String, clock: Boolean = false, condition: () -> Boolean) {
        repeat(500) {
            if (clock) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) else shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** Stores the channel's play list as the feed does, opens the main screen and taps a card's speaker. */
    private fun listen(itemId: String, vararg rows: String): Pair<MainActivity, VoiceNewsViewModel> {
        val img = TestServer.baseUrl() + "img/cover-red.png"
        Executors.newSingleThreadExecutor().submit {
            DatabaseHolder.database.smallNewsDao().clearAll()
            DatabaseHolder.database.smallNewsDao().insertAll(rows.map { SmallNewsShowBean("推荐", it, img) })
        }.get()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        NewsVoicePoster.postUpdateNewsVoice("GoToUpDateAll", UpDateNewsItemVoice("推荐", "musicStartPlay", itemId, null))
        LiveEventBus.get<String>("GoToUpDateAll").observeForever(observer)
        LiveEventBus.get<String>("FloatKey").post("musicStartPlay")
        return activity to ViewModelProvider(activity).get(VoiceNewsViewModel::class.java)
    }

    /** A tap on one of the float's buttons; they let one tap through a second (of real time). */
    private fun tap(activity: MainActivity, button: Int) {
        Thread.sleep(1000)
        val v = activity.findViewById<View>(R.id.music_big_float_view)!!.findViewById<View>(button)!!
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun speakerPlaysTheArticleAndItsEndPlaysTheNextOne() {
        val (activity, model) = listen("rec-1", "rec-1", "rec-2", "rec-3")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.music_big_float_view)!!.visibility)
        waitFor("rec-2 playing", clock = true) { "musicStartPlay rec-2 playing" in told }
        val order = listOf("musicStartPlay rec-1 playing", "musicPause rec-1", "musicStartPlay rec-2 playing").map { told.indexOf(it) }
        assertEquals(told.toString(), order.sorted(), order)
        assertEquals("rec-2", model.currentItemId)
    }

    @Test
    fun refusedVoiceCanBeAskedAgainThenNextPlaysTheFollowingArticleAndCloseHidesTheFloat() {
        val (activity, model) = listen("gone-1", "gone-1", "rec-2", "rec-3")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "文章不存在" }
        assertEquals(VoiceStatus.STATE_ERROR, model.voiceStatus)
        val shown = ShadowToast.shownToastCount()

        // after an error the play button requests the voice again instead of resuming
        tap(activity, R.id.linear_music_pause)
        waitFor("the second refusal") { ShadowToast.shownToastCount() > shown }
        assertEquals(VoiceStatus.STATE_ERROR, model.voiceStatus)

        tap(activity, R.id.linear_music_next)
        waitFor("rec-2 playing", clock = true) { "musicStartPlay rec-2 playing" in told }

        tap(activity, R.id.linear_music_close)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.music_big_float_view)!!.visibility)
        assertFalse(SpeakUtil.get().isPlaying)
    }
}
