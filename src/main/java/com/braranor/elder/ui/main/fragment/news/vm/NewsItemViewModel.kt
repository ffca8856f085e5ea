package com.braranor.elder.ui.main.fragment.news.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.toLiveData
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.data.UpDateNewsItemVoice
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.data.SmallNewsShowBean
import com.braranor.elder.ui.main.fragment.news.model.NewsLoadModel
import com.braranor.elder.ui.main.fragment.news.paging.NewsFeedDataSourceFactory
import com.braranor.umelibrary.network.PagingLoadType
import com.braranor.umelibrary.network.PagingNetState
import com.braranor.umelibrary.utils.AppExecutors

/**
 * Drives one channel's paged news list. The factory gets this view model and feeds
 * newsListLiveData in pages of 10, while switchMap exposes the current source's network status and
 * load type. It also tracks audio play state, with currentItemData holding the item last marked by
 * upDateListStatus. getAllList rebuilds _entityDataList from the loaded page, putting that item
 * first after refreshes, and collects type-1 items into _smallEntityDataList.
 */
class NewsItemViewModel(application: Application) : AndroidViewModel(application) {
    //网络状态
    private val netStateLiveData = MutableLiveData<PagingNetState>()
    private val requestModelLiveData = MutableLiveData<NewsLoadModel>()
    private val newsLiveData = MutableLiveData<List<NewsBeanResponse>>()
    val newsChannel = MutableLiveData<NewsChannel.Categories>()

    val isRefreshEvent = MutableLiveData<Boolean>(false)//是否刷新事件

    private val factory: NewsFeedDataSourceFactory =
        NewsFeedDataSourceFactory(application, newsChannel, this)
    /**
     * Only the page size of 10 is set here; every other paging setting is the library default.
     */
    val newsListLiveData = factory.toLiveData(10) //需要自己配置 pageConfig

    /**
     * Nothing in this class sets it back to false once it is true.
     */
    var isRefreshflag = false //是否执行过刷新或刷新事件
    var refreshIndex = 0 //刷新标志
    val networkStatus: LiveData<PagingNetState>
    val loadType: LiveData<PagingLoadType>

    /**
     * switchMap moves to the new source's LiveData whenever the factory posts one, so observers
     * keep receiving status after each refresh.
     */
    init {
        //监听数据源的状态变化，转换成正常的 LiveData
        networkStatus =
            Transformations.switchMap(factory.newsFeedDataSource) { it.networkStatus }
        loadType =
            Transformations.switchMap(factory.newsFeedDataSource) { it.requestLoadType }
    }

    fun refreshList() {
        // Invalidating makes the factory create a new source and run a fresh initial load. This
        // does nothing before a list has loaded.
        newsListLiveData.value?.dataSource?.invalidate()
    }

    //再次重试数据加载
    fun retry() {
        // The source's retry lambda runs on the network executor. It is skipped if no source has
        // been posted yet or its retry is null.
        AppExecutors().networkIO().execute {
            factory.newsFeedDataSource.value?.retry?.let { it() }
        }
    }

    /**
     * A null value means nothing has been played yet; getAllList branches on this.
     */
    var currentItemData: MutableLiveData<NewsShowBean> = MutableLiveData()


    init {
        currentItemData.value = null
    }

    var _entityDataList: MutableList<NewsShowBean> = ArrayList()
    var _smallEntityDataList: MutableList<SmallNewsShowBean> = ArrayList()
    /**
     * Flips itemBean between the two play states in place and returns the new state. Any other
     * status is returned unchanged.
     */
    fun getAfterClickStatus(itemBean: NewsShowBean): String? {
        when (itemBean.playStatus) {
            "musicStartPlay" -> {
                itemBean.playStatus = "musicPause"
            }
            "musicPause" -> {
                itemBean.playStatus = "musicStartPlay"
            }
        }
        return itemBean.playStatus
    }

    /**
     * For every loaded item, a matching item_id gets musicFlag, or "musicPause" when that is null,
     * and becomes currentItemData; every other item is set to "musicPause". If several items
     * match, the last one wins.
     */
    fun upDateListStatus(mUpDateNewsItem: UpDateNewsItemVoice) {
        newsListLiveData.value?.let {
            for (i in 0..it.size - 1) {
                if (it[i]?.umeNews?.item_id == mUpDateNewsItem.item_id) {
                    it[i]?.playStatus = mUpDateNewsItem.musicFlag ?: "musicPause"
                    currentItemData.value = it[i]
                } else {
                    it[i]?.playStatus = "musicPause"
                }
            }
        }
    }

    /**
     * refreshIndex counts loads since the last INITIAL. For example, INITIAL sets it to 1 and
     * leaves _entityDataList empty. The next load makes it 2, giving the plain page if nothing has
     * played, otherwise the current item followed by the page. A third load makes it 3 and places
     * the current item first only if isRefreshflag is set.
     */
    fun getAllList(pageStatus: PagingLoadType, channelName: String?) {
        _entityDataList.clear()
        _smallEntityDataList.clear()
        var _newsListBean: List<NewsShowBean>? = newsListLiveData.value

        when (pageStatus) {
            PagingLoadType.INITIAL -> {
                refreshIndex = 0

                if (currentItemData.value != null) {
                    isRefreshflag = true
                }
                refreshIndex++
            }
            else -> { //上拉，或者下拉刷新时
                refreshIndex++
                when (refreshIndex) {
                    2 -> { //首次刷新，把第一条播放的item放到下面
                        if (currentItemData.value == null) { //没有播放过，不需要放到下面
                            _entityDataList.addAll(_newsListBean!!.toMutableList())
                        } else {
                            isRefreshflag = true
                            _entityDataList.add(currentItemData.value!!) //插入第一条播放的
                            _entityDataList.addAll(1, _newsListBean!!.toMutableList())
                        }

                    }
                    else -> { //其他情况都需要放到下面
                        if (isRefreshflag) { //表示已经执行过刷新过按钮
                            _entityDataList.add(currentItemData.value!!) //插入第一条播放的
                            _entityDataList.addAll(1, _newsListBean!!.toMutableList())
                        } else {
                            _entityDataList.addAll(_newsListBean!!.toMutableList())
                        }
                    }
                }

            }
        }

        // Only type-1 items are collected. channelName, item_id and the first image must be
        // non-null, or !! throws.
        _entityDataList.forEach {
            if (it.umeNews?.type == 1) {
                _smallEntityDataList.add(
                    SmallNewsShowBean(
                        channelName!!, it.umeNews?.item_id!!, it.images?.get(0)!!
                    )
                )
            }
        }
    }
}
