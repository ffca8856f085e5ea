/*
 * Serves two channel lists to the UI, each through a MutableLiveData trigger and switchMap:
 * setting a trigger to an empty string swaps in a fresh repository LiveData. channels fetches from
 * the VIDEO page source, while localChannels prefers the repository's built channel and otherwise
 * falls back to getChannel. saveCategories passes a new order to the repository.
 */
package ui.video.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.net.Resource
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.model.NewsRepo

/**
 * Description : 视频列表 vm
 */
class VideoListViewModel : ViewModel() {

    private val newsRepo: NewsRepo = NewsRepo(NewsRepo.PageSource.VIDEO)

    private val channelNameTrigger = MutableLiveData<String>()
    val channels = Transformations.switchMap(channelNameTrigger) {
        loadChannels(it)
    }


    private val localChannelTrigger = MutableLiveData<String>()
    val localChannels = Transformations.switchMap(localChannelTrigger) {
        loadLocalChannels(it)
    }



    private fun loadChannels(channelType: String): LiveData<Resource<NewsChannel>> {
        // channelType is ignored; the source is always VIDEO.
        return newsRepo.fetchChannel(NewsRepo.PageSource.VIDEO)
    }

    private fun loadLocalChannels(channelType: String): LiveData<NewsChannel> {
        return newsRepo.buildChannel().takeIf {
            // The check reads the current value at call time, so a null value, null categories or
            // an empty list all select getChannel instead.
            it.value != null && it.value?.categories != null && it.value?.categories?.size != 0
        }?.also {
            Log.i("NewsChannel", "获取到本地已经排序好的频道：$it")
        } ?: run {
            Log.i("NewsChannel", "开始从本地数据库获取频道列表")
            newsRepo.getChannel()
        }
    }


    fun requestLocalChannels() {
        Log.i("NewsChannel", "")
        localChannelTrigger.value = ""
    }

    /**
     * 触发加载 频道列表
     */
    fun requestChannels() {
        channelNameTrigger.value = ""
    }


    /**
     * 保存排序好的频道列表
     */
    fun saveCategories(category: List<NewsChannel.Categories>){
        newsRepo.saveChannelOrder(category)
    }
}
