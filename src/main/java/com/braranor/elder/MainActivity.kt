/*
 * Runs the main screen: it hosts navigation and a floating player that reads news articles aloud,
 * and it links the shared SpeakUtil engine, a VoiceNewsViewModel and several LiveEventBus
 * channels. Pages send commands on "FloatKey", item updates on "GoToUpDateAll" and load results on
 * "loadSuccess"/"loadFail", and these handlers turn them into SpeakUtil calls and view-model
 * requests. The SpeakUtil begin, pause, end and error callbacks set in speakFloatFunction update
 * the floating view and broadcast the playback state back through NewsVoicePoster. The view
 * model's voiceStatus, selectedPosition, currentItemId and lastUpdateTime are the state these
 * handlers share, and onDestroy tears down the network callback and the speech engine.
 */
package com.braranor.elder

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController

import cn.jzvd.Jzvd

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import app.news.AppConstants
import app.video.VideoCache
import com.braranor.elder.data.UpDateNewsItemVoice
import app.databinding.ActivityMainBinding
import app.news.NewsVoicePoster
import app.news.voice.VoiceNewsViewModel
import com.braranor.umelibrary.utils.SharedPreferenceUtil
import com.braranor.elder.utils.SpeakUtil
import com.braranor.elder.utils.VoiceStatus
import com.braranor.elder.vm.AppViewModel
import app.analytics.AnalyticsHelper
import app.boot.AppInit
import com.braranor.umelibrary.base.BaseActivity
import com.braranor.umelibrary.download.DownloadHelper
import com.braranor.umelibrary.network.NetType
import app.util.DimenUtil
import app.util.ToastUtil

import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.ArrayList

class MainActivity : BaseActivity() {

    companion object {
        /**
         * Built once from VideoCache with the application context, so the factory outlives any
         * single activity instance; dataSourceFactory wraps it for progressive media sources.
         */
        val appConfig: DataSource.Factory = VideoCache.run {
            setContext(AppInit.context)
            getDataSourceFactory()
        }
        val dataSourceFactory = ProgressiveMediaSource.Factory(
            appConfig
        )
    }

