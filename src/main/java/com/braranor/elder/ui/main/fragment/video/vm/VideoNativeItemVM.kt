/*
 * Exposes the video feed's list, paging state and load type straight from a NewsItemRepo built on
 * the categories LiveData. Screens observe these values and call loadMore or refresh, which
 * forward to the repo. runWorkerTask runs the repo's pending retry off the main thread.
 */
package com.braranor.elder.ui.main.fragment.video.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.NewsItemRepo
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.umelibrary.network.PagingLoadType
import com.braranor.umelibrary.network.PagingNetState
import app.util.NetRequest

open class VideoNativeItemVM(application: Application): AndroidViewModel(application) {

    private var currentItem: MutableLiveData<NewsShowBean?> = MutableLiveData()

    init {
        currentItem.value = null
    }

    val categories = MutableLiveData<NewsChannel.Categories>()

    /**
     * Kotlin initialises properties in declaration order, so categories already exists when passed
     * here.
     */
    private val repo = NewsItemRepo(application, categories, 7, "videoFeed")

    val newsList: LiveData<List<NewsShowBean>> = repo.newsList

    val pagingState: LiveData<PagingNetState> = repo.netState

    val loadType: LiveData<PagingLoadType> = repo.loadType

    val newsListData: MutableLiveData<MutableList<NewsShowBean>> by lazy { MutableLiveData<MutableList<NewsShowBean>>() }

    /**
     * Starts at 0 rather than null, so observers get a number before any index is posted.
     */
    val curRecyclerViewLastItemIndex: MutableLiveData<Int> by lazy { MutableLiveData(0) }

    fun loadMore() {
        repo.refresh()
    }

    fun refresh() {
        repo.loadMore()
    }

    private fun runRepoCallback(vm: VideoNativeItemVM) {
        // When no retry is pending, the safe call below does nothing.
        val task = vm.repo.pendingRetry
        task?.invoke()
    }

        fun runWorkerTask() {
        val vm = this
        // 线程池内执行
        NetRequest().backgroundExecutor().execute {
            vm.runRepoCallback(vm)
        }
    }
}
