/*
 * Holds the news detail screen's state as lazily created LiveData for the current news item and
 * channel, read and posted through the getters, and flips a play/pause status string, logging an
 * analytics event whenever the new status is start.
 */
package com.braranor.elder.ui.newsdetail.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import app.analytics.AnalyticsHelper
import app.boot.AppInit

class NewsDetailViewModel : ViewModel() {

    private val newsShowBeanLiveData: MutableLiveData<NewsShowBean> by lazy {
        return@lazy MutableLiveData<NewsShowBean>()
    }

    private val channelLiveData: MutableLiveData<String> by lazy {
        return@lazy MutableLiveData<String>()
    }

    fun getChannel() = channelLiveData

    fun getNewsShowBean() = newsShowBeanLiveData

    fun switchPlayStatus(playStatus: String): String {
        // Only the start constant flips to pause; any other input, including pause or an unknown
        // string, yields start and logs the event.
        return if (playStatus == MUSIC_START_PLAY) {
            MUSIC_PAUSE
        } else {
            AnalyticsHelper.logEventWithValue(
                AppInit.context,
                "news_listen_click",
                "新闻详情点击"
            )
            MUSIC_START_PLAY
        }
    }

    private companion object {
        private const val MUSIC_START_PLAY = "musicStartPlay"
        private const val MUSIC_PAUSE = "musicPause"
    }
}
