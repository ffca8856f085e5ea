/*
 * Runs the launch screen, which first checks a stored agreement flag and then either goes straight
 * to MainActivity or waits for ad configuration to show a splash ad or a default splash. onCreate
 * hands off to checkUserProtocol, which shows a prompt dialog until the user agrees, or checks a
 * saved timestamp for returning users. Config entries with ad_type 1 fill the source type, URL and
 * rules, and then loadSplashAd builds a SplashAdController with a SplashAdObserver as its
 * callback. The flag adFinished is shared by the countdown, the skip button, the default splash
 * delay and the ad callbacks, so the first of these to set it navigates home and later ones do
 * nothing. The flag skipPending defers that skip to onResume when an ad click leaves the app.
 */
package com.braranor.elder.ui.start

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.braranor.elder.MainActivity
import com.braranor.elder.R
import com.braranor.elder.SplashDetailsWebActivity
import com.braranor.elder.advertisement.data.UmeApiAdRepostroyData
import com.braranor.elder.dialog.WarmPromptFragmentDialog
import com.braranor.elder.ui.agreement.AgreementDialog
import com.braranor.elder.utils.requestPermissions
import com.braranor.umelibrary.utils.SharedPreferenceUtil
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.BaseActivity
import com.braranor.umelibrary.download.DownloadHelper
import com.braranor.umelibrary.umeng.UmengInitManager
import com.umeng.message.PushAgent
import app.ad.splash.SplashAdController
import app.ad.splash.SplashAdRuler
import app.ads.track.AdEventViewModel
import app.news.AppConstants
import app.news.FileNameGenerator
import app.news.canResolveIntent
import app.news.enableImmersive
import app.databinding.ActivityStartBinding
import app.boot.AppInit
import app.util.ChannelIdentity
import app.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.properties.Delegates
import kotlin.system.exitProcess

class StartActivity : BaseActivity() {

    /**
     * Stored through SharedPreferenceUtil under "showUserProtocol" with a default of true. Only
     * onAgreed clears it, so the prompt comes back on every launch until the user agrees.
     */
    private var needShowUserProtocol by SharedPreferenceUtil(
        "showUserProtocol",
        true
    )

    /**
     * Assigned from ad config before loadSplashAd runs, and Delegates.notNull throws if it is read
     * before that. Type 1 gets the countdown and custom click handling, a failure switches it to
     * 2, and type 3 opens the URL on click.
     */
    private var mAdShowSourceType: Int by Delegates.notNull()

    /**
     * Persisted under AppConstants.LAST_TIME with a default of 0. At 0 the five-minute check in
     * checkUserProtocol always passes, so ads are fetched.
     */
    private var lastTimeSP by SharedPreferenceUtil(AppConstants.LAST_TIME, 0L)

    /**
     * Passed to requestPermissions and incremented after each pass, so every download prompt gets
     * the next value.
     */
    var clickCount = 0

    private lateinit var binding: ActivityStartBinding
    private var agreementDialog: AgreementDialog? = null
    private var agreementShown = false

    /**
     * Used only by the double-press exit in the prompt dialog.
     */
    private var lastBackPressTime = 0L
    /**
     * Assigned together with mAdShowSourceType in observeAdConfig. The value "" stands for no URL.
     */
    private lateinit var mAdSourceUrl: String
    /**
     * Set together with splashAdController in loadSplashAd. While the controller is null, the
     * user-info observer falls back to the default splash.
     */
    private var splashAd: SplashAdObserver? = null
    private var splashAdController: SplashAdController? = null

    /** 开屏广告频率规则 */
    private var adRules = 3

    /** 广告不论是展示成功还是失败，如果跳转了主页面，该状态都要设置成 true */
    var adFinished = false

    /** 广告是否已点击（用于从App返回后跳转首页/目标） */
    var skipPending = false

    /**
     * Holds the SkipCountDownTimer started in onAdShown. It is cancelled on pause and on destroy.
     */
    private var countDownTimer: CountDownTimer? = null

