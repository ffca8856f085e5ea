/*
 * Holds LiveData shared across the news screen, and the data source factory passes this instance
 * into each NewsFeedDataSource. Only the channel category, the ad-collection flag and the current
 * item are reachable from outside.
 */
package news.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.model.NewsLoadModel
import com.braranor.umelibrary.network.PagingNetState

class MainViewModel2(application: Application): AndroidViewModel(application) {
    private val newsPagingState = MutableLiveData<PagingNetState>()
    private val newsLoadModel = MutableLiveData<NewsLoadModel>()
    private val newsList = MutableLiveData<List<NewsBeanResponse>>()
    val newsChannelCategories = MutableLiveData<NewsChannel.Categories>()
    val isEnableCollectInteractiveAd = MutableLiveData<Boolean>(false)

    var newsCurrentItem = MutableLiveData<NewsShowBean>()

    init {
        // Setting an explicit null means observers receive null once, instead of waiting on a
        // LiveData that was never given a value.
        newsCurrentItem.value = null
    }
}
