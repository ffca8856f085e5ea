/*
 * Exposes two channel sources, each driven by a trigger LiveData. requestChannels starts a fetch
 * from the repository, and requestLocalChannels rebuilds the locally ordered channel. Every
 * request sets its trigger again, so switchMap drops the previous source and starts a new one. The
 * getters only return the switched LiveData.
 */
package news.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import app.net.Resource

import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.model.NewsRepo

class NewsChannelViewModel(application: Application): AndroidViewModel(application) {
    private val repository = NewsRepo(NewsRepo.PageSource.NEWS)

    fun getChannels(): LiveData<Resource<NewsChannel>> {
        return channels
    }

    private val channelTrigger = MutableLiveData<String>()
    private val channels: LiveData<Resource<NewsChannel>> = Transformations.switchMap(channelTrigger) {
        repository.fetchChannel(NewsRepo.PageSource.NEWS)
    }

    private val localTrigger = MutableLiveData<String>()
    fun requestLocalChannels() {
        Log.i("NewsChannel", "")
        localTrigger.value = ""
    }
    private val localChannel: LiveData<NewsChannel> = Transformations.switchMap(localTrigger) {
        val localChannels = repository.buildChannel()
        // The built channel is checked at this moment. If its value is still unset or has no
        // categories, the stored channel from getChannel is used instead.
        if (localChannels.value?.categories.isNullOrEmpty()) {
            Log.i("NewsChannel", "开始从本地数据库获取频道列表")
            repository.getChannel()
        } else {
            Log.i("NewsChannel", "获取到本地已经排序好的频道：$localChannels")
            localChannels
        }
    }

    fun getLocalChannel(): LiveData<NewsChannel> {
        return localChannel
    }

    fun requestChannels() {
        channelTrigger.value = ""
    }

    fun updateCategories(category: List<NewsChannel.Categories>) {
        repository.saveChannelOrder(category)
    }
}
