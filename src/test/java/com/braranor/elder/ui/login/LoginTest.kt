/*
 * Robolectric tests that drive the login page through its WeChat, one-tap and phone paths against
 * TestServer. Each test judges the result by what lands in the local key-value table, the stored
 * UserInfo JSON and the favourites row, and by where the app graph ends up, not by the UI text.
 * Before each test the server address is read, MainScreens launches the main screen and the looper
 * is idled. After each test MainScreens.closeAll closes the screens. openLogin navigates with an
 * isSignIn flag and returns the login page's data binding, so clicks go straight to its views.
 */
package com.braranor.elder.ui.login

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.databinding.FragmentLoginLayoutBinding
import app.databinding.PhoneLoginBinding
import app.db2.AppDatabase
import com.braranor.elder.MainActivity
import com.braranor.elder.MainScreens
import com.braranor.elder.R
import com.braranor.elder.TestServer
import com.braranor.elder.ui.login.data.UserInfo
import com.braranor.elder.vm.AppViewModel
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
class LoginTest {
    @After
    fun closeScreens() = MainScreens.closeAll()

    private lateinit var activity: MainActivity

    /**
     * Runs every task queued on the paused main looper, so a click or navigation has taken effect
     * before the next assertion reads state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Delegates to the shared package-level waitFor with 250 tries, using that helper's default
     * pause between tries.
     */
    private fun waitFor(what: String, condition: () -> Boolean) =
        com.braranor.elder.waitFor(what, tries = 250, condition = condition)

    /**
     * A getter rather than a stored value, because activity is only assigned in launch and a new
     * one is built for each test.
     */
    private val appNav get() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    /**
     * The fragment the app graph currently shows is the nav host's primary navigation fragment.
     * The cast to F is unchecked, so a wrong type fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> page(): F =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as F

    /**
     * Reads the raw string stored under a key, or null when the key has no row.
     */
    private fun stored(key: String) = AppDatabase.basicDB.localDataDao().findByKey(key)?.data_value

    /**
     * Parses the JSON stored under "UserInfo" with Gson; null while nothing is stored.
     */
    private fun storedUser(): UserInfo? = stored("UserInfo")?.let { Gson().fromJson(it, UserInfo::class.java) }

    /** The latest toast, a plain one or ToastUtil's own view. */
    private fun toastSays(text: String) = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast() == text ||
            ArrayList<View>().also { t.view?.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    } == true

    @Before
    fun launch() {
        // Only the call matters here; the returned address is not used.
        TestServer.baseUrl()
        activity = MainScreens.launch().get()
        idle()
    }

    /** Opens the login page as the make-money page does. */
    private fun openLogin(signIn: Boolean): FragmentLoginLayoutBinding {
        // With isSignIn true, the first test expects AppViewModel.signInAfterLoginLiveData to be
        // true once login finishes.
        appNav.navigate(R.id.action_to_loginFragment, bundleOf("isSignIn" to signIn))
        idle()
        // The binding is looked up from the page's root view; !! fails the test if the page has
        // none.
        return DataBindingUtil.findBinding(page<LoginFragment>().requireView())!!
    }

    @Test
    fun weChatLoginStoresTheServersUserFindsItAgainAndSignsInAfterwards() {
        openLogin(true).llWechatLogin.performClick()
        // Waits for both rows because they are written separately and both are asserted below.
        waitFor("the stored user") { storedUser()?.userId != null && stored("FavoriteInfo") != null }
        val user = storedUser()!!
        // The stored user name must equal the weChatAccount value stored beside it.
        assertEquals(stored("weChatAccount"), user.userNm)
        // A new user's favourites are stored as an empty JSON array.
        assertEquals("[]", stored("FavoriteInfo"))
        assertEquals(R.id.mainFragment, appNav.currentDestination?.id)
        assertEquals(true, ViewModelProvider(activity).get(AppViewModel::class.java).signInAfterLoginLiveData.value)

        // Only UserInfo is deleted, so the second WeChat login, this time without isSignIn, must
        // come back with the same userId from the server.
        AppDatabase.basicDB.localDataDao().delete("UserInfo")
        openLogin(false).llWechatLogin.performClick()
        waitFor("the same user again") { storedUser()?.userId == user.userId }
    }

    @Test
    fun oneTapLoginSendsTheVerifiedTokensAndLogsInAsANewUser() {
        openLogin(false).tvPhoneLogin.performClick()
        // Passes once the stored user carries the name the server gives a one-tap user.
        waitFor("the stored user") { storedUser()?.userNm == "本机号码用户" }
        assertEquals(R.id.mainFragment, appNav.currentDestination?.id)
    }

    @Test
    fun phoneLoginRefusesAnEmptyNumberAndAWrongCodeThenLogsInWithTheSmsCode() {
        openLogin(false).tvOtherLogin.performClick()
        idle()
        // The "other login" link leads to PhoneLoginFragment, whose own binding is used from here
        // on.
        var b = DataBindingUtil.findBinding<PhoneLoginBinding>(page<PhoneLoginFragment>().requireView())!!
        // The agreement link opens the web view page. Its url argument must start with the
        // server's userclause.html, and fetching that url must return HTML with a heading.
        b.argument.performClick()
        idle()
        assertEquals(R.id.compatWebViewFragment, appNav.currentDestination?.id)
        val clause = appNav.currentBackStackEntry!!.arguments!!.getString("url")!!
        assertTrue(clause, clause.startsWith(TestServer.baseUrl() + "userclause.html"))
        assertTrue(URL(clause).readText().contains("<h1>"))
        appNav.navigateUp()
        idle()
        // Going back gives the phone page a new view, so the binding is looked up again instead of
        // reusing b.
        b = DataBindingUtil.findBinding(page<PhoneLoginFragment>().requireView())!!

        // A code with no number must be refused with the wrong-number toast.
        b.seCode.setText("1234")
        b.login.performClick()
        assertTrue(toastSays("请输入正确的手机号码"))

        // Builds a number in the 139 range from the last eight digits of nanoTime, so that runs
        // against the same server get new users. For example, nanoTime ending in 012345678 gives
        // 13912345678.
        val mobile = (13900000000L + System.nanoTime() % 100000000L).toString()
        b.mobile.setText(mobile)
        assertTrue(b.getSecCode.isEnabled)
        b.getSecCode.performClick()
        waitFor("the captcha") { toastSays("验证码已发送") }
        // The server's captcha endpoint returns the code the SMS would carry. The next line picks
        // a code that differs from it: "0000", or "0001" when the real code is "0000".
        val code = JSONObject(URL(TestServer.baseUrl() + "__stub/captcha?mobile=$mobile").readText()).getString("code")
        b.seCode.setText(if (code == "0000") "0001" else "0000")
        b.login.performClick()
        // With the agreement box still unchecked, login is refused with the agreement toast.
        assertTrue(toastSays("请勾选下方的《用户协议》和《隐私条款》"))
        b.checkboxAgree.isChecked = true
        b.login.performClick()
        waitFor("the refusal") { toastSays("验证码错误") }
        // After the wrong code is refused, the stored user must not carry this number.
        assertNotEquals(mobile, storedUser()?.userMobile)

        b.seCode.setText(code)
        b.login.performClick()
        // The real code logs in; the stored user now has this mobile and the app returns to the
        // main screen.
        waitFor("the stored user") { storedUser()?.userMobile == mobile }
        assertEquals(R.id.mainFragment, appNav.currentDestination?.id)
    }
}
