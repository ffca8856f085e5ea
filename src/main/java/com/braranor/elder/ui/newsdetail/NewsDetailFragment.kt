/*
 * Shows one news item in a WebView and lets the user share it or toggle its voice broadcast.
 * onViewCreated takes the NewsShowBean and channel from the arguments, posts them to the
 * activity-scoped view model and loads the URL. Broadcast state moves under the "GoToUpDateAll"
 * key: listenToTheArticle sends a toggled status through NewsVoicePoster, and onVoiceUpdate writes
 * incoming updates back onto the bean so bound views refresh.
 */
package com.braranor.elder.ui.newsdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import app.databinding.FragmentNewsDetailBinding
import app.news.NewsVoicePoster

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.R
import com.braranor.elder.data.UpDateNewsItemVoice
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.newsdetail.vm.NewsDetailViewModel
import com.braranor.elder.ui.share.WXShareDialog
import com.braranor.umelibrary.base.BaseFragment

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

/**
 * 功能：
 * 1.网页加载
 * 2.切换新闻语音播报的播放/暂停
 * 3.接收播报状态更新事件，同步视图
 * 4.状态栏使用黑色
 */
class NewsDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentNewsDetailBinding
    /**
     * Being activity-scoped, the bean and channel outlive this fragment's view and are shared
     * within the activity.
     */
    private val viewModel: NewsDetailViewModel by activityViewModels()

    override fun getPageName(): String {
        return "NewsDetailFragment"
    }

    /**
     * Back steps through WebView history first and leaves the fragment only when no earlier page
     * remains.
     */
    private fun onBackClick(view: View) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * The payload is JSON. If its item_id matches the shown item, the bean takes its musicFlag, or
     * musicPause when that is null. Any other item_id resets the bean to musicPause. With no bean
     * or no umeNews, nothing changes. For example, shown item 7 gets musicPause from an update for
     * item 9.
     */
    private fun onVoiceUpdate(s: String) {
        val update: UpDateNewsItemVoice = Gson().fromJson(s, UpDateNewsItemVoice::class.java)
        val newsShowBean: NewsShowBean? = viewModel.getNewsShowBean().value
        if (newsShowBean != null) {
            val newModel: NewsBeanResponse? = newsShowBean.umeNews
            if (newModel != null) {
                if (newModel.item_id == update.item_id) {
                    newsShowBean.playStatus = update.musicFlag ?: "musicPause"
                    viewModel.getNewsShowBean().postValue(newsShowBean)
                } else {
                    newsShowBean.playStatus = "musicPause"
                    viewModel.getNewsShowBean().postValue(newsShowBean)
                }
            }
        }
    }

    /**
     * Only the share button is handled, and it does nothing while no bean is loaded; toString
     * turns a null field, or a missing first image, into the text "null".
     */
    fun onClick(view: View) {
        if (view === binding.shareButton) {
            val newsShowBean: NewsShowBean? = viewModel.getNewsShowBean().value
            if (newsShowBean != null) {
                val shareDialog = WXShareDialog()
                val bundle = Bundle()
                bundle.putString("title", newsShowBean.title.toString())
                bundle.putString("content", newsShowBean.content.toString())
                bundle.putString("thumb", newsShowBean.images?.firstOrNull().toString())
                bundle.putString("url", newsShowBean.url.toString())
                bundle.putInt("fromPage", 0)
                shareDialog.arguments = bundle
                shareDialog.show(childFragmentManager, null)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_news_detail, parent, false
        )
        // Setting the lifecycle owner lets LiveData used in binding expressions update the layout
        // automatically.
        binding.apply {
            fragment = this@NewsDetailFragment
            lifecycleOwner = this@NewsDetailFragment
            viewModel = this@NewsDetailFragment.viewModel
        }
        // The WebView follows this fragment's view lifecycle events, so this has to run after the
        // binding is inflated.
        viewLifecycleOwner.lifecycle.addObserver(binding.webView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // URLs containing "baidu" get applyBaiduSettings before loadUrl; a null or empty URL loads
        // nothing.
        arguments?.let {
            val bean: NewsShowBean? = it.getParcelable("newsDetail")
            bean?.let {
                viewModel.getNewsShowBean().postValue(it)
                val url: String? = it.url
                if (!url.isNullOrEmpty()) {
                    if (url.contains("baidu")) {
                        binding.webView.applyBaiduSettings()
                    }
                    binding.webView.loadUrl(url)
                }
            }
        }
        // The channel is read back in listenToTheArticle when building the update.
        arguments?.getString("Channel")?.let {
            viewModel.getChannel().postValue(it)
        }
        binding.backButton.setOnClickListener { onBackClick(it) }
        // Tied to viewLifecycleOwner, so the subscription ends with the view.
        LiveEventBus
            .get<String>("GoToUpDateAll")
            .observe(viewLifecycleOwner, { onVoiceUpdate(it) })
    }

    /**
     * 功能：
     * 1.发送播报状态更新通知
     * 2.切换播报
     * 3.更新页面新闻bean
     */
    fun listenToTheArticle(newsShowBean: NewsShowBean?) {
        // A null bean is ignored. The toggled status is sent with the channel and item_id, and the
        // FloatKey post follows 200 ms later. The bean is updated with setValue, which needs the
        // main thread.
        newsShowBean?.let { newsShowBean ->
            val playStatus = viewModel.switchPlayStatus(newsShowBean.playStatus)
            NewsVoicePoster.postUpdateNewsVoice(
                "GoToUpDateAll", UpDateNewsItemVoice(
                    viewModel.getChannel().value,
                    playStatus, newsShowBean.umeNews?.item_id, null
                )
            )
            // GlobalScope keeps the delayed FloatKey post alive even if the fragment closes first;
            // the post itself runs on Main.
            GlobalScope.launch(Dispatchers.IO) {
                delay(200)
                GlobalScope.launch(Dispatchers.Main) {
                    LiveEventBus.get<String>("FloatKey").post(playStatus)
                }
            }
            newsShowBean.playStatus = playStatus
            viewModel.getNewsShowBean().value = newsShowBean
        }
    }
}
