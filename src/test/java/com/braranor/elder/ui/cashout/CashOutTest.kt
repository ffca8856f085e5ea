/*
 * Runs the cash-out pages inside a MainActivity opened by MainScreens, against the shared
 * TestServer. A user is prepared by calling the repositories directly: a captcha login, two tasks,
 * and a gold exchange worth 0.03. The pages are then reached through the app's NavController and
 * driven through their data bindings. Results are read from toasts, the current destination and
 * values stored in AppDatabase.basicDB. Each result is awaited with the shared waitFor, which
 * moves the main looper's clock.
 */
package com.braranor.elder.ui.cashout

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.databinding.CashOutAccountBinding
import app.databinding.CashOutDetailBinding
import app.databinding.FragmentBindWechatBinding
import app.db2.AppDatabase
import app.login.repository.LoginRepository
import app.makemoney.repository.MakeMoneyRepository
import app.net.Resource
import app.util.CryptoUtil
import com.braranor.elder.MainActivity
import com.braranor.elder.MainScreens
import com.braranor.elder.R
import com.braranor.elder.TestServer
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.dialog.LoadingDialog
import com.braranor.umelibrary.network.Status
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CashOutTest {
    @After
    fun closeScreens() = MainScreens.closeAll()

    private lateinit var activity: MainActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * 250 rounds of 50 ms of looper time and 20 ms of sleep, about 5 s of real sleep before the
     * test fails.
     */
    private fun waitFor(what: String, condition: () -> Boolean) =
        com.braranor.elder.waitFor(what, tries = 250, condition = condition)

    /**
     * Returns the first value past LOADING. If none comes, waitFor fails the test before the !! is
     * reached.
     */
    private fun <T> answer(live: LiveData<Resource<T>>): Resource<T> {
        var last: Resource<T>? = null
        live.observeForever { last = it }
        waitFor("the server's answer") { last != null && last!!.status != Status.LOADING }
        return last!!
    }

    private val appNav get() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> page(): F =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as F

    /**
     * Returns null when the key was never saved.
     */
    private fun stored(key: String) = AppDatabase.basicDB.localDataDao().findByKey(key)?.data_value

    /** The latest toast, a plain one or ToastUtil's own view. */
    private fun toastSays(text: String) = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast() == text ||
            ArrayList<View>().also { t.view?.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    } == true

    @Before
    fun launch() {
        // Starts the shared server before the activity, so requests made during launch already go
        // to it.
        TestServer.baseUrl()
        activity = MainScreens.launch().get()
        idle()
    }

    /** Logs a new phone in as the phone-login page does and earns 0.03 yuan: 300 gold from two tasks, exchanged. */
    private fun loginWithMoney() {
        // 13800000000 plus the nanosecond clock modulo 100000000, so each run most likely logs in
        // a new user.
        val mobile = (13800000000L + System.nanoTime() % 100000000L).toString()
        val repo = LoginRepository()
        val sid = answer(repo.getCaptcha(JSONObject(mapOf("mobile" to mobile, "operId" to "030101")))).data!!.seccodeSid
        // The code sent for this mobile is read back from the server's __stub/captcha path.
        val code = JSONObject(URL(TestServer.baseUrl() + "__stub/captcha?mobile=$mobile").readText()).getString("code")
        val user = answer(repo.getUserInfo(JSONObject(mapOf("loginType" to "3", "passId" to mobile,
            "seccode" to code, "seccodeSid" to sid, "type" to "1")))).data!!
        // Stores the user in the activity's AppViewModel and sets CryptoUtil's iv and key from
        // userId and userKey, so the pages see a logged-in user.
        ViewModelProvider(activity).get(AppViewModel::class.java).saveUserInfoAsync(user)
        CryptoUtil.setDefaultIv(user.userId ?: "")
        CryptoUtil.setDefaultKey(user.userKey ?: "")
        val money = MakeMoneyRepository()
        // Tasks 1 and 5 earn the gold, then 300 gold is exchanged, and the server must answer
        // 0.03.
        listOf("1", "5").forEach { answer(money.getTaskDown(JSONObject(mapOf("userId" to user.userId, "taskId" to it)))) }
        assertEquals("0.03", answer(money.getExchangeGold(JSONObject(mapOf("userId" to user.userId, "gold" to "300")))).data!!.money)
    }

    /** Opens the cash-out page as the exchange dialog does, once it knows the user. */
    private fun openCashOut(myMoney: String): CashOutFragment {
        appNav.navigate(R.id.action_to_cashOutFragment, bundleOf("myMoney" to myMoney))
        idle()
        val cash = page<CashOutFragment>()
        // The page loads the user and the stored account text asynchronously, so both must be
        // present before the confirm click.
        waitFor("the user and the stored accounts") { cash.userInfo?.userId != null && cash.mBinding.tvAccount.text.isNotEmpty() }
        return cash
    }

    @Test
    fun weChatWithdrawalPastTheBalanceIsRefusedThenTheBoundAccountIsPaid() {
        loginWithMoney()
        // 0.05 is more than the 0.03 earned, so the server refuses it.
        openCashOut("0.05").mBinding.tvCashOutSure.performClick()
        waitFor("the refusal") { toastSays("余额不足") }
        // The refused attempt still leaves weChatOpenid and weChatAccount stored, and the reopened
        // page shows them.
        waitFor("the bound WeChat account") { stored("weChatOpenid") != null && stored("weChatAccount") != null }

        // Going back and reopening makes the page read the stored account again.
        appNav.navigateUp()
        idle()
        val cash = openCashOut("0.01")
        assertEquals("可提现微信号：" + stored("weChatAccount"), cash.mBinding.tvAccount.text.toString())
        cash.mBinding.tvCashOutSure.performClick()
        waitFor("the payout") { toastSays("提现成功") }
        // A paid withdrawal returns to mainFragment and sets AppViewModel.refreshing to true.
        assertEquals(R.id.mainFragment, appNav.currentDestination?.id)
        assertEquals(true, ViewModelProvider(activity).get(AppViewModel::class.java).refreshing.value)
    }

    @Test
    fun alipayWithdrawalAsksForTheAccountOnceKeepsItAndListsBothRecords() {
        loginWithMoney()
        var cash = openCashOut("0.01")
        // With radioAliPay chosen and no stored account, the confirm click opens
        // cashOutAliAccountFragment instead of paying.
        cash.mBinding.radioAliPay.performClick()
        cash.mBinding.tvCashOutSure.performClick()
        idle()
        assertEquals(R.id.cashOutAliAccountFragment, appNav.currentDestination?.id)
        val ali = DataBindingUtil.findBinding<CashOutAccountBinding>(page<Fragment>().requireView())!!
        // The empty-name toast is checked without waiting, so it is shown at once on submit.
        ali.tvCashOutSubmit.performClick()
        assertTrue(toastSays("支付宝名不能为空"))
        ali.aliNameInput.setText("张三")
        ali.aliAccountInput.setText("zhangsan@example.com")
        ali.tvCashOutSubmit.performClick()
        // The payout stores the account under aliAcount, which the next visit reads.
        waitFor("the payout") { toastSays("提现成功") && stored("aliAcount") == "zhangsan@example.com" }
        assertEquals(R.id.mainFragment, appNav.currentDestination?.id)

        cash = openCashOut("0.01")
        cash.mBinding.radioAliPay.performClick()
        // The second visit shows the stored name and pays without the account page.
        assertEquals("可提现支付宝号：张三", cash.mBinding.tvAccount.text.toString())
        // Reset so the earlier success toast cannot satisfy the next wait.
        ShadowToast.reset()
        cash.mBinding.tvCashOutSure.performClick()
        waitFor("the second payout") { toastSays("提现成功") }

        appNav.navigate(R.id.action_to_cashOutDetailFragment)
        idle()
        val records = DataBindingUtil.findBinding<CashOutDetailBinding>(page<CashOutDetailFragment>().requireView())!!
        // Two payouts give two records, and the empty layout is hidden once the list has items.
        waitFor("both records") { records.detailList.adapter?.itemCount == 2 }
        assertEquals(View.GONE, records.emptyLayout.visibility)
    }

    @Test
    fun bindingAPhoneSendsTheCaptchaAndWaitsOnSubmit() {
        appNav.navigate(R.id.action_to_cashOutWeChatAccountFragment, bundleOf("myMoney" to "0.01"))
        idle()
        val fragment = page<CashOutWeChatAccountFragment>()
        val b = DataBindingUtil.findBinding<FragmentBindWechatBinding>(fragment.requireView())!!
        // The 137 prefix gives numbers up to 13799999999, so they never overlap the 138 range
        // loginWithMoney uses.
        val mobile = (13700000000L + System.nanoTime() % 100000000L).toString()
        b.mobile.setText(mobile)
        b.secCodeView.performClick()
        waitFor("the captcha") { toastSays("验证码已发送") }
        val code = JSONObject(URL(TestServer.baseUrl() + "__stub/captcha?mobile=$mobile").readText()).getString("code")
        b.seCode.setText(code)
        // With a mobile and a code entered, the bind button is enabled.
        assertTrue(b.bindWechat.isEnabled)
        b.bindWechat.performClick()
        idle()
        // A LoadingDialog in the fragment's child manager shows the submit is waiting, and the
        // test stops there.
        assertTrue(fragment.childFragmentManager.fragments.any { it is LoadingDialog })
    }
}