    private val appViewModel: AppViewModel by viewModels()
    private val adViewModel: AdEventViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance inflates the layout and runs the same setup as a fresh one.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start)
        enableImmersive(this)
        DownloadHelper.init(applicationContext)
        ChannelIdentity.getInstance().init(AppInit.context)
        ChannelIdentity.getInstance().persistIds()
        checkUserProtocol()
    }

    /**
     * Chooses the start path from the stored flag. A first run, or a run after rejecting, shows
     * the dialog. Otherwise push start and ad loading begin right away.
     */
    private fun checkUserProtocol() {
        if (needShowUserProtocol) {
            WarmPromptFragmentDialog(object : WarmPromptFragmentDialog.WarmPromptListener {
                override fun onReserved() {
                    exitProcess(0)
                }

                override fun onBackPressed(dialog: WarmPromptFragmentDialog) {
                    val currentTime = System.currentTimeMillis()
                    // A second back press within 2000 ms exits. Because lastBackPressTime starts
                    // at 0, the first press always shows the toast and records the time.
                    if (currentTime - lastBackPressTime < 2000) {
                        dialog.dismiss()
                        exitProcess(0)
                    } else {
                        lastBackPressTime = currentTime
                        Toast.makeText(AppInit.context, "再按一次退出应用", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onRejected(dialog: WarmPromptFragmentDialog) {
                    // Rejecting keeps the flag true, so the prompt shows again on the next launch.
                    // The activity finishes without opening MainActivity.
                    needShowUserProtocol = true
                    dialog.dismiss()
                    finish()
                }

                override fun onAgreed(dialog: WarmPromptFragmentDialog) {
                    // The order matters. observeAds starts loading, the flag is saved, and then
                    // the default splash is armed to navigate after 1500 ms unless an ad path sets
                    // adFinished first. Last, the config observers are registered.
                    fetchAppConfig()
                    needShowUserProtocol = false
                    showDefaultSplash()
                    observeAdConfig()
                    dialog.dismiss()
                }

            }).show(supportFragmentManager, "null")
        } else {
            // Only returning users reach this branch, so push start reporting waits until the
            // agreement has been accepted.
            PushAgent.getInstance(this).onAppStart()
            appViewModel.observeAds(this)
            //满5分钟后开始拉取广告
            if (System.currentTimeMillis() - lastTimeSP > 5 * 60 * 1000) {
                // The limit is 5*60*1000 = 300000 ms. If the stored time was 120000 ms ago, the
                // app opens MainActivity directly with no splash, and UmengInitManager.init in
                // intoHomePage is skipped.
                observeAdConfig()
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    private fun fetchAppConfig() {
        appViewModel.observeAds(this)
    }

    private fun observeAdConfig() {
        // The observer is tied to this activity's lifecycle and runs on each config emission. Only
        // ad_type 1 entries are used, and each one calls loadSplashAd, so a later entry replaces
        // the earlier controller and observer. Missing values default to 3 rules, source type -1
        // and an empty URL.
        appViewModel.adConfigLiveData.observe(this) { data ->
            data.admanagers?.forEach { admanager ->
                when (admanager.ad_type?.toInt()) {
                    1 -> { // 开屏广告
                        adRules = admanager.rules?.toInt() ?: 3
                        mAdShowSourceType = admanager.ad_source_type?.toInt() ?: -1
                        mAdSourceUrl = admanager.ad_source_url ?: ""
                        adRules = admanager.rules?.toInt() ?: 3
                        loadSplashAd()
                    }
                }
            }
        }
        appViewModel.userInfoLiveData.observe(this) {
            // A user-info emission shows the default splash only if no ad controller has been
            // created yet.
            if (splashAdController == null) showDefaultSplash()
        }
    }

    /**
     * SplashAdRuler decides from adRules whether this launch may show an ad. The SDK fallback flag
     * is true only for a non-empty URL without "sdk=0". For example "a?sdk=1" gives true, while
     * "a?sdk=0" or "" gives false.
     */
    private fun loadSplashAd() {
        // 加载开屏广告
        val adStrategy = SplashAdRuler.shouldShowSplash(AppInit.context, adRules)
        if (adStrategy) {
            splashAd = SplashAdObserver(
                !TextUtils.isEmpty(mAdSourceUrl) && !mAdSourceUrl.contains("sdk=0")
            )

            splashAdController = SplashAdController(
                this,
                mAdSourceUrl,
                mAdShowSourceType,
                binding.rlAd,
                splashAd
            )
            splashAdController?.dispatchSource()
        } else {
            // When the rules skip the ad, a not-shown record is still saved with the same rules
            // before falling back to the default splash.
            SplashAdRuler.saveShowRecord(AppInit.context, false, adRules)
            showDefaultSplash()
        }
    }

    /**
     * Shows llDefault, waits 1500 ms off the main thread, and then navigates on Main only if
     * adFinished is still false. Repeated calls each start their own delay, but the flag lets only
     * the first navigate. lifecycleScope drops the wait if the activity is destroyed.
     */
    fun showDefaultSplash() {
        binding.llDefault.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.Default) {
            delay(1500L)
            withContext(Dispatchers.Main) {
                if (!adFinished) {
                    adFinished = true
                    intoHomePage()
                }
            }
        }
    }

    private fun intoHomePage() {
        // Runs in GlobalScope on Main, so the Umeng init and the navigation are not tied to this
        // activity's lifecycle. Umeng is initialised before MainActivity starts.
        GlobalScope.launch(Dispatchers.Main) {
            UmengInitManager.init(AppInit.context)
            startActivity(Intent(this@StartActivity, MainActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放开屏广告
        splashAdController?.onAdDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onPause() {
        super.onPause()
        splashAdController?.checkKsAdShown()
        agreementDialog?.dismiss()
        // The countdown is cancelled here, and onResume does not restart it. After a pause,
        // navigation relies on skipPending, the skip button or another callback.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        splashAdController?.onAdResume()
        if (!agreementShown) {
            agreementDialog?.show(supportFragmentManager, null)
        }
        //处理返回App后的跳转逻辑（无论何种广告）
        if (skipPending) {
            splashAd?.onAdSkip()
            skipPending = false
        }
    }

    /********************************************************************************/

    inner class SplashAdObserver(isSdk: Boolean) : SplashAdController.SplashAdCallback {

        /**
         * Copied from the constructor argument. It allows one fallback to source type 2 in
         * onAdFailed.
         */
        var isDefaultShowSdkAd = false

        /**
         * Touch coordinates and times start at 0 and are overwritten by onAdTouched. They are
         * forwarded with each reportEventTrack call.
         */
        private var mXDownInAdLayout: Float? = 0f
        private var mYDownInAdLayout: Float? = 0f
        private var mXUpInAdLayout: Float? = 0f
        private var mYUpInAdLayout: Float? = 0f
        private var mDownTime: Long? = 0
        private var mUpTime: Long? = 0

        init {
            this.isDefaultShowSdkAd = isSdk
        }

        /**
         * Counts a successful show for the frequency rules. Only source type 1 starts the 3-second
         * countdown, but the skip button is wired for every type.
         */
        override fun onAdShown(
            countTv: TextView?,
            advID: Int?,
            eventtrack: List<UmeApiAdRepostroyData.AdsData.CreativeData.EventtrackData>?,
            type: Int
        ) {
            // 成功显示开屏广告，统计展示次数
            SplashAdRuler.saveShowRecord(AppInit.context, true, adRules)
            when (mAdShowSourceType) {
                1 -> {
                    countDownTimer = SkipCountDownTimer(this@StartActivity, this)
                        .start()
                }

            }

            binding.tvSkip.setOnClickListener { onAdSkip() }
        }

        /**
         * Only one fallback happens. For example, type 1 with the SDK flag set switches to 2 and
         * dispatches again, and a second failure at type 2 takes the default splash path. Type -1,
         * type 2, or any type without the flag goes straight to the default splash and records a
         * not-shown event.
         */
        override fun onAdFailed() {
            // 显示开屏广告失败
            if (mAdShowSourceType > 0 && mAdShowSourceType != 2 && isDefaultShowSdkAd) {
                // 失败了则显示SDK广告（如果有的话）
                mAdShowSourceType = 2
                GlobalScope.launch(Dispatchers.Main) {
                    splashAdController?.dispatchSource(mAdShowSourceType)
                }
            } else {
                // 显示失败则显示默认广告
                SplashAdRuler.saveShowRecord(AppInit.context, false, adRules)
                GlobalScope.launch(Dispatchers.Main) {
                    showDefaultSplash()
                }
            }
        }

        override fun onAdSourceSelected(adSource: String?) {
        }

        /**
         * For type 1, interactionType 2 opens a deep link or URL. It reports event 3 only when the
         * deep link resolves and always reports event 2. interactionType 3 opens the deep link, or
         * else asks for storage permission and downloads url. tryOpenDeepLink itself calls
         * handleAdUrl when it cannot resolve the link.
         */
        override fun onAdClicked(
            url: String?,
            deepLink: String?,
            advID: Int?,
            interactionType: Int?,
            eventtrack: List<UmeApiAdRepostroyData.AdsData.CreativeData.EventtrackData>?
        ) {
            when (mAdShowSourceType) {
                1 -> {
                    // 返回App后在 onResume 中跳过广告
                    skipPending = true
                    if (interactionType == 2) {
                        if (TextUtils.isEmpty(deepLink)) {
                            handleAdUrl(url)
                        } else {
                            if (tryOpenDeepLink(deepLink, url)) {
                                // 上报点击【跳转】
                                adViewModel.reportEventTrack(
                                    3,
                                    eventtrack,
                                    mXDownInAdLayout,
                                    mYDownInAdLayout,
                                    mXUpInAdLayout,
                                    mYUpInAdLayout,
                                    mDownTime,
                                    mUpTime
                                )
                            }
                        }
                        // 上报点击
                        adViewModel.reportEventTrack(
                            2,
                            eventtrack,
                            mXDownInAdLayout,
                            mYDownInAdLayout,
                            mXUpInAdLayout,
                            mYUpInAdLayout,
                            mDownTime,
                            mUpTime
                        )
                    } else if (interactionType == 3) {
                        if (!TextUtils.isEmpty(deepLink) && tryOpenDeepLink(
                                deepLink,
                                url
                            )
                        ) {
                            // 上报点击【打开】
                            adViewModel.reportEventTrack(
                                3,
                                eventtrack,
                                mXDownInAdLayout,
                                mYDownInAdLayout,
                                mXUpInAdLayout,
                                mYUpInAdLayout,
                                mDownTime,
                                mUpTime
                            )
                        } else {
                            requestPermissions(
                                this@StartActivity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                {
                                    ToastUtil.showToast(AppInit.context, "开始下载")
                                    DownloadHelper.enqueueDownload(
                                        url,
                                        "downloadfile"
                                    )
                                },
                                {},
                                "downLoad",
                                getString(R.string.store_text),
                                getString(R.string.store_content),
                                clickCount++
                            )
                        }
                    }
                }

                // Type 3 has no interaction branching. It always opens the URL and sends a "click"
                // event with advID.
                3 -> {
                    // 返回App后在 onResume 中跳过广告
                    skipPending = true
                    handleAdUrl(url)
                    adViewModel.trackAdEvent(advID.toString(), 5, "click")
                }

            }
        }

        override fun onAdTouched(
            mXDownInAdLayout: Float,
            mYDownInAdLayout: Float,
            mXUpInAdLayout: Float,
            mYUpInAdLayout: Float,
            mDownTime: Long,
            mUpTime: Long
        ) {
            // The parameters shadow the fields, so this is needed. Each touch replaces the
            // previous one, and only the last touch before a click is reported.
            this.mXDownInAdLayout = mXDownInAdLayout
            this.mYDownInAdLayout = mYDownInAdLayout
            this.mXUpInAdLayout = mXUpInAdLayout
            this.mYUpInAdLayout = mYUpInAdLayout
            this.mDownTime = mDownTime
            this.mUpTime = mUpTime
        }

        /**
         * The same guard as showDefaultSplash, so the timer, the skip button and the resume path
         * navigate at most once together.
         */
        override fun onAdSkip() {
            if (!adFinished) {
                adFinished = true
                // 广告跳过，跳入主页
                intoHomePage()
            }
        }

        /**
         * Runs for 3000 ms and ticks every 1000 ms.
         */
        inner class SkipCountDownTimer(
            private val activity: StartActivity,
            private val observer: SplashAdObserver
        ) :
            CountDownTimer(3000L, 1000L) {

            override fun onTick(millisUntilFinished: Long) {
                activity.binding.tvSkip.visibility = View.VISIBLE
                // Rounds the remaining time up. For example, 2990 ms gives 2+1 = "3s" and 999 ms
                // gives "1s". onFinish then shows "0s".
                activity.binding.tvSkip.text = (millisUntilFinished / 1000 + 1).toString() + "s"
            }

            override fun onFinish() {
                activity.binding.tvSkip.setText("0s")
                observer.onAdSkip()
            }
        }
    }

    /** 下载 apk，或在详情页中打开URL */
    fun handleAdUrl(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            //下载链接
            if (url?.lowercase(Locale.getDefault())?.endsWith(".apk") == true) {
                ToastUtil.showToast(AppInit.context, "开始下载")
                DownloadHelper.enqueueDownload(url, "downloadfile")
                return
            }
        }
        if ("ume://startpiconly" == url) {
            splashAd?.onAdSkip()
            return
        }
        if (FileNameGenerator.isUrl(url)) {
            startActivity(Intent(this, SplashDetailsWebActivity::class.java).apply {
                putExtra("url", url)
            })
        }
    }

    /** 尝试通过广告 DP 链接直接打开应用 */
    private fun tryOpenDeepLink(deepLink: String?, url: String?): Boolean {
        // Returns true when some activity resolves the deep link, and a launch exception is caught
        // without changing that result. If nothing resolves it, handleAdUrl(url) runs and the
        // method returns false. Setting flags replaces any existing ones with
        // FLAG_ACTIVITY_NEW_TASK.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
        return if (canResolveIntent(intent)) {
            try {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } catch (e: Exception) {
            }
            true
        } else {
            handleAdUrl(url)
            false
        }
    }
}