    /**
     * Set by pause() only when it actually hid the float view, so resume() re-shows the view only
     * after such a pause; it restores visibility, not speech.
     */
    var resumePending = false
    /**
     * True after "musicClose" until SpeakBegin fires; while true, "musicStartPlay" for the same
     * item restarts through startPlayback instead of resuming.
     */
    private var closing = false
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    private var playerOffset: Float = 0.0f
    private val model : AppViewModel by viewModels()
    private val connectivityManager by lazy {
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    private var netType = NetType.OTHER
    /**
     * Persisted through SharedPreferenceUtil under AppConstants.LAST_TIME with default 0, and
     * written with the exit time in secondExit.
     */
    private var lastTimeSP by SharedPreferenceUtil(AppConstants.LAST_TIME, 0L)
    private val mNewsViewModel by viewModels<VoiceNewsViewModel>()
    /**
     * defaultPosition (1), replayIndex (2) and -1 are the values stored in
     * mNewsViewModel.selectedPosition. For example, "musicNext" sets -1, a later SpeakPaused turns
     * that into 2, and onVoiceResume then resumes; a "musicPause" sets 1, which SpeakPaused leaves
     * alone, so no automatic resume follows.
     */
    var defaultPosition: Int = 1
    private var replayIndex: Int = 2

    /**
     * Last payload decoded from "GoToUpDateAll"; startPlayback requests audio for its item_id.
     */
    var currentVoice: UpDateNewsItemVoice = UpDateNewsItemVoice("", "", "", ArrayList())
    /**
     * Next URL queued through "url2"; SpeakEnd plays it once and then resets it to "".
     */
    private var url: String? = ""

    private fun hideView() {
        binding.musicBigFloatView.visibility = View.GONE
    }
    private fun showView() {
        // forceCollapse, which opens the controls out to full width, runs only when the view goes
        // from hidden to visible, not on every call.
        if (binding.musicBigFloatView.visibility != View.VISIBLE) {
            binding.musicBigFloatView.forceCollapse()
        }
        binding.musicBigFloatView.visibility = View.VISIBLE
    }
    private fun hidePlayButton() {
        binding.musicBigFloatView.stopWave()
    }
    private fun minimizeFloatView() {
        // expand() shrinks the controls away and leaves the cover.
        binding.musicBigFloatView.expand()
    }
    //恢复单个控件播放状态
    private fun restoreControls() {
        binding.musicBigFloatView.stopWave()
        binding.musicBigFloatView.startWave()
    }

    //播放
    private fun startPlayback() {
        // Current speech is paused before the new request. A null item_id becomes "" in both
        // currentItemId and the request map, and "type" is always "1".
        SpeakUtil.get().pause()  //暂停
        hidePlayButton()  //隐藏播放按钮
        mNewsViewModel.currentItemId = currentVoice.item_id ?: ""  //更新当前文章id
        mNewsViewModel.requestVoice(mapOf("item_id" to (currentVoice.item_id ?: ""), "type" to "1"))
        getCurrentImage()
        showView()
    }

    // 标记出错并通知各页面暂停
    private fun notifyPlaybackError() {
        // Marking STATE_ERROR makes the next "musicPauseOrResume" or "musicStartPlay" restart
        // through startPlayback instead of resuming.
        mNewsViewModel.voiceStatus = VoiceStatus.STATE_ERROR
        NewsVoicePoster.postNewsVoice("GoToUpDateAll", UpDateNewsItemVoice(mNewsViewModel.keywordLiveData.value, "musicPause", mNewsViewModel.currentItemId, null))
    }

    fun showBinding() {
        binding.musicBigFloatView.visibility = View.VISIBLE
    }
    fun pause() {
        // Acts only while the float view is visible, so calling it twice does not overwrite
        // resumePending incorrectly.
        if (binding.musicBigFloatView.visibility == View.VISIBLE) {
            hideView()
            SpeakUtil.get().pause()
            resumePending = true
        }
    }
    fun resume() {
        if (resumePending) {
            showBinding()
            resumePending = false
        }
    }
    fun getCurrentImage() {
        // reloadNewsList finishes on the IO dispatcher before the image loads on Main, so
        // currentImageUrl is read after the reload.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO){
                mNewsViewModel.reloadNewsList()
            }
            binding.musicBigFloatView.loadImage(mNewsViewModel.currentImageUrl)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With saved state the activity relaunches itself in a fresh task, clears the old one, and
        // returns before binding is set; onDestroy checks isInitialized for this reason.
        if (savedInstanceState != null) {
            // 有保存的状态时在新任务中重新启动界面
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        navController = findNavController(R.id.nav_host_fragment)
        // 初始化下载助手
        DownloadHelper.init(applicationContext)
        // 初始化语音
        initSpeech()

        // Screen height in pixels minus 130dp converted to pixels.
        playerOffset = (windowManager.defaultDisplay.height - DimenUtil.dpToPx(this, 130f)).toFloat()

        bindNavController(navController)
        model.netType.observe(this) {
            onNetTypeChanged(it)
        }

        // networkCount goes up on each onAvailable and down on each onLost. netType changes only
        // for validated networks and checks transports in this order: wifi, then cellular, then
        // anything else. postValue is used because these callbacks do not run on the main thread.
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                model.networkCount = model.networkCount + 1
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        model.netType.postValue(NetType.WIFI)
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        model.netType.postValue(NetType.CELLULAR)
                    } else {
                        model.netType.postValue(NetType.OTHER)
                    }
                }
            }

            override fun onLost(network: Network) {
                model.networkCount = model.networkCount - 1
            }
        }
        val networkRequest = NetworkRequest.Builder().build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)

        speakFloatFunction()
        // firstExit posts true on the bus key held in model.exitEventKey, when one is set, and
        // shows a prompt to press again; secondExit releases all Jzvd videos, stores the exit time
        // and finishes.
        firstExit = {
            val value = model.exitEventKey.value
            if (value != null) {
                LiveEventBus.get<Boolean>(value).post(true)
            }
            ToastUtil.showToast(AppInit.context, "再按一次退出浏览器")
        }
        secondExit = {
            Jzvd.releaseAllVideos()
            lastTimeSP = System.currentTimeMillis()
            finish()
        }
        AnalyticsHelper.logEventWithValue(AppInit.context, "show_homepage", "首页正常展示")
    }

    private fun speakFloatFunction() {
        // Every observer is tied to this activity's lifecycle, so events stop arriving once it is
        // destroyed.
        LiveEventBus.get<String>("GoToUpDateAll").observe({ this.lifecycle }, this::onMusicEvent)
        LiveEventBus.get<Boolean>("VoiceOnResume").observe({ this.lifecycle }, this::onVoiceResume)
        LiveEventBus.get<String>("GoToAnotherPage").observe({ this.lifecycle }, this::onGoToAnotherPage)
        LiveEventBus.get<String>("FloatKey").observe({ this.lifecycle }, this::onFloatKey)
        LiveEventBus.get<String>("url2").observe({ this.lifecycle }, Observer {
           url = it
        })
        LiveEventBus.get<Pair<String,String>>("loadFail").observe({ this.lifecycle },this::onLoadFail)
        LiveEventBus.get<Pair<String,Int>>("loadSuccess").observe({ this.lifecycle },this::onLoadSuccess)
        // Gives up once more than 15 000 ms have passed since lastUpdateTime. For example, with
        // lastUpdateTime 10 000 an error at 26 000 (a gap of 16 000) shows the toast and the error
        // notice, while an error at 24 000 (a gap of 14 000) falls through to the retry path
        // below.
        SpeakUtil.get().SpeakError = onError@{
            // 加载超过15秒仍出错时提示重试
            if (System.currentTimeMillis()-mNewsViewModel.lastUpdateTime>15*1000){
                GlobalScope.launch(Dispatchers.Main) {
                    dismissLoadingDialog()
                    ToastUtil.showToast(AppInit.context,"努力加载中，请重新尝试")
                    notifyPlaybackError()
                }
                return@onError
            }
            mNewsViewModel.voiceStatus = VoiceStatus.STATE_ERROR
            // dialogShown being true ends the retry loop with a pause and an error notice.
            // onLoadSuccess clears it, so a fresh load is always retried at least once.
            if (dialogShown) {
                dialogShown = false
                SpeakUtil.get().pause()
                notifyPlaybackError() // 发送通知
            } else {
                // 检查对话框是否已经显示
                val loadingDialog = loadingDialog
                // Avoids stacking a second loading dialog before it reloads the same URL held in
                // urlLiveData.
                if (loadingDialog == null || !loadingDialog.isAdded) {
                    showLoadingDialog()
                }
                loadUrl(mNewsViewModel.urlLiveData.value)
            }
        }
        // Clearing closing lets a later "musicStartPlay" for the same item resume. The Jzvd call
        // runs directly in the callback, while the UI updates are posted to Main.
        SpeakUtil.get().SpeakBegin = { // 开始播放
            closing = false
            GlobalScope.launch(Dispatchers.Main) {
                mNewsViewModel.voiceStatus = VoiceStatus.STATE_READY
                dismissLoadingDialog() // 关闭加载框
                restoreControls()
                binding.musicBigFloatView.showPauseState()
                NewsVoicePoster.postNewsVoice("GoToUpDateAll",UpDateNewsItemVoice(mNewsViewModel.keywordLiveData.value, "musicStartPlay",mNewsViewModel.currentItemId, null))
            }
            Jzvd.goOnPlayOnPause()
        }
        SpeakUtil.get().SpeakPaused = {
            // 暂停播放
            GlobalScope.launch(Dispatchers.Main) {
                // Only a pause that did not come from the float controls (those set
                // defaultPosition) is marked with replayIndex, which makes it eligible for
                // onVoiceResume.
                if (mNewsViewModel.selectedPosition != defaultPosition)mNewsViewModel.selectedPosition = replayIndex
                NewsVoicePoster.postNewsVoice("GoToUpDateAll",UpDateNewsItemVoice(mNewsViewModel.keywordLiveData.value, "musicPause",mNewsViewModel.currentItemId, null))
                binding.musicBigFloatView.showPlayState()
                mNewsViewModel.voiceStatus = VoiceStatus.STATE_PAUSE
                hidePlayButton()
            }
        }
        // A queued "url2" URL takes priority over advancing. Resetting lastUpdateTime restarts the
        // 15 s error window for that load, and clearing url makes it play once.
        SpeakUtil.get().SpeakEnd = {
            GlobalScope.launch(Dispatchers.Main) {
                mNewsViewModel.voiceStatus = VoiceStatus.STATE_ENDED
                hidePlayButton()
                if (!url.isNullOrEmpty()){
                    mNewsViewModel.lastUpdateTime = System.currentTimeMillis()
                    mNewsViewModel.urlLiveData.value = url!!
                    loadUrl(url)
                    url = ""
                }else{
                    playNextVoice()
                }
            }
        }
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        // The isInitialized checks cover the early return in onCreate, when neither
        // networkCallback nor binding is assigned.
        if (::networkCallback.isInitialized) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }

        // 释放SpeakUtil资源
        SpeakUtil.get().release()

        // release() is called on the instance before destroy() is called on SpeakUtil.
        SpeakUtil.destroy()

        if (::binding.isInitialized) {
            binding.musicBigFloatView.cancelAnimation()
        }
        super.onDestroy()
    }

    private fun onNetTypeChanged(netType: NetType) {
        if (netType == NetType.CELLULAR && this.netType != NetType.CELLULAR) {
        }
        // Stores the latest type so the next call compares against it.
        this.netType = netType
    }

    private fun initSpeech() {
        // 初始化语音配置以及语音实例
        val speakUtil = SpeakUtil.get()
        speakUtil.init(applicationContext)
    }

    private fun onMusicEvent(s: String?) {
        // Parses the JSON string from the bus. A musicFlag other than the two handled values
        // leaves the view unchanged, and a null newsChannel keeps the current keyword.
        var type = Gson().fromJson(s, UpDateNewsItemVoice::class.java)
        currentVoice = type
        when (currentVoice.musicFlag) {
            "musicStartPlay" -> {
                binding.musicBigFloatView.showPauseState()
            }
            "musicPause" -> {
                binding.musicBigFloatView.showPlayState()
            }
        }

        val value = type.newsChannel
        if (value != null) {
            mNewsViewModel.keywordLiveData.value = value
        }
    }
    private fun onLoadFail(pair:Pair<String,String>){
        // Only pair.second, the message, is used; the view model is marked as errored and pages
        // are told to show a paused state.
        Toast.makeText(this, pair.second, Toast.LENGTH_SHORT).show()
        mNewsViewModel.voiceStatus = VoiceStatus.STATE_ERROR
        dismissLoadingDialog()
        NewsVoicePoster.postNewsVoice("GoToUpDateAll",UpDateNewsItemVoice(mNewsViewModel.keywordLiveData.value, "musicPause",mNewsViewModel.currentItemId, null))
    }
    private fun onLoadSuccess(pair:Pair<String,Int>?){
        AnalyticsHelper.logEventWithValue(AppInit.context, "news_listen", "听新闻文章转换成语音")
        // A null pair yields an empty URL. Clearing dialogShown means the first SpeakError for
        // this load retries instead of stopping.
        mNewsViewModel.urlLiveData.value = pair?.first?:""
        mNewsViewModel.lastUpdateTime = System.currentTimeMillis()
        binding.musicBigFloatView.showPauseState()
        dialogShown = false
        // A second value of 0 requests a loading dialog; any existing one is dismissed first so
        // only one is shown.
        val needShowD = pair?.second == 0
        if (needShowD){
            if (loadingDialog!=null)dismissLoadingDialog()
            showLoadingDialog()
        }
        loadUrl(mNewsViewModel.urlLiveData.value)
    }
    private fun onVoiceResume(b: Boolean?) {
        // Resumes only when the last pause was marked with replayIndex, a saved position other
        // than 0 exists, and nothing is playing; the Boolean payload is ignored.
        if (mNewsViewModel.selectedPosition == replayIndex&&SpeakUtil.get().savedPosition!=0L&&!SpeakUtil.get().isPlaying) {
            SpeakUtil.get().resume()
        }
    }

    private fun onGoToAnotherPage( s:String?) {
        minimizeFloatView()
    }

    private fun onFloatKey(s: String?) {

        when (s) {
            "musicClose" -> {
                // defaultPosition keeps the pause that follows from being marked for automatic
                // resume.
                mNewsViewModel.selectedPosition = defaultPosition
                closing = true
                SpeakUtil.get().play() // stops the player and clears its source
                hideView()
                NewsVoicePoster.postNewsVoice("GoToUpDateAll",UpDateNewsItemVoice(mNewsViewModel.keywordLiveData.value, "musicPause",mNewsViewModel.currentItemId, null))
            }
            "musicPause" -> {
                mNewsViewModel.selectedPosition = defaultPosition
                SpeakUtil.get().pause()
                hidePlayButton()
            }
            "musicPauseOrResume" -> {
                // After an error the item is requested again from the start rather than resumed,
                // and pages are told it is playing.
                if (mNewsViewModel.voiceStatus == VoiceStatus.STATE_ERROR){
                    startPlayback()
                    NewsVoicePoster.postNewsVoice("GoToUpDateAll",UpDateNewsItemVoice(mNewsViewModel.keywordLiveData.value, "musicStartPlay",mNewsViewModel.currentItemId, null))
                    return
                }

                if (SpeakUtil.get().isPlaying) {
                    mNewsViewModel.selectedPosition = defaultPosition
                    SpeakUtil.get().pause()
                } else {
                    // -1 marks user-started playback, so a later SpeakPaused turns it into
                    // replayIndex.
                    mNewsViewModel.selectedPosition = -1
                    SpeakUtil.get().resume()
                }
            }

            "musicNext" -> {
                mNewsViewModel.selectedPosition = -1
                SpeakUtil.get().pause()
                hidePlayButton()
                playNextVoice()
                AnalyticsHelper.logEventWithValue(AppInit.context, "news_listen_click", "下一篇点击")
            }
            "musicStartPlay" -> {
                mNewsViewModel.selectedPosition = -1
                //item_id 相同表示同一篇文章，直接继续播放
                if (mNewsViewModel.currentItemId==currentVoice.item_id&&!closing&&mNewsViewModel.voiceStatus!=VoiceStatus.STATE_ERROR)SpeakUtil.get().resume()
                else startPlayback() //开始播放
            }
        }
    }

    fun playNextVoice() {
        // The list update finishes before requestVoice reads currentItemId, so the request uses
        // the item chosen by updateNewsListAndPlay; the broadcast and image load then run on Main.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO){
                mNewsViewModel.updateNewsListAndPlay()
            }
            withContext(Dispatchers.IO){
                mNewsViewModel.requestVoice(mapOf("item_id" to (mNewsViewModel.currentItemId), "type" to "1"))
            }
            NewsVoicePoster.postNewsVoice("GoToUpDateAll",UpDateNewsItemVoice(mNewsViewModel.keywordLiveData.value, "musicStartPlay",mNewsViewModel.currentItemId, null))
            binding.musicBigFloatView.loadImage(mNewsViewModel.currentImageUrl)
        }
    }

    fun loadUrl(url: String?) {
        // The URL, including null, is passed unchanged to the view model's speak worker.
        mNewsViewModel.startSpeakWorker(url)
    }
}
