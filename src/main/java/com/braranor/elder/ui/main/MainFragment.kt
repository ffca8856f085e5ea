/*
 * Builds and runs the app's main screen: a bottom navigation bar tied to a nested NavHost, novel
 * and broadcast shortcut views, a voice-search button, and an in-app update flow. onViewCreated
 * starts the ad SDK, clears search state and subscribes to the view models and event bus. After a
 * 100 ms delay it looks up the nested nav controller, builds the tabs from the tab rows in the
 * database, and adds a destination listener that sets the title, logs the tab and pauses or
 * resumes the activity. navController is assigned only inside that delayed block, so the tabIndex
 * observer and the news and video menu helpers depend on it having run first. onActivityCreated
 * installs finished APK downloads and, 300 ms later, compares the server version with the
 * installed one and offers a download.
 */
package com.braranor.elder.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.SpeechRecognizer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.MainActivity
import com.braranor.elder.R
import com.braranor.elder.dialog.SpeechBottomDialog
import com.braranor.elder.ui.main.data.TabDataItem
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.vm.MainViewModel
import com.braranor.elder.ui.set.data.CheckVersionBean
import com.braranor.elder.utils.SpeakUtil
import com.braranor.elder.utils.requestPermissions
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.dialog.ConfirmDialog
import com.braranor.umelibrary.download.DownloadHelper
import com.braranor.umelibrary.network.Status
import app.ad.sdk.AdSdkManager
import app.analytics.AnalyticsHelper
import app.base.BaseUrlHolder
import app.boot.AppInit
import app.net.Resource
import app.databinding.FragmentMainBinding
import app.db.DatabaseHolder as AppDatabase
import app.router.SchemeRouter
import app.util.DimenUtil
import app.util.InstallKeyboardUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainFragment : BaseFragment() {

    /**
     * Inflated in onCreateView and used by every view update below, so nothing may touch it before
     * onCreateView has run.
     */
    private lateinit var binding: FragmentMainBinding
    /**
     * Controller of the nested NavHost; lateinit and set only after the 100 ms delay in
     * onViewCreated, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    /**
     * Scoped to the activity, so other fragments in the same activity see the same instance.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val appViewModel: AppViewModel by activityViewModels()

    // 录音
    var speechDialog: SpeechBottomDialog? = null
    /**
     * Set to true when the first tab is not video, which makes tab index 1 the video tab; no shown
     * code sets it back to false, so it carries over to later emissions of the tab list.
     */
    var isVideoSecond: Boolean = false
    /**
     * Post-incremented on each microphone permission request, so each request passes a different
     * code.
     */
    var speechRequestCode = 0
    /**
     * Created on the first speech click and reused by later clicks.
     */
    var speechRecognizer: SpeechRecognizer? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        // Both shortcut views take their width from DimenUtil.getFifthScreenWidth() before the
        // view is returned.
        binding.llBroadcast.layoutParams = binding.llBroadcast.layoutParams.apply {
            width = DimenUtil.getFifthScreenWidth()
        }
        binding.llNovel.layoutParams = binding.llNovel.layoutParams.apply {
            width = DimenUtil.getFifthScreenWidth()
        }
        // Exposes this fragment to the layout, which can then route its click handlers to onClick.
        binding.mainFragment = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setStatusBarColorFlag(StatusBarColorFlag.WHITE)
        //初始化广告
        initAdSdk()
        loadEngines()
        //监听 LiveData
        observeLiveData()
        // GlobalScope is not tied to the fragment's lifecycle, so after the 100 ms wait the block
        // checks view on the main thread and exits if the view has already been destroyed.
        GlobalScope.launch(Dispatchers.IO) {
            delay(100)
            GlobalScope.launch(Dispatchers.Main) {
                if (this@MainFragment.view == null) return@launch
                navController = Navigation.findNavController(
                        requireActivity(), R.id.nav_main_fragment
                )
                observeTabs()
                //设置底部导航栏
                binding.bottomNav.itemIconTintList = null
                binding.bottomNav.setupWithNavController(navController)
                // The empty listener makes tapping the tab that is already selected do nothing.
                binding.bottomNav.setOnNavigationItemReselectedListener { }
                val mainActivity: MainActivity? = activity as MainActivity
                navController.addOnDestinationChangedListener { _, dest, _ ->
                    LiveEventBus.get<String>("GoToAnotherPage").post("")
                    // The title is chosen from the destination id. For example, videoFragment
                    // pauses the activity and gives "看视频". Any destination not listed falls back
                    // to "看新闻" and calls neither pause nor resume.
                    val funcText = when (dest.id) {
                        R.id.newsFragment -> { mainActivity?.resume(); "看新闻" }
                        R.id.lookNovelFragment -> { mainActivity?.resume(); "看小说" }
                        R.id.hearBroadCastFragment -> { mainActivity?.resume(); "听广播" }
                        R.id.videoFragment -> { mainActivity?.pause(); "看视频" }
                        else -> "看新闻"
                    }
                    appViewModel.title.value = funcText
                    AnalyticsHelper.logEventWithValue(AppInit.context, "bottom_tab_click", funcText)
                }
            }
        }

        //是否显示底部导航栏
        appViewModel.hideBottomNav.observe(viewLifecycleOwner) { hide ->
            if (!isResumed) return@observe
            // Values that arrive while the fragment is not resumed are dropped, not held for
            // later.
            setBottomNavHidden(hide)
        }

        appViewModel.tabIndex.observe(viewLifecycleOwner) {
            // Every emission navigates to the video destination whatever the value is, and it
            // relies on navController having been assigned.
            navController.navigate(R.id.videoFragment)
        }

    }

    //设置底部导航栏
    private fun setBottomNavHidden(hide: Boolean) {
        // GONE takes the bar out of the layout, not just out of sight.
        binding.bottomNav.visibility = if (hide) View.GONE else View.VISIBLE
    }

    override fun getPageName(): String = "MainFragment"

    /**
     * 监听 LiveData
     */
    private fun observeLiveData() {
        //监听数据
        mainViewModel.getSearchEngines().observe(viewLifecycleOwner) { res ->
            res?.data?.let { mainViewModel.engineObserver.postValue(it) }
        }
        // A "UMessage" bundle restarts MainActivity, wraps the bundle's url in a NewsShowBean and
        // then opens the news detail screen.
        LiveEventBus
                .get<Bundle>("UMessage")
                .observe(viewLifecycleOwner) { bundle: Bundle? ->
                    startActivity(
                            Intent(
                                    requireContext(), MainActivity::class.java
                            )
                    )
                    val title = bundle?.getString("title")
                    val url = bundle?.getString("url")
                    Log.i("MainFragment-SouSou", "title : $title ,url : $url")

                    val newsBundle = Bundle()
                    val item = NewsShowBean()
                    item.url = url
                    // The safe call means type is written only when umeNews is non-null.
                    item.umeNews?.type = -1
                    newsBundle.putParcelable("newsDetail", item)
                    // Navigation is posted 200 ms later on the container and uses this fragment's
                    // own controller, not the nested one.
                    binding.mainContainer.postDelayed(
                            { findNavController().navigate(R.id.action_to_newsDetailFragment, newsBundle) },
                            200
                    )
                }
    }

    //是否拦截返回事件
    override fun interceptsBack(): Boolean {
        // Finds the nested NavHost and its primary child. The back press is intercepted only if
        // that child is a BaseFragment that intercepts it; otherwise this returns false.
        val fragment = childFragmentManager.findFragmentById(R.id.nav_main_fragment)
        val pt = fragment?.childFragmentManager?.primaryNavigationFragment
        return if (pt is BaseFragment) {
            pt.interceptsBack()
        } else false
    }

    private fun loadEngines() {
        // Only clears the search state in the shared view model.
        mainViewModel.clearSearch()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When a download succeeds, Android O and later install only after the
        // install-unknown-apps permission is granted, and otherwise open that permission's
        // settings page. N up to O installs from the uri, and older versions install from the
        // local file path.
        DownloadHelper.downloadStatus.observe(viewLifecycleOwner) {
            when (it.status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    Toast.makeText(requireContext(), "下载成功", Toast.LENGTH_SHORT).show()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (requireContext().packageManager.canRequestPackageInstalls()) {
                            InstallKeyboardUtil.installApk(requireContext(), it.uri)
                        } else {
                            //请求安装未知应用来源的权限
                            Toast.makeText(requireContext(), "需要允许安装应用权限", Toast.LENGTH_SHORT)
                                    .show()
                            // Opens the settings page for this package only.
                            startActivity(
                                    Intent(
                                            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse(
                                            "package:" + requireContext().packageName
                                    )
                                    )
                            )
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        InstallKeyboardUtil.installApk(requireContext(), it.uri)
                    } else InstallKeyboardUtil.installApkFromPath(requireContext(), it.localPath)
                }
                DownloadManager.STATUS_FAILED -> {
                    Toast.makeText(requireContext(), "下载失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
        //延迟300ms检查更新
        GlobalScope.launch(Dispatchers.IO) {
            // Waits 300 ms before checking for updates, with the same view-null guard as in
            // onViewCreated.
            delay(300)
            GlobalScope.launch(Dispatchers.Main) {
                if (view == null) return@launch
                //检查是否更新
                mainViewModel.getCheckVersion().observe(viewLifecycleOwner, CheckVersionObserver())
            }
        }
    }

    /**
     * Acts only on SUCCESS with a non-empty item list and reads the first item. It offers the
     * update when that item's version code is higher than the installed versionCode. Confirming
     * asks for write-storage permission and then starts the download; every other status is
     * ignored.
     */
    inner class CheckVersionObserver : Observer<Resource<CheckVersionBean>> {
        override fun onChanged(it: Resource<CheckVersionBean>) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data?.data?.items?.isNotEmpty() == true) {
                        val versionCode =
                                it.data?.data?.items?.get(0)?.version_code?.toInt() ?: 0
                        val curVersionCode = requireContext().packageManager.getPackageInfo(
                                requireContext().packageName, 0
                        ).versionCode
                        if (versionCode > curVersionCode) {
                            //弹出更新弹框
                            ConfirmDialog().setTitle("检查到有新版本，是否下载？")
                                    .setConfirmListener {
                                        //请求写权限
                                        requestPermissionsWithCallback(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            downloadUpdate(it)
                                        }
                                    }
                                    .show(childFragmentManager, null)
                        }
                    }
                }
                else -> {}
            }
        }

        /**
         * The URL comes from the first item's upgrade_url1, and the file name is the app name
         * string. On O and later the download is queued only if installs are already allowed;
         * otherwise the user is sent to settings and nothing is queued. The result comes back
         * through DownloadHelper.downloadStatus, which onActivityCreated observes.
         */
        private fun downloadUpdate(it: Resource<CheckVersionBean>) {
            val url = it.data?.data?.items?.get(0)?.upgrade_url1
            val fileName = resources.getString(R.string.app_name)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (requireContext().packageManager.canRequestPackageInstalls()) {
                    DownloadHelper.enqueueDownload(url, fileName)
                } else {
                    //请求安装未知应用来源的权限
                    Toast.makeText(requireContext(), "需要允许安装应用权限", Toast.LENGTH_SHORT)
                            .show()
                    startActivity(
                            Intent(
                                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                    Uri.parse("package:" + requireContext().packageName)
                            )
                    )
                }
            } else {
                DownloadHelper.enqueueDownload(url, fileName)
            }
        }
    }

    //初始化广告SDK
    private fun initAdSdk() {
        // Runs on every onViewCreated call, before the LiveData subscriptions are made.
        AdSdkManager.getInstance().initPlatform("CSJ")
    }

    /**
     * Dispatches on the clicked view's id; the layout reaches this method through
     * binding.mainFragment.
     */
    fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_novel -> {
                AnalyticsHelper.logEventWithValue(
                        AppInit.context, "bottom_tab_click", "看小说"
                )
                LiveEventBus.get<String>("GoToAnotherPage").post("")
                AppDatabase.database.tabDataDao().getAllTabs().observe(viewLifecycleOwner) {
                    it.forEach { item ->
                        val number = item.name
                        number?.let {
                            if (it.contains("小说")) {
                                val uri = String.format("${BaseUrlHolder.getScheme()}:%s", item.url)
                                SchemeRouter.open(uri)
                            }
                        }
                    }
                }
            }
            R.id.ll_broadcast -> {
                AnalyticsHelper.logEventWithValue(
                        AppInit.context, "bottom_tab_click", "听广播"
                )
                LiveEventBus.get<String>("GoToAnotherPage").post("")
                // Runs for every tab whose name contains "广播", but opens a fixed swan path instead
                // of the tab's url.
                AppDatabase.database.tabDataDao().getAllTabs().observe(viewLifecycleOwner) {
                    it.forEach {
                        val number = it.name
                        number?.let {
                            if (it.contains("广播")) {
                                val uri = String.format(
                                        "${BaseUrlHolder.getScheme()}:%s",
                                        "//swan/YOUR_SWAN_APP_KEY/pages/explore/explore"
                                )
                                SchemeRouter.open(uri)
                            }
                        }
                    }
                }
            }
            R.id.ll_speech -> {
                // The speech platform is initialized before the recognizer is created, and this
                // call repeats on every click.
                AdSdkManager.getInstance().initPlatform("XunFei")
                if (speechRecognizer == null) {
                    speechRecognizer = SpeechRecognizer.createRecognizer(activity) { }
                }
                AnalyticsHelper.logEventWithValue(
                        AppInit.context, "voice_search_click", "点击语音搜索"
                )

                // The arguments are, in order: the activity, the permission, the granted callback,
                // an empty denied callback, a tag, and two prompt strings (empty when the activity
                // is gone). The request code is last and post-incremented.
                requestPermissions(
                        activity as AppCompatActivity, arrayOf(
                        Manifest.permission.RECORD_AUDIO
                ), onPermitted@{
                    activity?.let {
                        // Each click makes a new SpeakUtil, whose callbacks close over the current
                        // speechDialog.
                        val speakUtil = SpeakUtil()

                        speakUtil.configureRecognizer(speechRecognizer)
                        speakUtil.SpeechVolumeChanged = { volume ->
                            speechDialog?.setVolume(volume)
                        }
                        speakUtil.SpeechBegin = {

                        }
                        // A non-blank result logs success and opens search detail with the text
                        // and isVoice=true; the dialog is dismissed in both cases.
                        speakUtil.SpeechSuccess = { result ->
                            Log.d("speech======", "speech result : $result")
                            if (result.isNotBlank()) {
                                AnalyticsHelper.logEventWithValue(
                                        AppInit.context, "voice_search_success", "语音搜索成功"
                                )
                                val bundle = Bundle()
                                bundle.putString("text", result)
                                bundle.putBoolean("isVoice", true)
                                findNavController().navigate(
                                        R.id.action_to_searchDetailFragment, bundle
                                )
                            }
                            speechDialog?.dismissSafely()
                        }
                        speakUtil.SpeechFailed = {
                            speechDialog?.showFailedState()
                        }
                        val listener: RecognizerListener = speakUtil.recognizerListener
                        // Listening starts before the dialog is shown, and the dialog receives the
                        // same recognizer and listener.
                        speechRecognizer?.startListening(listener)
                        speechDialog =
                                SpeechBottomDialog(speechRecognizer, listener, true) {
                                    // For the dialog's result, empty content shows the failed
                                    // state. Whitespace-only content closes the dialog without
                                    // navigating, and other content navigates like SpeechSuccess.
                                    speakUtil.speechResult = { content ->
                                        if (content.isEmpty()) {
                                            speechDialog?.showFailedState()
                                        } else {
                                            if (content.isNotBlank()) {
                                                AnalyticsHelper.logEventWithValue(
                                                        AppInit.context, "voice_search_success", "语音搜索成功"
                                                )
                                                val bundle = Bundle()
                                                bundle.putString("text", content)
                                                bundle.putBoolean("isVoice", true)
                                                findNavController().navigate(
                                                        R.id.action_to_searchDetailFragment, bundle
                                                )
                                            }
                                            speechDialog?.dismissSafely()
                                        }
                                    }
                                }.apply { show(it.supportFragmentManager, "speechFragment") }
                    }
                }, {

                }, "MicFragment", getActivity()?.getString(R.string.microphone_text) ?: "",
                        getActivity()?.getString(R.string.microphone_content) ?: "", speechRequestCode++
                )
            }
        }
    }

    //根据后台下发的标签配置底部导航栏
    fun observeTabs() {
        // An empty table inflates the default menu and shows both shortcuts. Otherwise the bar
        // inflates bottom_nav_none and gets items added from the tab rows.
        AppDatabase.database.tabDataDao().getAllTabs().observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.bottomNav.inflateMenu(R.menu.bottom_nav)
                binding.llNovel.visibility = View.VISIBLE
                binding.llBroadcast.visibility = View.VISIBLE
                return@observe
            } else {
                binding.bottomNav.inflateMenu(R.menu.bottom_nav_none)
            }
            val menu = binding.bottomNav.menu
            // Once the menu holds five or more items, no further items are added from this
            // emission.
            if (menu.size() >= 5) return@observe
            it.forEachIndexed { index, item ->
                val tabName = it[index].name

                // Places news and video at positions 0 and 1. Rows named [news, video] put news at
                // 0 with news as the start destination and set isVideoSecond, so row 1 becomes
                // video. Position 2 gets a blank-titled item with id 2.
                when (index) {
                    0 -> {
                        if (tabName.contains("视频")) {
                            addVideoMenuItem(menu = menu, index = index, tabName = tabName, tabDataItem = item)
                        } else {
                            addNewsMenuItem(menu = menu, index = index, tabName = tabName)
                            isVideoSecond = true
                        }
                    }
                    1 -> {
                        if (isVideoSecond) {
                            addVideoMenuItem(menu = menu, index = index, tabName = tabName, tabDataItem = item)
                        } else addNewsMenuItem(menu = menu, index = index, tabName = tabName)
                    }
                    2 -> {
                        menu.add(Menu.NONE, 2, Menu.NONE + 2, "")
                    }
                }

                //广播
                if (tabName.contains("广播")) {
                    val tabUrl = it[index].url
                    if (tabUrl != null && tabUrl.contains("http")) {
                        addBroadcastMenuItem(menu = menu, tabName = tabName)
                        binding.llBroadcast.visibility = View.GONE
                    } else {
                        menu.add(Menu.NONE, 3, Menu.NONE + 3, "")
                        binding.llBroadcast.visibility = View.VISIBLE
                    }
                }
                if (tabName.contains("小说")) {
                    val tabUrl = it[index].url
                    if (tabUrl != null && tabUrl.contains("http")) {
                        addNovelMenuItem(menu = menu, tabName = tabName)
                        binding.llNovel.visibility = View.INVISIBLE
                    } else {
                        val tabUrl = it[index].url
                        if (tabUrl != null && tabUrl.contains("ume://") == true) {
                            addNovelMenuItem(menu = menu, tabName = tabName)
                            binding.llNovel.visibility = View.INVISIBLE
                        } else {
                            menu.add(Menu.NONE, 4, Menu.NONE + 4, "")
                            binding.llNovel.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    private fun addBroadcastMenuItem(
            menu: Menu,
            tabName: String
    ) {
        // Menu.NONE is 0, so the broadcast item gets order 3.
        menu.add(Menu.NONE, R.id.hearBroadCastFragment, Menu.NONE + 3, tabName)
        menu.findItem(R.id.hearBroadCastFragment).setIcon(R.drawable.selector_hear_broadcast_icon)
    }

    private fun addNewsMenuItem(
            menu: Menu,
            index: Int,
            tabName: String
    ) {
        menu.add(Menu.NONE, R.id.newsFragment, Menu.NONE + index, tabName)
        menu.findItem(R.id.newsFragment).setIcon(R.drawable.selector_news_icon)
        // Assigning the graph back applies the new start destination: news when it is the first
        // tab, otherwise video.
        navController.graph = navController.graph.apply {
            setStartDestination(if (index == 0) R.id.newsFragment else R.id.videoFragment)
        }
    }

    private fun addNovelMenuItem(
            menu: Menu,
            tabName: String
    ) {
        // The novel item always takes order 4.
        menu.add(Menu.NONE, R.id.novelFragment, Menu.NONE + 4, tabName)
        menu.findItem(R.id.novelFragment).setIcon(R.drawable.selector_see_novel_icon)
    }

    private fun addVideoMenuItem(
            menu: Menu,
            index: Int,
            tabName: String,
            tabDataItem: TabDataItem
    ) {
        menu.add(Menu.NONE, R.id.videoFragment, Menu.NONE + index, tabName)
        menu.findItem(R.id.videoFragment).setIcon(R.drawable.selector_video_icon)
        // Mirrors addNewsMenuItem: video becomes the start destination when it sits at index 0,
        // otherwise news does.
        navController.graph = navController.graph.apply {
            setStartDestination(if (index == 0) R.id.videoFragment else R.id.newsFragment)
        }
    }

}
