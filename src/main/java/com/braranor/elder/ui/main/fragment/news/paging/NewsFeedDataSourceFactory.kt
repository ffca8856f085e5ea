/*
 * Builds a new NewsFeedDataSource each time the paging library asks for one, passing it the shared
 * channel LiveData and the owning view model. It also publishes that source through
 * newsFeedDataSource, so observers can reach the current source's status and retry hook.
 */
package com.braranor.elder.ui.main.fragment.news.paging

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.vm.NewsItemViewModel

class NewsFeedDataSourceFactory(private val context: Context, private val newsChannel: MutableLiveData<NewsChannel.Categories>, private val mainViewModel: NewsItemViewModel) : DataSource.Factory<Int, NewsShowBean>() {
    private val _newsFeedDataSource: MutableLiveData<NewsFeedDataSource> = MutableLiveData()
    val newsFeedDataSource: LiveData<NewsFeedDataSource> = _newsFeedDataSource//暴露给外部数据源
    override fun create(): DataSource<Int, NewsShowBean> {
        Log.i("hello", "factory ${newsChannel.value?.name}")
        val source = NewsFeedDataSource(context, newsChannel, mainViewModel)
        // Every invalidation makes paging call create again, so this LiveData follows the newest
        // source. postValue lets create run off the main thread, but observers see the source only
        // after the main thread handles the post.
        _newsFeedDataSource.postValue(source)//将数据源回传给主线程的viewmodel
        return source
    }
}
