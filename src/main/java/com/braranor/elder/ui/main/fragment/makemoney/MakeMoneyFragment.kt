/*
 * Runs the earn-coins screen: it loads the task list and the user's sign-in state through
 * MakeMoneyViewModel, shows both through data binding and a TaskAdapter, and reports finished
 * tasks back to the server. Data flows from loadTaskList to TaskObserver, which splits the tasks
 * into three day slots and a list for the adapter, and then to loadSignInStatus and
 * SignInObserver, which mark signed-in days and finished tasks. User actions such as signing in,
 * sharing or finishing a reward video all end in reportTaskResult, which reloads the list and
 * opens the matching dialog. Ad configuration is read from the local database on background
 * dispatchers before reward videos and interstitials can be shown. The activity-scoped
 * AppViewModel supplies login and user state, and its changes trigger resets or reloads here.
 */
package com.braranor.elder.ui.main.fragment.makemoney

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.R
import com.braranor.elder.RewardVideoSDK.WatchVideoHelper
import com.braranor.elder.advertisement.data.AdConfigData
import com.braranor.elder.dialog.ExchangeDialogFragment
import com.braranor.elder.dialog.SignInDialogFragment
import com.braranor.elder.dialog.WatchVideoSuccessDialogFragment
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskBean
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData
import com.braranor.elder.ui.main.fragment.makemoney.data.UserSignInData
import com.braranor.elder.ui.main.fragment.makemoney.vm.MakeMoneyViewModel
import com.braranor.elder.ui.share.WXShareDialog
import com.braranor.elder.utils.GoldTaskStatus
import com.braranor.umelibrary.utils.SharedPreferenceUtil
import com.braranor.elder.utils.SpeakUtil
import com.braranor.elder.utils.WatchVideoStatus
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.network.Status
import com.braranor.umelibrary.base.BaseFragment.StatusBarColorFlag
import app.ad.interstitial.AdShowLimiter
import app.ad.interstitial.InterstitialAd
import app.makemoney.adapter.TaskAdapter
import app.analytics.AnalyticsHelper
import app.boot.AppInit
import app.net.Resource
import app.databinding.FragmentMakeMoneyBinding
import app.db.DatabaseHolder
import app.news.AppConstants
import app.news.ScrollIdleListener
import app.news.TimeUtils
import app.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MakeMoneyFragment : BaseFragment() {


    /**
     * Activity-scoped, so login state, user info and the refresh flags are shared with the other
     * fragments of the same activity.
     */
    private val appViewModel: AppViewModel by activityViewModels()

    /**
     * Fragment-scoped state that the layout binds to, such as the day tasks, sign-in labels,
     * balance and the task list.
     */
    val viewModel: MakeMoneyViewModel by viewModels()

    private lateinit var mBinding: FragmentMakeMoneyBinding


    /**
     * Reward-video ad config, filled asynchronously from the ad config table in observeData; until
     * that query returns it is null and showRewardVideo does nothing.
     */
    var rewardAdManager: AdConfigData.Admanagers? = null

    /**
     * Interstitial ad config read in initInterstitialAd; its rules value is the show limit, and 3
     * is used when it is null.
     */
    private var interstitialAdManager: AdConfigData.Admanagers? = null

    private var interstitialAd: InterstitialAd? = null

    private lateinit var mAdapter: TaskAdapter

    /**
     * Timestamp kept in SharedPreferences with a default of 0, so before any value is stored the
     * five-minute gap in initInterstitialAd always counts as passed.
     */
    private var lastTimeSP by SharedPreferenceUtil(AppConstants.LAST_TIME, 0L)

    //插屏广告展示频次控制逻辑
    private val interstitialAdRuler by lazy {
        // Created lazily on first use and shared by the show check and by recordAdShown in the ad
        // callback.
        AdShowLimiter()
    }

    // Navigation Controller
    private val navController by lazy {
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
    }


    /**
     * Stays empty until userInfoLiveData delivers a user; while empty, loadTaskList sends null and
     * TaskObserver skips loading the sign-in status.
     */
    var userId: String = ""

    /**
     * Task id sent when the sign-in button is pressed; SignInObserver replaces it with the first
     * server task id, and "1" is used until then.
     */
    var taskId: String = "1"

    /**
     * 添加可选中的View
     */
    private fun addSelectableViews() {
        // The three day containers are added in order first, second, third, so resetSignInState
        // can clear the selected flag of each one.
        val dayViews = viewModel.dayViews
        dayViews.add(mBinding.constraintLayoutFirst)
        dayViews.add(mBinding.constraintLayoutSecond)
        dayViews.add(mBinding.constraintLayoutThird)
    }


    /**
     * 重置所有状态
     */
    private fun resetSignInState() {
        // 重置签到按钮
        mBinding.tvSignIn.isEnabled = true
        // Puts the button back into its unsigned state, the reverse of markSignedIn.
        mBinding.tvSignIn.text = "签到"
        viewModel.signInStatus.value = "0"

        // 重置3天是否领取的标志
        viewModel.dayViews.forEach { it.isSelected = false }

        // 重置任务列表状态
        mAdapter.currentList.forEach {
            it.status = GoldTaskStatus.NOTDOTASK
        }
        // Task statuses are changed in place on the existing items, so a full refresh is needed
        // for the rows to redraw.
        mAdapter.notifyDataSetChanged()
    }


    private fun navigateToLogin(bundle: Bundle = Bundle()) {
        navController.navigate(
            R.id.action_to_loginFragment,
            bundle
        )
    }


    /**
     * 播放激励视频
     */
    private fun showRewardVideo(taskItemData: TaskItemData, watchSatatus: WatchVideoStatus) {
        // Speech playback is paused so it does not overlap the video sound.
        SpeakUtil.get().pause()
        // With no reward config loaded yet, nothing happens and no video plays.
        rewardAdManager?.let {
            WatchVideoHelper(
                requireActivity(),
                it
            ).apply {
                // 激励视频播放成功
                mVideoComplete = {
                    var codeType = "5"
                    when (watchSatatus) {
                        // The source decides the report code: a video started from the sign-in
                        // dialog reports "8", one from the share dialog reports "9", and any other
                        // source reports "5". The item passed in is always forwarded so that
                        // reportTaskResult can pick the dialog by its taskType.
                        WatchVideoStatus.COMEFROMSIGN -> {
                            codeType = "8"
                        }
                        WatchVideoStatus.COMEFROMSHARE -> {
                            codeType = "9"
                        }
                        else -> {}
                    }
                    reportTaskResult(codeType, "分享成功", false, taskItemData)
                }
                // 播放激励视频
            }.playRewardVideo()
        }
    }

    override fun getPageName(): String {
        return "MakeMoneyFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The status bar flag is set before inflating so BaseFragment can apply it for this page.
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        val dataBinding =
            DataBindingUtil.inflate<FragmentMakeMoneyBinding>(
                inflater,
                R.layout.fragment_make_money_layout,
                container,
                false
            )
        dataBinding.lifecycleOwner = this
        // Exposes the fragment to the layout as a binding variable, so the layout can reach
        // onClick and other public members.
        dataBinding.makeMoneyFragment = this
        dataBinding.viewModel = viewModel
        mBinding = dataBinding
        return mBinding.root
    }


    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        mAdapter = TaskAdapter()
        mBinding.recyclerviewTask.adapter = mAdapter
        mBinding.recyclerviewTask.layoutManager = LinearLayoutManager(requireContext())
        // Logged-out users are sent to login for any row. For logged-in users, taskType 2 runs the
        // share flow and taskType 3 the reward video flow, and other types do nothing.
        mAdapter.onItemClick = { item ->
            if (appViewModel.loginLiveData.value == false) {
                navigateToLogin()
            } else {
                when (item.taskType) {
                    2 -> {
                        when (item.status) {
                            // A missing status is handled like a task that has not been started,
                            // so the share dialog opens.
                            GoldTaskStatus.NOTDOTASK, null -> {
                                showWxShare()
                            }
                            GoldTaskStatus.GORECEIVEGOLD -> {
                                // Second tap after a share: shareFinish has set the item to
                                // GORECEIVEGOLD, and the item's uuid (or an empty string) is
                                // reported as the task id with isSignIn false.
                                reportTaskResult(item.uuid?:"", "分享成功", false, item)
                            }
                            else -> {}
                        }
                    }
                    3 -> {
                        // Rapid repeated taps are dropped by the throttle check, and finished
                        // video tasks do not start another video.
                        if (TimeUtils.isThrottlePassed()) {
                            if (item.status != GoldTaskStatus.HASDOTASK) {
                                showRewardVideo(item, WatchVideoStatus.COMEFROMWACTHVIDEO)
                            }
                        }
                    }
                }
            }
        }
    }


    private fun initInterstitialAd() {
        // The database query runs on Dispatchers.Default while the show check and the ad creation
        // stay on Main, and the coroutine is tied to the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                interstitialAdManager =
                    DatabaseHolder.getDatabase().adConfigDao().queryByType(2)
            }
            // Two conditions must both hold: more than 300000 ms (5 minutes) since lastTimeSP, and
            // the limiter allowing one more show under the rules count. For example, a rules value
            // of "2" passes 2, and a null config passes 3.
            if ((System.currentTimeMillis() - lastTimeSP) > 5 * 60 * 1000 &&
                interstitialAdRuler.shouldShowAd(
                    requireContext(),
                    interstitialAdManager?.rules?.toInt() ?: 3
                )
            ) {
                // The instance is kept in a field so onDestroy can release it.
                interstitialAd = InterstitialAd(
                    requireActivity(),
                    InterstitialAdCallback()
                ).apply {
                    showAd(
                        interstitialAdManager?.ad_source_url,
                        interstitialAdManager?.ad_source_type
                    )
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initAdapter runs first because the observers and the task loading that follow read
        // mAdapter. addSelectableViews fills dayViews before any reset clears them.
        initAdapter()
        initInterstitialAd()
        observeData()
        addSelectableViews()
        loadTaskList()


        // Posts the page-change event once a scroll starts; the settings button posts the same
        // event.
        val scrollListener = ScrollIdleListener().apply {
            onScrollStart = {
                LiveEventBus.get<String>("GoToAnotherPage").post("")
            }
        }
        mBinding.nestedScrollView.setOnScrollChangeListener(scrollListener)
    }

    private fun observeData() {
        appViewModel.userInfoLiveData.observe(viewLifecycleOwner, {
            // Mobiles longer than 7 characters keep the first 3 and everything from index 7, so
            // "12345678901" becomes "123****8901". Shorter or missing mobiles are replaced by the
            // account.
            val phoneNumber = if (it.userMobile != null && it.userMobile!!.length > 7) {
                val prePhone = it.userMobile?.substring(0, 3)
                val postPhone = it.userMobile?.substring(7, it.userMobile!!.length)
                "$prePhone****$postPhone"
            } else {
                it.account
            }
            it.userMobile = phoneNumber
            viewModel.userInfo.value = it
            userId = it.userId?:""
            // The task list is reloaded for the new user id, and that load then fetches the
            // sign-in status in TaskObserver.
            loadTaskList()
        })

        appViewModel.loginLiveData.observe(viewLifecycleOwner, {
            if (it == false) {
                // Only an explicit false resets the sign-in UI; a null login value leaves it as it
                // is.
                resetSignInState()
            }
        })

        appViewModel.refreshing.observe(viewLifecycleOwner, { hasCashOut ->
            if (hasCashOut) {
                // Both the refreshing and the showEmpty flags only reload the sign-in status, with
                // the user id known at that moment.
                loadSignInStatus(userId)
            }
        })

        appViewModel.showEmpty.observe(viewLifecycleOwner, { hasExchange ->
            if (hasExchange) {
                loadSignInStatus(userId)
            }
        })


        // Runs in GlobalScope, so the query is not cancelled with the view, and rewardAdManager is
        // written from a background thread.
        GlobalScope.launch(Dispatchers.Default) {
            rewardAdManager = DatabaseHolder.getDatabase().adConfigDao()
                .queryByType(8)
            Log.i("进入=====", "++$rewardAdManager")
        }
        // Every new list from the view model replaces the adapter's contents.
        viewModel.taskList.observe(viewLifecycleOwner) {
            mAdapter.submitList(it)
        }


    }


    /**
     * Each loadTaskList call observes its own LiveData with a new instance of this observer, and
     * only SUCCESS results are handled.
     */
    inner class TaskObserver : Observer<Resource<TaskBean>> {
        override fun onChanged(it: Resource<TaskBean>?) {
            if (it != null) {
                when (it.status) {
                    Status.SUCCESS -> {
                        //为每天的任务赋值
                        it.data?.retData?.let { retData ->
                            val dayTaskList = arrayListOf<TaskItemData>()
                            retData.forEach { taskItemData ->
                                val taskType = taskItemData.taskType
                                if (taskType == 1) {
                                    dayTaskList.add(taskItemData)
                                }
                            }
                            // Only the first three tasks with taskType 1, in server order, fill
                            // the day slots; any more are ignored. With fewer than three, the
                            // remaining slots keep their old values.
                            dayTaskList.forEachIndexed { index, taskItemData ->
                                when (index) {
                                    0 -> {
                                        viewModel.firstDayTask.value = taskItemData
                                    }
                                    1 -> {
                                        viewModel.secondDayTask.value = taskItemData
                                    }
                                    2 -> {
                                        viewModel.thirdDayTask.value = taskItemData
                                    }
                                }
                            }
                        }
                        //提交任务列表
                        val viewModelArray =
                            it.data?.retData?.let { retData ->
                                ArrayList<TaskItemData>().apply {
                                    retData.forEach { taskItemData ->
                                        val taskType = taskItemData.taskType
                                        // All tasks except taskType 1 go to the adapter list. If
                                        // retData is null, the list is set to null.
                                        if (taskType != 1) {
                                            add(taskItemData)
                                        }
                                    }
                                }
                            }
                        viewModel.taskList.value = viewModelArray

                        // The sign-in status is loaded only after the task list has been handed
                        // on, because SignInObserver marks share and video rows by looking them up
                        // in mAdapter.currentList.
                        if (userId.isNotBlank()) {
                            loadSignInStatus(userId)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Turns the sign-in response into labels, button state and day markers. It can also finish a
     * sign-in that was started before login.
     */
    inner class SignInObserver : Observer<Resource<UserSignInData>> {
        override fun onChanged(it: Resource<UserSignInData>?) {
            if (it != null) {
                when (it.status) {
                    Status.SUCCESS -> {
                        val data = it.data
                        // 金币数
                        viewModel.signInLabel.value = data?.gold ?: "0"
                        //签到提示
                        val money = data?.money ?: "0"
                        // For example, a money value of "0.5" gives the hint "约0.5元", and a
                        // missing value gives "约0元".
                        viewModel.signInHint.value = "约${money}元"
                        // 余额
                        viewModel.balance.value = data?.myMoney
                        //是否签到过
                        viewModel.dataLoaded.value = (data?.todaySignIn == "1")
                        // 设置按钮状态
                        viewModel.taskStatus.value = if (data?.todaySignIn == "1") "已签到" else "签到"
                        // The first taskId is what the sign-in button reports. It defaults to "1"
                        // when taskIds is null or empty.
                        taskId = data?.taskIds?.firstOrNull() ?: "1"

                        //赋值
                        data?.taskIds?.forEach { taskID ->
                            when (taskID) {
                                "1", "2", "3" -> {
                                    // Every day id is combined with today's flag, where a missing
                                    // flag counts as "0", and updateSignInDay chooses which day
                                    // markers to light.
                                    val key = data.todaySignIn ?: "0"
                                    updateSignInDay(taskID, key)
                                }
                                "4" -> {
                                    // Id "4" marks the first taskType 2 row as done and id "5" the
                                    // first taskType 3 row; if no such row is in the current list,
                                    // nothing changes.
                                    mAdapter.currentList.find { taskItemData ->
                                        taskItemData.taskType == 2
                                    }?.status = GoldTaskStatus.HASDOTASK
                                    mAdapter.notifyDataSetChanged()
                                }
                                "5" -> {
                                    mAdapter.currentList.find { taskItemData ->
                                        taskItemData.taskType == 3
                                    }?.status = GoldTaskStatus.HASDOTASK
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        }

                        // This handles a sign-in started while logged out. The flag is cleared
                        // before reporting so that a later emission of this observer does not
                        // report a second time, and the report is only sent when today is not yet
                        // signed.
                        if (appViewModel.signInAfterLoginLiveData.value == true) {
                            if (viewModel.dataLoaded.value == false) {
                                appViewModel.signInAfterLoginLiveData.value = false
                                reportTaskResult(taskId, "签到成功", isSignIn = true)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * 上报任务完成
     * taskId: 任务ID
     */
    private fun reportTaskResult(
        taskId: String, title: String,
        isSignIn: Boolean? = true, taskItemData: TaskItemData? = null
    ) {

        // Sends the task id with the user id. On success it always reloads the task list and then
        // chooses a follow-up: isSignIn true marks the button and opens the sign-in dialog, while
        // false uses taskItemData's type. For example, the sign-in dialog's video button plays a
        // video with COMEFROMSIGN, which reports "8" with the taskType 3 item, so the
        // video-success dialog opens. Any other status shows the server message as a toast.
        val body = mapOf("userId" to userId, "taskId" to taskId)
        viewModel.loadTaskDown(body).observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    loadTaskList()
                    if (isSignIn == true) {
                        AnalyticsHelper.logEventWithValue(AppInit.context, "user_sign_in", "签到完成")
                        markSignedIn()
                        // A missing goldView or gold is passed as an empty string. COMEFROMSIGN
                        // makes a video started from this dialog report "8".
                        showSignInDialog(title, it.data?.goldView ?: "", it.data?.gold ?: "",
                            WatchVideoStatus.COMEFROMSIGN
                        )
                    } else {
                        // The share reward dialog opens only when the response has a gold value;
                        // the row is then set to HASDOTASK so it cannot be claimed again.
                        if (taskItemData?.taskType == 2) {
                            AnalyticsHelper.logEventWithValue(AppInit.context, "user_feed", "分享完成")
                            // 分享成功弹窗
                            val goldView = it.data?.goldView ?: ""
                            it.data?.gold?.let { gold ->
                                showSignInDialog("分享成功", goldView,
                                    gold, WatchVideoStatus.COMEFROMSHARE
                                )
                                //改写已分享状态
                                taskItemData.status = GoldTaskStatus.HASDOTASK
                                mAdapter.notifyDataSetChanged()
                            }
                        } else if (taskItemData?.taskType == 3) {
                            AnalyticsHelper.logEventWithValue(AppInit.context, "video_ad_finish", "看视频完成")
                            // The video-success dialog is skipped when the response has no gold
                            // value.
                            it.data?.gold?.let { gold ->
                                val watchVideoSuccessDialogFragment =
                                    WatchVideoSuccessDialogFragment(gold)
                                watchVideoSuccessDialogFragment
                                    .show(
                                        requireActivity().supportFragmentManager,
                                        "WatchVideoSuccess"
                                    )
                            }

                        }
                    }
                }

                else -> {
                    // All non-SUCCESS statuses reach this branch, so any intermediate status the
                    // LiveData emits would also show a toast.
                    ToastUtil.showToast(requireContext(), it.message)
                }
            }
        })
    }


    private fun showWxShare() {
        WXShareDialog(true).apply {
            // After a finished share, the first taskType 2 row moves to GORECEIVEGOLD, so tapping
            // it again claims the reward through reportTaskResult.
            shareFinish = {
                mAdapter.currentList.find { it.taskType == 2 }?.status =
                    GoldTaskStatus.GORECEIVEGOLD
                mAdapter.notifyDataSetChanged()
            }
            show(this@MakeMoneyFragment.childFragmentManager, null)
        }

    }

    /**
     * 签到成功弹窗
     */
    private fun showSignInDialog(
        title: String, value: String,
        localGoldValue: String, watchSatatus: WatchVideoStatus
    ) {
        // The dialog's watch-video action uses the first taskType 3 row; if the list has none, the
        // action does nothing.
        SignInDialogFragment(title, value, localGoldValue)
            .apply {
                goToWatchVideo = {
                    mAdapter.currentList.find { it.taskType == 3 }?.let {
                        showRewardVideo(it, watchSatatus)
                    }
                }
                show(this@MakeMoneyFragment.requireActivity().supportFragmentManager, "SignInDialog")
            }
    }


    /**
     * Maps a server day id and today's flag to a view-model update. For day "1": "0" resets and
     * "1" marks today. For "2": "0" marks one day and "1" two days. For "3": "0" marks two days
     * and "1" three days. Any other day or flag value changes nothing.
     */
    private fun updateSignInDay(day: String, todaySignIn: String) {
        when (day) {
            "1" -> {
                if (todaySignIn == "0") {
                    viewModel.resetSignIn()
                } else if (todaySignIn == "1") {
                    viewModel.updateSignInToday(todaySignIn)
                }
            }
            "2" -> {
                if (todaySignIn == "0") {
                    viewModel.updateSignInToday(todaySignIn)
                } else if (todaySignIn == "1") {
                    viewModel.updateSignInTwoDays(todaySignIn)
                }
            }
            "3" -> {
                if (todaySignIn == "0") {
                    viewModel.updateSignInTwoDays(todaySignIn)
                } else if (todaySignIn == "1") {
                    viewModel.updateSignInThreeDays(todaySignIn)
                }
            }
        }
    }

    /**
     * 标记已签到
     */
    private fun markSignedIn() {
        // The button is disabled so it cannot be pressed again the same day; only the first day
        // container is highlighted here.
        mBinding.tvSignIn.isEnabled = false
        mBinding.tvSignIn.text = "已签到"

        // 设置完成颜色提示
        mBinding.constraintLayoutFirst.isSelected = true
    }

    /**
     * 加载任务列表
     */
    private fun loadTaskList() {
        // An empty user id is sent as null so the view model can load the list without a user.
        viewModel.loadTasks((if (TextUtils.isEmpty(userId)) null else userId)).observe(viewLifecycleOwner, TaskObserver())
    }

    /**
     * 获取当前用户的签到状态
     */
    private fun loadSignInStatus(userId: String) {
        // Every call attaches a new SignInObserver to the LiveData returned by that call.
        viewModel.loadUserSignIn(
            mapOf("userId" to userId)
        ).observe(viewLifecycleOwner, SignInObserver())
    }

    /**
     * Views are matched by identity against the binding, and the first matching branch runs.
     */
    fun onClick(v: View?) {
        v?.let {
            when {

                v == mBinding.textviewSet -> {
                    // 前往设置界面
                    navController.navigate(R.id.action_to_settingFragment)
                    LiveEventBus.get<String>("GoToAnotherPage").post("")
                }

                v == mBinding.imagePhotograph || v == mBinding.tvLogin -> {
                    if (appViewModel.loginLiveData.value == false) {
                        navigateToLogin()
                    }
                }

                v == mBinding.tvCashOut -> {
                    // 提现
                    viewModel.signInLabel.value?.let {
                        // The dialog opens only once a gold label has loaded. Its CashOutMoney
                        // callback gets an amount: above 0 closes the dialog and opens cash out
                        // with the amount as a "myMoney" string, while 0 or less shows a toast.
                        val exchangeDialogFragment = ExchangeDialogFragment(
                            it,
                            viewModel.balance.value
                        )
                        exchangeDialogFragment.CashOutMoney = {
                            if (it > 0) {
                                exchangeDialogFragment.dismissSafely()
                                val bundle = Bundle()
                                bundle.putString(
                                    "myMoney", it.toString()
                                )
                                navController.navigate(R.id.action_to_cashOutFragment, bundle)
                            } else {
                                ToastUtil.showToast(AppInit.context, "提现金额不足")
                            }
                        }
                        exchangeDialogFragment.show(requireActivity().supportFragmentManager, "ExchangeDialog")

                    }
                }

                v == mBinding.tvSeeRenveMex -> {
                    // 跳转到豆币明细界面
                    if (appViewModel.loginLiveData.value == false) {
                        navigateToLogin()
                    } else {
                        navController.navigate(
                            R.id.action_to_renveMexFragment
                        )
                    }
                }

                v == mBinding.tvSignIn -> {
                    // 触发签到动作
                    if (appViewModel.loginLiveData.value == false) {
                        // The isSignIn flag goes to the login screen in the bundle; after login,
                        // SignInObserver finishes the sign-in when signInAfterLoginLiveData is
                        // true.
                        val bundle = Bundle()
                        bundle.putBoolean(
                            "isSignIn", true
                        )
                        navigateToLogin(bundle)
                    } else {
                        // Uses the task id from the last sign-in response, or "1" if none has
                        // arrived yet.
                        reportTaskResult(taskId, "签到成功", isSignIn = true)
                    }
                }

                v == mBinding.llNoLogin -> {
                    navigateToLogin()
                }

                v == mBinding.tvRule -> {
                    //跳转到规则页面
                    navController.navigate(R.id.action_to_ruleFragment)

                }
                v == mBinding.imageBack -> {
                    navController.navigateUp()

                }

            }
        }
    }

    // 监听插屏广告的播放
    inner class InterstitialAdCallback : InterstitialAd.AdObserver {
        /**
         * Only onAdShow acts; it records the show so the limiter counts it against the same rules
         * value used for the check.
         */
        override fun onAdClose() {

        }

        override fun onAdClick(url: String?) {

        }

        override fun onAdFailed() {

        }

        override fun onAdShow() {
            interstitialAdRuler.recordAdShown(
                requireActivity(),
                true,
                interstitialAdManager?.rules?.toInt() ?: 3
            )
        }

    }

    override fun onResume() {
        super.onResume()
        // Posts a resume event for voice handling each time this page becomes visible again.
        LiveEventBus.get<Boolean>("VoiceOnResume").post(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the interstitial created in initInterstitialAd; the safe call does nothing if
        // no ad was created.
        interstitialAd?.destroy()
    }
}
