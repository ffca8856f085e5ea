/*
 * Robolectric tests of the make-money page against TestServer: tasks and gold, sign-in, reward
 * video, the share task, gold exchange, gold history and the rules page. Tests log in a fresh
 * phone number through LoginRepository directly, not the UI. They then save the user via
 * AppViewModel and set CryptoUtil's default IV and key from it, and open the page by the app graph
 * action. Repository calls return LiveData of Resource, and answer waits past LOADING. Ad
 * behaviour comes from Admanagers rows inserted before launch. Checks read the page's view model,
 * bindings, shown dialogs and toasts.
 */
package com.braranor.elder.ui.main.fragment.makemoney

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.ad.interstitial.AdShowLimiter
import app.databinding.ExchangeDialogLayoutBinding
import app.databinding.FragmentMakeMoneyBinding
import app.databinding.RenveMexBinding
import app.databinding.RuleFragmentBinding
import app.databinding.WxShareDialogBinding
import app.db.DatabaseHolder
import app.login.repository.LoginRepository
import app.makemoney.adapter.TaskAdapter
import app.makemoney.repository.MakeMoneyRepository
import app.net.Resource
import app.util.CryptoUtil
import com.braranor.elder.MainActivity
import com.braranor.elder.MainScreens
import com.braranor.elder.R
import com.braranor.elder.TestServer
import com.braranor.elder.advertisement.data.AdConfigData.Admanagers
import com.braranor.elder.dialog.ExchangeDialogFragment
import com.braranor.elder.dialog.SignInDialogFragment
import com.braranor.elder.dialog.WatchVideoSuccessDialogFragment
import com.braranor.elder.ui.renvemex.RenveMexFragment
import com.braranor.elder.ui.share.WXShareDialog
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.network.Status
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.sdk.AdPlaceholder
import java.net.URL
import java.time.Duration
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MakeMoneyTest {
    @After
    fun closeScreens() = MainScreens.closeAll()

    private lateinit var activity: MainActivity
    /**
     * The starting number comes from the last eight digits of nanoTime; login increments it, so
     * each login in a test uses a new number.
     */
    private var phone = 13900000000L + (System.nanoTime() % 100000000L)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, condition: () -> Boolean) =
        com.braranor.elder.waitFor(what, tries = 250, condition = condition)

    /**
     * Runs the block on a new single thread and blocks for its result, keeping database work off
     * the main thread.
     */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T>(block).get()

    /**
     * Records each emitted value and waits until the latest is no longer LOADING, so the result is
     * the first settled answer.
     */
    private fun <T> answer(live: LiveData<Resource<T>>): Resource<T> {
        var last: Resource<T>? = null
        live.observeForever { last = it }
        waitFor("the server's answer") { last != null && last!!.status != Status.LOADING }
        return last!!
    }

    private val appNav get() = Navigation.findNavController(activity, R.id.nav_host_fragment)
    private val appViewModel get() = ViewModelProvider(activity).get(AppViewModel::class.java)

    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> page(): F =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as F

    /**
     * The last fragment of that type in the activity's manager, that is, the most recently added
     * dialog; null if none.
     */
    private inline fun <reified F : Fragment> dialog(): F? =
        activity.supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull()

    /** Starts the main screen and, when given the reward/interstitial rows, stores them as the start-up config does. */
    private fun launch(vararg ads: Admanagers) {
        TestServer.baseUrl()
        // With no rows given, nothing is inserted and the existing ad config stays.
        io { ads.forEach { DatabaseHolder.database.adConfigDao().insert(it) } }
        activity = MainScreens.launch().get()
        idle()
    }

    /** Signs in a new phone number as the phone-login screen does: captcha, the code the SMS would carry, login. */
    private fun login(): String {
        // Post-increment: uses the current number, then advances it for the next login.
        val mobile = (phone++).toString()
        val repo = LoginRepository()
        // The captcha request returns the session id; the server's captcha endpoint returns the
        // matching code.
        val sid = answer(repo.getCaptcha(JSONObject(mapOf("mobile" to mobile, "operId" to "030101")))).data!!.seccodeSid
        val code = JSONObject(URL(TestServer.baseUrl() + "__stub/captcha?mobile=" + mobile).readText()).getString("code")
        // Logs in with the code and session id, with the mobile as passId.
        val user = answer(repo.getUserInfo(JSONObject(mapOf("loginType" to "3", "passId" to mobile,
            "seccode" to code, "seccodeSid" to sid, "type" to "1")))).data!!
        // The user is saved through the app view model, and userId and userKey become CryptoUtil's
        // default IV and key.
        appViewModel.saveUserInfoAsync(user)
        CryptoUtil.setDefaultIv(user.userId ?: "")
        CryptoUtil.setDefaultKey(user.userKey ?: "")
        // !! fails the test if the server returned no userId.
        return user.userId!!
    }

    /** Opens the make-money page the way the news tab's "赚钱" button does. */
    private fun openMakeMoney(): MakeMoneyFragment {
        appNav.navigate(R.id.action_to_makeMoneyFragment)
        // Lets navigation finish so page() sees the new fragment.
        idle()
        return page()
    }

    /** Whether a stand-in ad placeholder with this label is on screen. */
    private fun adShowing(label: String) = ShadowDialog.getShownDialogs().any { d ->
        d.isShowing && ArrayList<View>().also { d.window!!.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    }

    /** The latest toast, a plain one or ToastUtil's own view. */
    private fun toastSays(text: String) = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast() == text ||
            ArrayList<View>().also { t.view?.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    } == true

    private fun MakeMoneyFragment.binding(): FragmentMakeMoneyBinding = DataBindingUtil.findBinding(requireView())!!

    /** The action button of the task row of this type, once the list shows it. */
    private fun MakeMoneyFragment.taskButton(type: Int): TextView {
        val list = binding().recyclerviewTask
        var button: TextView? = null
        waitFor("the task row") {
            // Finds the row's index in the adapter's list and scrolls there so the RecyclerView
            // binds a holder for it. The loop retries until that holder exists; with no such row
            // the index is -1 and the wait runs out.
            val row = (list.adapter as TaskAdapter).currentList.indexOfFirst { it.taskType == type }
            if (row >= 0) list.scrollToPosition(row)
            button = list.findViewHolderForAdapterPosition(row)?.itemView?.findViewById(R.id.tv_go_do_task)
            button != null
        }
        return button!!
    }

    /**
     * Marks a task done on the server for this user and asserts SUCCESS.
     */
    private fun taskDown(userId: String, taskId: String) =
        assertEquals(Status.SUCCESS, answer(MakeMoneyRepository().getTaskDown(
            JSONObject(mapOf("userId" to userId, "taskId" to taskId)))).status)

    @Test
    fun taskCentreLoadsTasksAndGoldAndShowsTheInterstitialOncePerDay() {
        // interstitial through the GDT stand-in, limited to once a day (rules "1")
        launch(Admanagers(null, TestServer.baseUrl() + "ad/api?sdk=GDT&gdtID=interstitial-local", null, 2, 2, "1", null, null, 1))
        login()
        val page = openMakeMoney()
        // Both the task list and the gold label must have arrived before the checks below.
        waitFor("the task list and the gold") { page.viewModel.taskList.value != null && page.viewModel.signInLabel.value != null }
        assertEquals(listOf("分享给微信好友", "看视频领金币"), page.viewModel.taskList.value!!.map { it.taskName })
        assertEquals("第一天签到", page.viewModel.firstDayTask.value!!.taskName)
        assertEquals("0", page.viewModel.signInLabel.value)
        assertEquals("签到", page.viewModel.taskStatus.value)
        // The type 2 row is the share task, whose button reads "前往" before it is done.
        assertEquals("前往", page.taskButton(2).text.toString())

        waitFor("the interstitial") { adShowing("插屏广告") }
        // With rule 1, the limiter must refuse a second interstitial on the same day.
        assertFalse("shown today, so no second one", AdShowLimiter().shouldShowAd(activity, 1))
    }

    @Test
    fun signInNeedsLoginThenReportsTheDayAndShowsItsGold() {
        launch()
        var page = openMakeMoney()
        // Logged out, the sign-in tap must lead to login with isSignIn set.
        waitFor("the login state") { appViewModel.loginLiveData.value == false }
        page.binding().tvSignIn.performClick()
        idle()
        assertEquals(R.id.loginFragment, appNav.currentDestination?.id)
        assertTrue(appNav.currentBackStackEntry!!.arguments!!.getBoolean("isSignIn"))

        // Returns to the main screen, logs in, and opens a new page that sees the logged-in user.
        appNav.popBackStack(R.id.mainFragment, false)
        login()
        page = openMakeMoney()
        waitFor("the sign-in state") { page.viewModel.taskStatus.value == "签到" }
        page.binding().tvSignIn.performClick()
        waitFor("the sign-in dialog") { dialog<SignInDialogFragment>()?.dialog?.isShowing == true }
        idle()
        // The first day's sign-in dialog shows +100.
        assertEquals("+100", dialog<SignInDialogFragment>()!!.mBinding.tvSignIn.text.toString())
        // The button must then read 已签到 and be disabled.
        waitFor("the signed-in button") { page.binding().tvSignIn.text.toString() == "已签到" && !page.binding().tvSignIn.isEnabled }
    }

    @Test
    fun watchingTheRewardVideoToTheEndGivesItsGold() {
        launch(Admanagers(null, TestServer.baseUrl() + "ad/api?slot=reward&sdk=CSJ&sdkID=reward-local", null, 8, 2, "3", null, null, 1))
        login()
        val page = openMakeMoney()
        waitFor("the task list") { page.viewModel.taskList.value != null }
        Thread.sleep(1100) // the task buttons take one tap a second
        page.taskButton(3).performClick()
        waitFor("the reward video") { adShowing("激励视频") }
        // Advancing the main looper by the ad's play time plays the reward video to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdPlaceholder.PLAY_MILLIS))
        waitFor("the gold dialog") { dialog<WatchVideoSuccessDialogFragment>() != null }
        // The gold dialog reports 200 for the watched video.
        assertEquals("200", dialog<WatchVideoSuccessDialogFragment>()!!.goldValue)
    }

    @Test
    fun finishingTheShareMakesTheTaskClaimableForItsGold() {
        launch()
        login()
        val page = openMakeMoney()
        // the share's claimable state is kept on the shown list only, so the user's own list must have come
        // first: its answer is what asks for the sign-in status
        waitFor("the user's task list") { page.viewModel.taskStatus.value != null }
        page.taskButton(2).performClick()
        val share = { page.childFragmentManager.fragments.filterIsInstance<WXShareDialog>().lastOrNull() }
        waitFor("the share sheet") { share()?.dialog?.isShowing == true }
        // The sheet's root is the first child of the dialog window's content view, and its binding
        // holds the WeChat share button.
        val sheet = share()!!.dialog!!.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        DataBindingUtil.findBinding<WxShareDialogBinding>(sheet)!!.shareWx.performClick()
        // After sharing, the row's button turns to 领取. Tapping it shows 150 gold and marks the
        // task 已完成.
        waitFor("the claim button") { page.taskButton(2).text.toString() == "领取" }
        page.taskButton(2).performClick()
        waitFor("the share reward") { dialog<SignInDialogFragment>() != null }
        assertEquals("150", dialog<SignInDialogFragment>()!!.localGoldValue)
        assertEquals("已完成", page.taskButton(2).text.toString())
    }

    @Test
    fun exchangePastTheBalanceIsRefusedAndAnExchangeOpensTheCashOut() {
        launch()
        val userId = login()
        // four days of every task (650 + 750 + 850 + 650) and a fifth day's sign-in (200): 3100 gold
        try {
            // Each day covers that day's sign-in task plus tasks 4, 5, 8 and 9, then moves the
            // server calendar one day on. The sign-in ids run 1, 2, 3, 1.
            for (signInDay in listOf("1", "2", "3", "1")) {
                listOf(signInDay, "4", "5", "8", "9").forEach { taskDown(userId, it) }
                URL(TestServer.baseUrl() + "__stub/day?add=1").readText()
            }
            // The fifth day's sign-in uses task 2.
            taskDown(userId, "2")
        } finally {
            // Runs even when a task call fails, stepping the calendar back by the four days added.
            URL(TestServer.baseUrl() + "__stub/day?add=-4").readText() // the server's calendar is shared
        }
        val page = openMakeMoney()
        // The page must show the 3100 total.
        waitFor("the gold") { page.viewModel.signInLabel.value == "3100" }
        page.binding().tvCashOut.performClick()
        waitFor("the exchange dialog") { dialog<ExchangeDialogFragment>()?.dialog?.isShowing == true }
        val exchange = dialog<ExchangeDialogFragment>()!!
        val b: ExchangeDialogLayoutBinding = exchange.mBinding

        // The second option costs more than the balance: the refusal toast appears and the button
        // stays enabled.
        b.constraintLayoutTwo.performClick()
        b.tvExchange.performClick()
        waitFor("the refusal") { toastSays("金币余额不足") }
        assertTrue(b.tvExchange.isEnabled)

        // The first option succeeds, and the cash-out page then receives myMoney "0.3".
        b.constraintLayoutOne.performClick()
        b.tvExchange.performClick()
        waitFor("the exchange") { b.tvExchange.text.toString() == "兑换成功" }
        b.tvCashOutMoney.performClick()
        idle()
        assertEquals(R.id.cashOutFragment, appNav.currentDestination?.id)
        assertEquals("0.3", appNav.currentBackStackEntry!!.arguments!!.getString("myMoney"))
    }

    @Test
    fun goldHistoryListsTheServersGoldRecords() {
        launch()
        val userId = login()
        // Two completed tasks should produce two gold records.
        taskDown(userId, "1")
        taskDown(userId, "5")
        val page = openMakeMoney()
        // The history page is opened only after the view model holds this user's id.
        waitFor("the user") { appViewModel.userIdLiveData.value == userId }
        page.binding().tvSeeRenveMex.performClick()
        idle()
        assertEquals(R.id.renveMexFragment, appNav.currentDestination?.id)
        val list: RecyclerView = DataBindingUtil.findBinding<RenveMexBinding>(page<RenveMexFragment>().requireView())!!.goldRecycler
        waitFor("the gold records") { list.adapter!!.itemCount == 2 }
    }

    @Test
    fun rulesPageOpensAndItsBackButtonReturns() {
        launch()
        val page = openMakeMoney()
        page.binding().tvRule.performClick()
        idle()
        assertEquals(R.id.ruleFragment, appNav.currentDestination?.id)
        val toolbar = DataBindingUtil.findBinding<RuleFragmentBinding>(page<RuleFragment>().requireView())!!.titleBarLayout
        // The back control is found by its 返回 text in the title bar; single() requires exactly one
        // match.
        ArrayList<View>().also { toolbar.findViewsWithText(it, "返回", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        idle()
        assertEquals(R.id.makeMoneyFragment, appNav.currentDestination?.id)
    }
}
