/*
 * Drives the settings screens and the app-wide handlers end to end through MainActivity under
 * Robolectric, with the shared TestServer answering network calls. Each test first sets up state:
 * the stored user, the network type, permissions, or download records. It then calls open, which
 * seeds the tab table, builds the activity, navigates and taps settings rows by their label.
 * Helpers find the fragment on show or a dialog by its tag and click views by id. Work from
 * network or database threads is awaited with waitFor, which polls in real time while idling the
 * paused main looper. The databases are not cleared between tests, so a test that needs a clean
 * record deletes it itself.
 */
package com.braranor.elder.ui.set

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.AboutFragmentBinding
import app.databinding.FragmentDownLoadBinding
import app.databinding.PhoneLoginBinding
import app.db.DatabaseHolder
import app.db2.AppDatabase
import com.braranor.elder.DownLoadAdapter
import com.braranor.elder.MainActivity
import com.braranor.elder.R
import com.braranor.elder.TestServer
import com.braranor.elder.dialog.KnowDialogFragment
import com.braranor.elder.ui.main.data.TabDataItem
import com.braranor.elder.dialog.NormalDialogFragment
import com.braranor.elder.ui.login.PhoneLoginFragment
import com.braranor.elder.vm.AppViewModel
import com.braranor.elder.dialog.PermissionDialogFragment
import com.braranor.elder.dialog.WifiDialogFragment
import com.braranor.elder.wxapi.WXEntryActivity
import com.braranor.umelibrary.data.DownLoadFileData
import com.braranor.umelibrary.data.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.File
import java.util.concurrent.Executors

