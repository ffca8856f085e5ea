/*
 * Builds a fresh NewsFeedDataSource each time paging asks for one, handing it the shared channel
 * LiveData and view model, and publishes that instance through liveSource so observers can reach
 * the current source.
 */
package news.paging

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.paging.NewsFeedDataSource

import news.viewmodel.MainViewModel2

class NewsFeedDataSourceFactory(
    private val context: Context,
    private val newsChannel: MutableLiveData<NewsChannel.Categories>,
    private val mainViewModel: MainViewModel2) : DataSource.Factory<Int, NewsShowBean>() {

    private val feedSource = MutableLiveData<NewsFeedDataSource>()

    val liveSource: LiveData<NewsFeedDataSource> = feedSource

    override fun create(): DataSource<Int, NewsShowBean> {
        Log.i("hello", "factory ${newsChannel.value?.name}")
        val feedSource = NewsFeedDataSource(context, newsChannel, mainViewModel)
        // postValue hands the value to the main thread, so liveSource may update only after create
        // has already returned.
        this.feedSource.postValue(feedSource)
        return feedSource
    }
}
