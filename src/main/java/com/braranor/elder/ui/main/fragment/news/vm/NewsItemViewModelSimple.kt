/*
 * Keeps the news feed state for one screen. The list, network state, ad info and load type come
 * straight from a NewsItemRepo, and refresh, paging and retry calls are forwarded to it. It also
 * tracks which item is playing audio, and keeps the play-status strings on the list and its
 * adapter in step. getAllList caches a slim copy of each type-1 news item per channel in the
 * database on a background coroutine: an INITIAL load replaces the channel's rows, and other loads
 * append to them. The playing item set by updatePlayingItem is put at the head of the cached list
 * on the next INITIAL load.
 */
package com.braranor.elder.ui.main.fragment.news.vm

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import app.util.NetRequest
import app.db.DatabaseHolder
import app.news.AppConstants
import app.news.editchannel.NewsItemAdapter

import com.braranor.elder.data.NewsChannel
import com.braranor.elder.data.UpDateNewsItemVoice
import com.braranor.elder.ui.main.fragment.news.NewsItemRepo
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.data.SmallNewsShowBean
import com.braranor.umelibrary.utils.SharedPreferenceUtil
import com.braranor.umelibrary.network.PagingLoadType

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import kotlinx.coroutines.Dispatchers

class NewsItemViewModelSimple(application: Application) :
    AndroidViewModel(application) {

    //当前播放newsitem
    private var playingItem = MutableLiveData<NewsShowBean>().also {
        // Starts with no playing item, so an INITIAL cache load adds nothing ahead of the fresh
        // list until updatePlayingItem has found a match.
        it.value = null
    }
    /**
     * Position of the last item matched in updatePlayingItem; stays 0 until a match is found.
     */
    var curPosition: Int = 0

    //分类频道
    val categories: MutableLiveData<NewsChannel.Categories> = MutableLiveData()

    //获取新闻
    private val repo = NewsItemRepo(application, categories, 6, "newsFeed")

    /**
     * These are the repo's own objects exposed as they are, so observers see whatever the repo
     * posts.
     */
    val newsList = repo.newsList
    val netState = repo.netState
    val adInsertInfo = repo.adInsertInfo
    val loadType = repo.loadType

    /**
     * The key is built once, when the view model is created, from whatever categories holds at
     * that moment; later channel changes do not alter it.
     */
    private val latestTimePref = SharedPreferenceUtil(
        //这里以每个分类渠道为key值区分
        "loadNewsLatestTime" + categories.value?.sceneId,
        0L
    )

    /**
     * Reads and writes go through the SharedPreferenceUtil delegate, with 0 as the value before
     * anything is stored.
     */
    var latestNewsFeedLoadTime by latestTimePref


    /**
     * Flips musicStartPlay to musicPause and back; any other status is left as it is and returned
     * unchanged.
     */
    fun togglePlayStatus(itemBean: NewsShowBean): String {
        val curPlayStatus = itemBean?.playStatus
        when (curPlayStatus) {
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
     * Caching in getAllList runs only while this holds a Mutex; while it is null the withLock
     * block is skipped and nothing is written.
     */
    var mutex: Mutex? = null

    //缓存用的小新闻集合
    private var smallNewsList = mutableListOf<SmallNewsShowBean>()
    /**
     * The annotation covers only launching the coroutine, so the database work itself is
     * serialized by mutex, not by this lock.
     */
    @Synchronized
    fun getAllList(
        channelName: String?,
        latestRepoData: MutableList<NewsShowBean>?,
        status: PagingLoadType?
    ): Unit {
        //异步、并发处理
        //看看 channelName 是否为空 避免多线程操作 delete insert
        //多线程同时调用破坏一致性
        channelName?.run {
            // Only exceptions thrown while launching reach this catch; failures inside the
            // coroutine body are not caught here.
            try {
                with(GlobalScope) {
                    launch(Dispatchers.IO) {
                        //锁一下
                        mutex?.withLock {
                            //或者使用lock()`
                            Log.i("mutex", "mutex is not null")
                            var smallNSDao = DatabaseHolder.database.smallNewsDao()
                            //延迟一下
                            delay(500)
                            //此时在进行数据库操作
                            AppConstants.setMusicPlaying(true)
                            // An INITIAL load replaces the channel's cache: the in-memory list is
                            // cleared, the channel's rows are deleted, and both are rebuilt from
                            // the new page.
                            if (status == PagingLoadType.INITIAL) {
                                //初始化化就把缓存集合给清掉
                                smallNewsList.clear()
                                smallNSDao.deleteByChannel(channelName)
                                //拿出当前正在播放的新闻，如果存在，插入到列表最前面
                                playingItem.value?.let { playing ->
                                    latestRepoData?.add(0, playing)
                                }
                                // For example, a page with types 1, 2, 1 plus a type-1 playing
                                // item yields three SmallNewsShowBean entries, with the playing
                                // one first; items lacking umeNews or item_id are dropped.
                                latestRepoData?.filter {
                                    //筛选下新闻 只缓存 type 为 1 的新闻
                                    it.umeNews?.type == 1
                                }?.forEach { newsShowBean: NewsShowBean ->
                                    //防止null越界
                                    newsShowBean.umeNews?.run {
                                        item_id?.run {
                                            // Each cached entry carries the channel, the item id
                                            // and the first image, or null when the item has no
                                            // images.
                                            smallNewsList.add(
                                                SmallNewsShowBean(
                                                    channelName,
                                                    this,
                                                    //默认是item的第一张图片链接
                                                    newsShowBean?.images?.getOrNull(0)
                                                )
                                            )
                                        }
                                    }
                                }
                                smallNSDao.save(smallNewsList)
                                AppConstants.setMusicPlaying(false)
                            }
                            else {
                                // Other load types append to smallNewsList without clearing it, so
                                // insertAll receives every entry collected since the last INITIAL
                                // load, not just this page.
                                latestRepoData?.filter {
                                    //筛选下新闻 只缓存 type 为 1 的新闻
                                    it.umeNews?.type == 1
                                }?.forEach { newsShowBean ->
                                    newsShowBean.umeNews?.run {
                                        item_id?.run {
                                            smallNewsList.add(
                                                SmallNewsShowBean(
                                                    channelName,
                                                    this,
                                                    //默认是item的第一张图片链接
                                                    newsShowBean?.images?.getOrNull(0)
                                                )
                                            )
                                        }
                                    }
                                }
                                smallNSDao.insertAll(smallNewsList)
                                AppConstants.setMusicPlaying(false)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    fun refresh() {
        repo.refresh()
    }

    fun loadMore() {
        repo.loadInitial()
    }

    fun reloadNews() {
        repo.loadMore()
    }

    /**
     * Runs the repo's pendingRetry, if one is set, on the network executor thread rather than on
     * the caller's thread.
     */
    fun postCallbackInBackground() {

        NetRequest().networkExecutor().execute {
            repo?.run { pendingRetry?.invoke() }
        }
    }


    //新闻列表
    val newsListData: MutableLiveData<MutableList<NewsShowBean>> by lazy {
        MutableLiveData()
    }

    val curRecyclerViewLastItemIndex: MutableLiveData<Int> by lazy {
        MutableLiveData(0)
    }


    public fun updatePlayingItem(
        mUpDateNewsItem: UpDateNewsItemVoice,
        adapter: NewsItemAdapter?
    ) {
        when {
            // Returns at once when the list is null or empty, so the loop below can use the
            // non-null assertion.
            newsListData.value.isNullOrEmpty() -> {
                return
            }
            else -> {
                var index = 0
                for (newsItemBean in newsListData.value!!) {
                    newsItemBean.umeNews?.let { umeNews ->
                        if (umeNews.item_id == mUpDateNewsItem.item_id) {
                            // A matching item takes the given musicFlag, or musicPause when that
                            // flag is null; it also becomes playingItem and sets curPosition.
                            newsItemBean.playStatus = mUpDateNewsItem?.musicFlag ?: "musicPause"
                            curPosition = index
                            adapter?.notifyItemChanged(index, "1")
                            playingItem.value = newsItemBean
                        }
                        else {
                            // Every non-matching item is reset to musicPause, and the whole
                            // adapter range is notified again with the same payload.
                            newsItemBean.playStatus = "musicPause"
                            adapter?.notifyItemChanged(index, "1")
                            adapter?.notifyItemRangeChanged(0, adapter.itemCount, "1")
                        }
                    }
                    // The index also advances for items without umeNews, so it always equals the
                    // item's position in newsListData.
                    index++
                }
            }
        }
    }


}