/** Settings jobs and the app-wide handlers, each driven from the screen the app opens. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    /**
     * A getter, so every use reads TestServer.server again rather than holding a copy in this
     * instance.
     */
    private val server get() = TestServer.server
    /**
     * Set by open so tearDown can pause, stop and destroy the activity; it stays null in tests
     * that never call open, hence the safe calls below.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        // Reading the property is the whole setup: it makes sure the server object is initialised
        // before any activity builds its clients.
        TestServer.server
    }

    @After
    fun tearDown() {
        // Runs the lifecycle down in order; without it an activity would stay resumed after its
        // test ended.
        main?.pause()?.stop()?.destroy()
    }

    /**
     * Runs the tasks already due on the paused main looper without moving its clock, so delayed
     * posts such as a one-second wait do not fire here.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Checks done, then sleeps 20 ms of wall time and idles the looper so results posted from
     * worker threads get delivered. It fails with the given label once 10 seconds pass.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle()
        }
    }

    /** Stores the news tab row as the start-up config would, opens the main screen, then [action] and the [rows]. */
    private fun open(action: Int = 0, vararg rows: String): MainActivity {
        // The DAO calls run on their own thread and the test blocks on get(), so the tab row is
        // stored before the activity starts.
        Executors.newSingleThreadExecutor().submit {
            DatabaseHolder.database.tabDataDao().clearAll()
            // Leaves exactly one tab, 看新闻, which tabChangesAreReported expects to see reported as
            // the first tab.
            DatabaseHolder.database.tabDataDao().insertAll(listOf(TabDataItem("看新闻", "")))
        }.get()
        // setup() takes the activity through create, start and resume; the controller is kept in
        // main for tearDown.
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
        idle()
        // An action of 0 means stay on the screen the app opens; any other value is a navigation
        // action taken from there.
        if (action != 0) Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(action)
        idle()
        // Rows are tapped in the order given, and each must be on the settings screen shown at
        // that moment.
        rows.forEach { clickRow(activity, it) }
        return activity
    }

    private fun destination(activity: FragmentActivity) =
        Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination!!.id

    /**
     * Destinations live in the nav host's child fragment manager, where earlier screens may still
     * be attached; last() takes the most recently added fragment of type T and throws if there is
     * none.
     */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<T>().last()

    /**
     * Only the rows bound to a child of the RecyclerView at that moment are searched, matched on
     * the tv_name text; first() throws if no laid-out row has that label.
     */
    private fun clickRow(activity: FragmentActivity, name: String) {
        val list = shown<SettingFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recycler_view_set)!!
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name)!!.text == name }.performClick()
        idle()
    }

    /**
     * Finds the dialog by the tag it was shown with; the cast fails if no fragment has that tag.
     */
    private fun dialog(activity: FragmentActivity, tag: String) =
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!

    private fun tap(activity: FragmentActivity, tag: String, id: Int) {
        dialog(activity, tag).findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun text(fragment: Fragment, id: Int) = fragment.requireView().findViewById<TextView>(id)!!.text.toString()

    /**
     * Writes the "UserInfo" key that the logout and delete-account tests later expect to be gone,
     * with a JSON body holding only userId.
     */
    private fun storeUser(userId: String) = AppDatabase.basicDB.localDataDao().saveData("UserInfo", """{"userId":"$userId"}""")

    /**
     * type is one of ConnectivityManager's TYPE_ constants, for example TYPE_WIFI or TYPE_MOBILE;
     * only the shadow's active network changes, and no broadcast is sent.
     */
    private fun useNetwork(type: Int) {
        val cm = ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
        )
    }

    // "退出登录" asks first, then forgets the stored user and leaves the settings screen.
    @Test
    fun logoutForgetsTheUser() {
        // The user is stored before the screen opens, and the test then expects the exit button to
        // be enabled.
        storeUser("u1")
        val activity = open(R.id.action_to_settingFragment)
        val exit = shown<SettingFragment>(activity).requireView().findViewById<TextView>(R.id.tv_exit)!!
        assertTrue(exit.isEnabled)
        exit.performClick()
        idle()
        // "exitFlag" is the tag of the confirm dialog, and tv_sure is its confirm button.
        tap(activity, "exitFlag", R.id.tv_sure)
        assertNull(AppDatabase.basicDB.localDataDao().findByKey("UserInfo"))
        assertEquals(R.id.mainFragment, destination(activity))
    }

    // the font size screen keeps the choice on screen only (the code ignores it) and goes back.
    @Test
    fun fontSizeChoiceIsIgnoredAndBackLeaves() {
        val activity = open(R.id.action_to_settingFragment)
        // The font screen is reached by a second navigation action from settings, not by tapping a
        // row.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_to_fontSettingFragment)
        idle()
        val font = shown<FontSettingFragment>(activity)
        font.requireView().findViewById<RadioButton>(R.id.radio_button_font_big)!!.performClick()
        idle()
        // Picking a size must not move away from the font screen.
        assertEquals(R.id.fontSettingFragment, destination(activity))
        // The first child of the title bar works as its back button: tapping it returns to
        // settings.
        font.requireView().findViewById<View>(R.id.title_bar_layout)!!.let { (it as android.view.ViewGroup).getChildAt(0).performClick() }
        idle()
        assertEquals(R.id.settingFragment, destination(activity))
    }

    // "检查更新" asks the server and offers the newer version it reports.
    @Test
    fun updateCheckOffersTheServersNewerVersion() {
        val activity = open(R.id.action_to_settingFragment, "检查更新")
        // The offer appears only after the server has answered, so the test polls for the dialog
        // tag instead of idling once.
        waitFor("the update offer") { activity.supportFragmentManager.findFragmentByTag("CheckVersionFlag") != null }
        val offer = activity.supportFragmentManager.findFragmentByTag("CheckVersionFlag") as NormalDialogFragment
        assertEquals("检查到有新版本，是否下载？", offer.title)
    }

    // "清除缓存" empties the internal and external cache folders after confirming.
    @Test
    fun clearCacheEmptiesTheCacheFolders() {
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        // One file goes into each cache folder before the screen opens, so both folders have
        // something to clear.
        File(app.cacheDir, "page.tmp").writeText("x")
        File(app.externalCacheDir, "img.tmp").writeText("x")
        val activity = open(R.id.action_to_settingFragment, "清除缓存")
        // "huancun" is the tag of the confirm dialog that the row opens.
        tap(activity, "huancun", R.id.tv_sure)
        assertFalse(File(app.cacheDir, "page.tmp").exists())
        assertFalse(File(app.externalCacheDir, "img.tmp").exists())
    }

    // a paused entry starts on Wi-Fi, is fetched from the server, stored as completed and opened;
    // clearing the list with its files removes both.
    @Test
    fun downloadFetchesTheFileAndStoresItCompleted() {
        // Mounted storage and the registered StatFs figures make external storage look present
        // with free space for the download.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000)
        // the folder is fixed once per JVM when DownLoadFragment loads: point it at this test's storage
        DownLoadFragment.downLoadPath = Environment.getExternalStorageDirectory().absolutePath + "/elderDownLoad/"
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        useNetwork(ConnectivityManager.TYPE_WIFI)
        // The same file is read later from the test resources at elder-media/elder-update.apk, to
        // compare bytes.
        val url = server.baseUrl() + "download/elder-update.apk"
        // the databases outlive a test in this JVM: drop a record another test left for the same address
        AppDatabase.basicDB.downloadFileDao().deleteByUrl(url)
        // Saved before the screen opens, so the list shows this record at adapter position 0.
        AppDatabase.basicDB.downloadFileDao().save(DownLoadFileData(url, "elder-update.apk", 0, 1L, 0, "", 0, ""))
        val activity = open(R.id.action_to_settingFragment, "下载管理")
        val list = DataBindingUtil.findBinding<FragmentDownLoadBinding>(shown<DownLoadFragment>(activity).requireView())!!.recyclerDownLoad
        (list.findViewHolderForAdapterPosition(0) as DownLoadAdapter.ViewHolder).binding.imageBegin.performClick()
        waitFor("the completed download") {
            // single() also requires that this is the only download record left in the shared
            // database.
            AppDatabase.basicDB.downloadFileDao().queryAll().single().isStatus == Status.COMPLETED
        }
        val expected = javaClass.classLoader!!.getResourceAsStream("elder-media/elder-update.apk")!!.readBytes()
        // The stored file must match the resource byte for byte, not just exist.
        assertTrue(expected.contentEquals(File(DownLoadFragment.downLoadPath, "elder-update.apk").readBytes()))
        // the file opens a second after the download ends, on the looper's clock
        com.braranor.elder.waitFor("the file to open") { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent it returns, so the peek in the wait does not use
        // it up.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        // "清空" with "同时删除文件" removes the file and, a second later, the record
        shown<DownLoadFragment>(activity).requireView().findViewById<View>(R.id.tv_clear_all_file)!!.performClick()
        idle()
        // ll_content in the "clearFlag" dialog is the option that also deletes files; the file is
        // checked at once, while the record is awaited.
        tap(activity, "clearFlag", R.id.ll_content)
        assertFalse(File(DownLoadFragment.downLoadPath, "elder-update.apk").exists())
        waitFor("the record to go") { AppDatabase.basicDB.downloadFileDao().queryAll().isEmpty() }
    }

    // switching to mobile data with an unfinished download asks; "取消" waits for Wi-Fi.
    @Test
    fun mobileDataAsksBeforeDownloading() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // fileTaskStatus = false makes this record the unfinished download that the network change
        // should ask about.
        AppDatabase.basicDB.downloadFileDao().save(
            DownLoadFileData("${server.baseUrl()}download/elder-update.apk", "a.apk", 0, 2L, 0, "", 0, "", fileTaskStatus = false)
        )
        val activity = open(R.id.action_to_settingFragment, "下载管理")
        // The network switches only after the screen is up, and the connectivity broadcast is then
        // sent by hand for the app's receivers to react to it.
        useNetwork(ConnectivityManager.TYPE_MOBILE)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("MainWiFiFlag") is WifiDialogFragment)
        tap(activity, "MainWiFiFlag", R.id.tv_dismiss)
        // The "取消" choice is kept in the "umeElder" preferences under WaitingWifiFlag.
        assertTrue(activity.getSharedPreferences("umeElder", 0).getBoolean("WaitingWifiFlag", false))
    }

    // About opens the privacy page in the web view, as "帮助与反馈" opens the feedback page.
    @Test
    fun aboutAndHelpOpenTheirWebPages() {
        val activity = open(R.id.action_to_settingFragment, "关于")
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        // The version label is read through the data binding of the About view rather than through
        // findViewById.
        assertEquals("版本V1.0.0", DataBindingUtil.findBinding<AboutFragmentBinding>(shown<AboutFragment>(activity).requireView())!!.versionText.text.toString())
        shown<AboutFragment>(activity).requireView().findViewById<View>(R.id.about_privacy_btn)!!.performClick()
        idle()
        assertEquals(R.id.compatWebViewFragment, destination(activity))
        // The web view gets its address from the "url" argument of the current back stack entry.
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getString("url")!!.contains("secretrule.html?productname="))
        // With inclusive false, settingFragment stays on the stack, so clickRow can find its list
        // again.
        nav.popBackStack(R.id.settingFragment, false)
        idle()
        clickRow(activity, "帮助与反馈")
        assertEquals(R.id.compatWebViewFragment, destination(activity))
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getString("url")!!.contains("/feedback/html/index.html"))
    }

    // each permission row tells its state, opens its rules page, and its value opens app settings.
    @Test
    fun privacySettingsShowStateRulesAndAppSettings() {
        val activity = open(R.id.action_to_settingFragment, "隐私设置")
        val row = shown<SettingPrivacyFragment>(activity).requireView().findViewById<View>(R.id.layout_camera_set)!!
        val value = row.findViewById<TextView>(R.id.tv_value)!!
        // This test grants no camera permission, and in that state the value reads 去设置.
        assertEquals("去设置", value.text.toString())
        value.performClick()
        // Reading nextStartedActivity also removes the intent from the shadow's queue.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The app-details intent names this app through a package: URI.
        assertEquals("package:" + activity.packageName, settings.dataString)
        row.findViewById<View>(R.id.textview_use_rules_title)!!.performClick()
        idle()
        val rules = shown<PrivacyInformationFragment>(activity)
        // The rules page must show the camera title and camera text from resources, which proves
        // the row passed its own kind of permission.
        assertEquals(activity.getString(R.string.camera_use_rules_title), text(rules, R.id.textview_privacy_information_title))
        assertEquals(activity.getString(R.string.privacy_information_camera), text(rules, R.id.text_privacy_information_one))
    }

    // deleting the account needs a login; once logged in by phone, "确认注销" tells the server,
    // shows the notice and forgets the user.
    @Test
    fun deleteAccountNeedsLoginThenTellsTheServer() {
        // Tapped before any login in this test, the row must leave the screen on settings.
        val activity = open(R.id.action_to_settingFragment, "注销账户")
        assertEquals(R.id.settingFragment, destination(activity))
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        // A lambda so the whole phone login can run twice. Toasts are reset first, so the wait
        // matches a new 验证码已发送 toast and not one left from the first run.
        val loginByPhone = {
            ShadowToast.reset()
            nav.navigate(R.id.action_to_phoneLoginFragment)
            idle()
            val login = DataBindingUtil.findBinding<PhoneLoginBinding>(shown<PhoneLoginFragment>(activity).requireView())!!
            login.mobile.setText("13800000000")
            login.getSecCode.performClick()
            waitFor("the captcha") { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
            val code = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "__stub/captcha?mobile=13800000000").build())
                .execute().use { JSONObject(it.body()!!.string()).getString("code") }
            login.seCode.setText(code)
            login.checkboxAgree.isChecked = true
            login.login.performClick()
            waitFor("the login") { AppDatabase.basicDB.localDataDao().findByKey("UserInfo") != null }
        }
        loginByPhone()
        nav.navigate(R.id.action_to_settingFragment)
        idle()
        clickRow(activity, "注销账户")
        shown<AccountCancellationFragment>(activity).requireView().findViewById<View>(R.id.tv_go_next)!!.performClick()
        idle()
        // Confirming is only attempted once AppViewModel holds the logged-in user's id.
        waitFor("the user") { ViewModelProvider(activity)[AppViewModel::class.java].userInfoLiveData.value?.userId != null }
        shown<AccountCancellationPointFragment>(activity).requireView().findViewById<View>(R.id.tv_sure)!!.performClick()
        // The "LoginOut" notice appears only after the server answers, so the test polls for it.
        waitFor("the notice") { activity.supportFragmentManager.findFragmentByTag("LoginOut") is KnowDialogFragment }
        assertNull(AppDatabase.basicDB.localDataDao().findByKey("UserInfo"))
        assertEquals(R.id.mainFragment, destination(activity))
        // the app's server can be asked again: the same phone logs in anew
        loginByPhone()
    }

    // WeChat's callback screen, started as WeChat starts it, hands over and closes.
    @Test
    fun wechatCallbackClosesItself() {
        // setup() runs the whole start lifecycle, and the activity is expected to have finished
        // itself during it.
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }

    // the storage request first explains itself; "next" asks the system, and a grant fills in the space.
    @Test
    fun permissionRationaleComesBeforeTheRequest() {
        val activity = open(R.id.action_to_settingFragment, "下载管理")
        // Opening download management without the storage grant shows the explanation dialog,
        // tagged "downLoad", before any system request.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("downLoad") is PermissionDialogFragment)
        tap(activity, "downLoad", R.id.tv_next)
        // lastRequestedPermission holds the request made through the activity after "next" is
        // tapped.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
    }

    // screen changes are reported through AnalyticsHelper; the main screen's first tab reports its name.
    @Test
    fun tabChangesAreReported() {
        // With no arguments, open stays on the main screen with the one 看新闻 tab seeded.
        open()
        // The report is matched in the log under the "MobclickAgent" tag, as "bottom_tab_click"
        // followed by the tab name.
        waitFor("the tab report") { ShadowLog.getLogsForTag("MobclickAgent").any { it.msg == "bottom_tab_click 看新闻" } }
    }
}
