/*
 * Provides news channels by two routes, each started by setting a trigger LiveData that switchMap
 * maps to a repository call. getNewsChannel starts a network request with "0". getLocalNewsChannel
 * prefers the saved sorted selection and falls back to the local database list. updateChannelOfSP
 * saves reordered categories through NewsRepo.
 */
package com.braranor.elder.ui.main.fragment.news.vm

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.model.NewsRepo
import app.net.Resource

class NewsViewModel(application: Application) : AndroidViewModel(application) {
    private val newsRepo = NewsRepo(false)
    //请求网络频道liveData
    private val newsChannelLiveData = MutableLiveData<String>()
    //获取频道观察
    val getNewsChannelFromNetWorkObserver: LiveData<Resource<NewsChannel>> =
        Transformations.switchMap(newsChannelLiveData) {
            newsRepo.getNewsChannel("0")
        }

    fun getNewsChannel() {
        // setValue dispatches even when the value is the same empty string, so each call starts a
        // new request.
        newsChannelLiveData.value = ""
    }

    private val localNewsChannelLive = MutableLiveData<String>()
    //本地新闻频道
    val localNewsChannelObserver: LiveData<NewsChannel> =
        Transformations.switchMap(localNewsChannelLive) {
            var date: LiveData<NewsChannel> = newsRepo.getSelectedChannel()
            // date.value is read at once, so the saved selection is used only if the returned
            // LiveData already holds non-empty categories. Otherwise the database list is
            // returned.
            if (date.value?.categories.isNullOrEmpty().not()) {
                Log.i("NewsChannel", "获取到本地已经排序好的频道：$date")
            } else {
                Log.i("NewsChannel", "开始从本地数据库获取频道列表")
                date = newsRepo.getLocalNewsChannel()
            }
            date
        }

    fun getLocalNewsChannel() {
        Log.i("NewsChannel", "")
        localNewsChannelLive.value = ""
    }

    //更新频道顺序信息到sharepreference上 //新闻Fragment 当中的频道
    fun updateChannelOfSP(category: MutableList<NewsChannel.Categories>) {
        newsRepo.updateChannel(category)
    }
}
