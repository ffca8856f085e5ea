/*
 * Loads a paged news feed for one channel from a local cache or from a remote recall endpoint, can
 * mix up to two feed ads into the result, and publishes the list, the load kind and the network
 * state through LiveData. The three public loaders all enter loadNewsLocalData, which either shows
 * cached rows or calls fetchNews. fetchNews picks a request model and page number, queues the
 * Retrofit call, and hands the mapped items to composeNewsAndAd or straight to LiveData. Page
 * numbers and read times per sceneId live in pageNumByScene and in preference-backed delegated
 * properties shared by computePageNum, savePageState and isRecentlyLoaded. Every LiveData update
 * uses postValue because the work runs on background coroutines and network callbacks.
 */
package com.braranor.elder.ui.main.fragment.news

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.util.DateUtil
import app.util.VersionUtil
import app.ads.loader.AdLoader
import app.ads.model.AdPositionHelper
import app.ads.model.FeedAd
import app.db.DatabaseHolder

import com.google.gson.Gson
import com.braranor.elder.advertisement.manager.AdManager
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.main.fragment.news.data.AdInsertInfoBean
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanRequest
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.data.RequestAdBeanOpen
import com.braranor.umelibrary.utils.SharedPreferenceUtil
import com.braranor.umelibrary.network.PagingLoadType
import com.braranor.umelibrary.network.PagingNetState
import com.braranor.umewebview.ui.entity.RequestAdBean

import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * newsChannel is read afresh on each call rather than captured, so a channel change takes effect
 * on the next load. mAdType only configures the AdManager, and pageFrom is passed to each ad load.
 */
class NewsItemRepo(
    val mContext: Context,
    private val newsChannel: MutableLiveData<NewsChannel.Categories>,
    private val mAdType: Int,
    private val pageFrom: String,
) {

    /**
     * Holds a lambda that repeats the last fetchNews with the same arguments. Each fetch clears it
     * first, so it is only set while the latest attempt ended in an error or with empty data.
     */
    var pendingRetry: (() -> Any)? = null
    /**
     * When this is null, the ad loads and polls are skipped, so composeNewsAndAd waits the full
     * latch timeout and then posts the news without ads.
     */
    var adManager: AdManager? = AdManager(mContext, mAdType)
    /**
     * Holds the page last requested per sceneId. It starts empty in each instance, and
     * computePageNum may replace it wholesale with the stored readNewsPages map.
     */
    private var pageNumByScene: ConcurrentHashMap<String, Int> = ConcurrentHashMap()
    private val loadTypeLiveData = MutableLiveData<PagingLoadType>()
    /**
     * Marks whether newsList answers a load-more (request model 3) or an initial load.
     */
    val loadType: LiveData<PagingLoadType> = loadTypeLiveData
    private val newsListLiveData = MutableLiveData<List<NewsShowBean>>()
    val newsList: LiveData<List<NewsShowBean>> = newsListLiveData
    private val netStateLiveData = MutableLiveData<PagingNetState>()
    val netState: LiveData<PagingNetState> = netStateLiveData
    private val adInsertLiveData = MutableLiveData<List<AdInsertInfoBean>>()
    /**
     * Filled only on the cache path: it carries the ads and the indices they take in the cached
     * list, which was already posted without them.
     */
    val adInsertInfo: LiveData<List<AdInsertInfoBean>> = adInsertLiveData

    /**
     * 获取新新咨询阅读记录时间点
     */
    private val readNewsLatestTimePref = SharedPreferenceUtil(
        "readNewsLatestTime",
        ConcurrentHashMap<String, Long>()
    )
    /**
     * 获取新新闻Feed上一次更新时刻
     */
    private val latestNewsFeedLoadTimePref = SharedPreferenceUtil(
        "loadNewsLatestTime" + (newsChannel.value?.sceneId),
        0L
    )
    /**
     * 获取新新咨询阅读页码
     */
    private val readNewsPagesPref = SharedPreferenceUtil(
        "readPages",
        ConcurrentHashMap<String, Int>()
    )

    /**
     * Each of these is delegated to its SharedPreferenceUtil, so reads and assignments go through
     * that object. Assigning a whole new map is how the code writes state back.
     */
    private var readNewsLatestTime: ConcurrentHashMap<String, Long> by readNewsLatestTimePref
    /**
     * The key appends the channel's sceneId as read at construction, so the stored time is per
     * channel. A null channel or sceneId yields the suffix "null" through string concatenation.
     */
    private var latestNewsFeedLoadTime: Long by latestNewsFeedLoadTimePref
    private var readNewsPages: ConcurrentHashMap<String, Int> by readNewsPagesPref
    /**
     * Holds the last request body, rebuilt on every fetchNews from the Gson form of the request
     * bean.
     */
    private var requestJson: JSONObject = JSONObject()

    /**
     * Sends one recall request for the current channel. interActionType 1 shows as LOADING_INITIAL
     * and any other value as LOADING, and it also picks the empty-result state: EMPTY for 1,
     * COMPLETE otherwise.
     */
    private fun fetchNews(interActionType: Int, needComposeAd: Boolean = true) {
        pendingRetry = null
        try {
            if (interActionType == 1) {
                netStateLiveData.postValue(PagingNetState.LOADING_INITIAL)
            } else {
                netStateLiveData.postValue(PagingNetState.LOADING)
            }
            // These defaults apply when no channel is set: page 1 with request model 1.
            var pageNum = 1
            var requestModel = 1
            newsChannel.value?.let { channel ->
                requestModel = resolveRequestModel(interActionType, channel)
                // 计算相应的页码
                pageNum = computePageNum(channel, requestModel)
            }
            Log.i(
                "umeElder",
                "当前加载频道： ${newsChannel.value?.name} ," +
                        "当前频道加载页码：$pageNum"
            )
            val newsRequestBean: RequestAdBeanOpen = NewsBeanRequest(
                newsChannel.value?.sceneId,
                VersionUtil.getVersionNumberText(mContext),
                pageNum,
                ""
            )
            newsRequestBean.context = ""
            newsRequestBean.app = RequestAdBean.getAppInfo(mContext)
            newsRequestBean.device = RequestAdBean.getDeviceInfo(mContext)
            newsRequestBean.user = RequestAdBean.getUserInfo(mContext)
            newsRequestBean.addes = RequestAdBean.getAdInfo()
            // The bean is serialised with Gson and parsed back into a JSONObject, which is the
            // form recallNews takes.
            requestJson = JSONObject(Gson().toJson(newsRequestBean))
            val response = NetWork.Instance.getMainApi().recallNews(requestJson)
            // enqueue is asynchronous, so the catch blocks at the end only cover errors raised
            // while building or queuing the request.
            response.enqueue(
                object : Callback<List<NewsBeanResponse>> {
                    override fun onResponse(
                        call: Call<List<NewsBeanResponse>>,
                        response: Response<List<NewsBeanResponse>>,
                    ) {
                        try {
                            if (response.isSuccessful) {
                                // A null body is treated as an empty list, which ends in the EMPTY
                                // or COMPLETE branch below.
                                val list = response.body() ?: emptyList()
                                val showDatas: MutableList<NewsShowBean> = ArrayList()
                                for (item in list) {
                                    // A missing channel falls back to the same default name that
                                    // queryCachedNews looks up, so stored rows and later cache
                                    // reads share one channel key.
                                    item.channelName = newsChannel.value?.name ?: "推荐"
                                    // 缓存数据到本地
                                    val entity = NewsShowBean.mapNewsResponseBean(item)
                                    // Each insert runs in its own fire-and-forget coroutine, so
                                    // the list can be posted before the rows are stored.
                                    GlobalScope.launch(Dispatchers.Default) {
                                        DatabaseHolder.database.newsDao().insert(entity)
                                    }
                                    showDatas.add(NewsShowBean.mapNewsShowBean(entity))
                                }
                                Log.i("loadNews", "showDatas size is : " + showDatas.size)
                                // With ads, composeNewsAndAd posts the list, load type and
                                // SUCCESS. It does nothing for an empty list, so an empty response
                                // only gets the state set below.
                                if (needComposeAd) {
                                    composeNewsAndAd(showDatas, requestModel, false)
                                } else {
                                    // Request model 3 is a load-more; models 1 and 2 both count as
                                    // an initial load.
                                    loadTypeLiveData.postValue(if (requestModel == 3) {
                                        PagingLoadType.LOAD_MORE
                                    } else {
                                        PagingLoadType.INITIAL
                                    })
                                    newsListLiveData.postValue(showDatas)
                                    netStateLiveData.postValue(PagingNetState.SUCCESS)
                                }
                                // This check runs after posting, so with needComposeAd false an
                                // empty result posts SUCCESS and then EMPTY or COMPLETE. Because
                                // postValue keeps only the latest pending value, observers may see
                                // just the last one.
                                if (showDatas.isEmpty()) {
                                    pendingRetry = { fetchNews(interActionType, needComposeAd) }
                                    // empty
                                    if (interActionType == 1) {
                                        netStateLiveData.postValue(PagingNetState.EMPTY)
                                    } else {
                                        netStateLiveData.postValue(PagingNetState.COMPLETE)
                                    }
                                }
                            } else {
                                pendingRetry = { fetchNews(interActionType, needComposeAd) }
                                // error
                                netStateLiveData.postValue(PagingNetState.ERROR)
                            }
                        } catch (e: Exception) {
                            // Errors while handling a response are only printed; no error state or
                            // retry is set here.
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(call: Call<List<NewsBeanResponse>>, t: Throwable) {
                        Log.e("gudd", "load newsItem error : " + t.message)
                        pendingRetry = { fetchNews(interActionType, needComposeAd) }
                        // error
                        netStateLiveData.postValue(PagingNetState.ERROR)
                    }
                }
            )
        } catch (e: IOException) {
            // Both catches set the same retry and ERROR state for errors thrown before the call is
            // queued.
            pendingRetry = { fetchNews(interActionType, needComposeAd) }
            // error
            netStateLiveData.postValue(PagingNetState.ERROR)
        } catch (e: Exception) {
            pendingRetry = { fetchNews(interActionType, needComposeAd) }
            // error
            netStateLiveData.postValue(PagingNetState.ERROR)
        }
    }

    /**
     * 加载新闻新闻列表数据， 首次加载时优先从本地读取数据
     * @param interActionType 列表加载方式
     */
    private fun loadNewsLocalData(interActionType: Int, isNeedComposeAd: Boolean = true) {
        // The cache is consulted only for interActionType 0 when the feed was already loaded
        // today. Refresh, load-more, or a first load on a new day stamp latestNewsFeedLoadTime and
        // go straight to the network. For example, loadInitial on the day after the stored time
        // calls fetchNews(0).
        GlobalScope.launch(Dispatchers.Default) {
            // 判断上次新闻列表刷新时间是否为今天
            if (!DateUtil.isToday(latestNewsFeedLoadTime) || interActionType != 0) {
                latestNewsFeedLoadTime = System.currentTimeMillis()
                fetchNews(interActionType, isNeedComposeAd)
                return@launch
            }
            // async followed by await in the same coroutine runs the query on Dispatchers.Default
            // and waits for it.
            val newsList = async {
                // 查询本地历史数据
                queryCachedNews()
            }
            val dataList = newsList.await()
            if (dataList.isNotEmpty()) {
                val newsShowBeanList = mutableListOf<NewsShowBean>()
                for (item in dataList) {
                    // Cached rows go through the same two mappings as network items.
                    newsShowBeanList.add(NewsShowBean.mapNewsShowBean(NewsShowBean.mapNewsResponseBean(item)))
                }
                // 把从本地查询的数据直接显示
                loadTypeLiveData.postValue(PagingLoadType.INITIAL)
                newsListLiveData.postValue(newsShowBeanList)
                // With ads, the cached list is shown at once and composeNewsAndAd runs in lazy
                // mode on a copy. In that mode it posts only the inserted ads and their indices to
                // adInsertInfo.
                if (isNeedComposeAd) {
                    composeNewsAndAd(newsShowBeanList.toMutableList(), 1, true)
                } else {
                    loadTypeLiveData.postValue(PagingLoadType.INITIAL)
                    newsListLiveData.postValue(newsShowBeanList)
                }
                // This SUCCESS can come before the one composeNewsAndAd posts later from its own
                // coroutine.
                netStateLiveData.postValue(PagingNetState.SUCCESS)
            } else {
                // 本地没有缓存数据，则请求网络
                latestNewsFeedLoadTime = System.currentTimeMillis()
                // With no cached rows, the request is forced to interaction type 1, so it shows
                // LOADING_INITIAL and an empty answer ends as EMPTY.
                fetchNews(1, isNeedComposeAd)
            }
        }
    }

    /**
     * Starts two ad loads, waits for them, then inserts at most one primary and one secondary ad
     * into showDatas. actionType is the request model and chooses both the ad positions and the
     * posted load type. adLazyLoad true posts only the inserted ads; false posts the whole mixed
     * list. An empty list returns without posting anything.
     */
    private fun composeNewsAndAd(showDatas: MutableList<NewsShowBean>, actionType: Int, adLazyLoad: Boolean) {
        if (showDatas.isNotEmpty()) {
            // 异步请求广告，并阻塞等待
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    // The count of 2 matches the two load calls below; any two callbacks, success
                    // or error, release the wait.
                    val latch = CountDownLatch(2)
                    async {
                        adManager?.load(newsChannel.value?.name ?: "UnKnown", pageFrom, object : AdLoader.LoadListener {
                            override fun onLoadSuccess(ads: MutableList<out FeedAd>) {
                                if (latch.count > 0) {
                                    Log.i("LoadAd", "The first ad load success.")
                                    latch.countDown()
                                }
                            }

                            override fun onError(errCode: Int, msg: String?) {
                                if (latch.count > 0) {
                                    Log.i("LoadAd", "The first ad load error.")
                                    latch.countDown()
                                }
                            }
                        })
                    }
                    async {
                        adManager?.load(newsChannel.value?.name ?: "UnKnown", pageFrom, object : AdLoader.LoadListener {
                            override fun onLoadSuccess(ads: MutableList<out FeedAd>) {
                                if (latch.count > 0) {
                                    Log.i("LoadAd", "The second ad load success.")
                                    latch.countDown()
                                }
                            }

                            override fun onError(errCode: Int, msg: String?) {
                                if (latch.count > 0) {
                                    Log.i("LoadAd", "The second ad load error.")
                                    latch.countDown()
                                }
                            }
                        })
                    }

                    // 等待两个广告的回调，最多 2 秒
                    try {
                        // Waits at most 2000 ms. The timeout result is ignored and the pools are
                        // polled either way, so whatever they hold at that moment is used.
                        latch.await(2000, TimeUnit.MILLISECONDS)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Positions come from AdPositionHelper, keyed by the request model and the ad
                    // slot (1 or 2).
                    val firstPositionDeferred = async {
                        AdPositionHelper.getAdPosition(actionType, 1)
                    }
                    val secondPositionDeferred =  async {
                        AdPositionHelper.getAdPosition(actionType, 2)
                    }

                    // 第一个广告
                    val firstPosition = firstPositionDeferred.await()
                    // 第二个广告
                    val secondPosition = secondPositionDeferred.await()
                    val adList = mutableListOf<AdInsertInfoBean>()
                    Log.i("LoadAd", "NewsFeedDataSource: num1:$firstPosition,num2:$secondPosition")
                    // Positions are 1-based: with 10 items and firstPosition = 3 the ad goes to index 2. A
                    // position at or past the list size appends the ad and records the index it was
                    // appended at. The second ad is placed against the list that already holds the
                    // first.
                    adManager?.pollPrimaryAd()?.let {
                        Log.i("LoadAd", "pool1 is not empty")
                        if (firstPosition >= showDatas.size) {
                            showDatas.add(NewsShowBean.mapAdShowBean(it))
                            adList.add(AdInsertInfoBean(showDatas.size - 1, NewsShowBean.mapAdShowBean(it)))
                        } else {
                            showDatas.add(firstPosition - 1, NewsShowBean.mapAdShowBean(it))
                            adList.add(AdInsertInfoBean(firstPosition - 1, NewsShowBean.mapAdShowBean(it)))
                        }
                    } ?: Log.i("LoadAd", "pool1 is empty")

                    // Continuing the 10-item example, the first ad at index 2 leaves 11 items. A
                    // secondPosition of 8 then puts the second ad at index 7, while 11 or more
                    // appends it at index 11.
                    adManager?.pollSecondaryAd()?.let {
                        Log.i("LoadAd", "pool2 is not empty")
                        if (secondPosition >= showDatas.size) {
                            showDatas.add(NewsShowBean.mapAdShowBean(it))
                            adList.add(AdInsertInfoBean(showDatas.size - 1, NewsShowBean.mapAdShowBean(it)))
                        } else {
                            showDatas.add(secondPosition - 1, NewsShowBean.mapAdShowBean(it))
                            adList.add(AdInsertInfoBean(secondPosition - 1, NewsShowBean.mapAdShowBean(it)))
                        }
                    } ?: Log.i("LoadAd", "pool2 is empty")

                    // In lazy mode the news was already posted by loadNewsLocalData, so only the
                    // ads and their indices in that list go out.
                    if (adLazyLoad) {
                        adInsertLiveData.postValue(adList)
                    } else {
                        loadTypeLiveData.postValue(if (actionType == 3) {
                            PagingLoadType.LOAD_MORE
                        } else {
                            PagingLoadType.INITIAL
                        })
                        newsListLiveData.postValue(showDatas)
                    }
                    netStateLiveData.postValue(PagingNetState.SUCCESS)
                }
            }
        }
    }

    // 转换接口请求时动作类型转换为请求动作，决定是否强制刷新
    private fun resolveRequestModel(
        interactionType: Int,
        channel: NewsChannel.Categories,
    ): Int {
        // Interaction type 3 stays 3 (load more). Every other value becomes 2 when this channel's
        // read time is under 5 minutes old, otherwise 1. For example, a refresh 2 minutes after
        // the last load gives 2.
        return when (interactionType) {
            // PULL_UP：加载更多
            3 -> 3
            // 其它：判断是否强制刷新（距离上次刷新是否过去 5 分钟）
            else -> {
                if (isRecentlyLoaded(channel)) 2
                else 1
            }
        }
    }

    /**
     * 查本地缓存
     * @return 最新缓存新闻资讯列表
     */

    private fun queryCachedNews(): List<NewsBeanResponse> {
        val channelName = newsChannel.value?.name ?: "推荐"
        // Runs the DAO query on the calling thread; the only caller here invokes it from a
        // Dispatchers.Default coroutine.
        return DatabaseHolder.database.newsDao().queryByChannel(channelName, 8)
    }

    /**
     * Returns the page to request and persists the new state. The stored page map is adopted only
     * while pageNumByScene is empty, and only if this scene's stored read time is under 300000 ms
     * old. A scene with no stored time counts as just read, because the default is now.
     */
    private fun computePageNum(channel: NewsChannel.Categories, requestModel: Int): Int {
        // 数据初始化，从缓存中获取最新数据
        if (pageNumByScene.isEmpty()) {
            // 查询上一次加载时间
            val lastLoadTimestamp = channel.sceneId?.let { readNewsLatestTime[it] } ?: System.currentTimeMillis()
            // 5 mins ago
            if (System.currentTimeMillis() - lastLoadTimestamp < 300000L) {
                pageNumByScene = readNewsPages
            }
        }

        return when (requestModel) {
            // 第一个：强制刷新
            1 -> {
                // Model 1 advances the scene's page by one from its stored value, or starts at 1
                // when none is stored; for example, stored 4 gives 5. A channel with no sceneId
                // gets 1.
                channel.sceneId?.let {
                    pageNumByScene[it] = (pageNumByScene[it] ?: 0) + 1
                    // 取值
                    pageNumByScene[it]
                } ?: 1
            }
            // 第二个：数据回溯
            2,
            // 第三个：加载数据
            3 -> {
                // Models 2 and 3 request the page after the stored one, treating a missing entry
                // as 1: stored 2 gives 3, and no entry gives 2. A stored value of 0 or below
                // resets to 1 without calling savePageState.
                channel.sceneId?.let {
                    val page = pageNumByScene[it] ?: 1
                    var pageNum = 1
                    if (page > 0) {
                        pageNum = page + 1
                        // savePageState keeps an existing entry, so the map only holds pageNum
                        // after the assignment below.
                        savePageState(channel, pageNum)
                    }
                    pageNumByScene[it] = pageNum
                    pageNum
                } ?: 1
            }
            else -> 0
        }.also {
            // Every call persists the whole page map and replaces the stored read times with a map
            // holding only this scene, so other scenes' read times are not kept.
            readNewsPages = pageNumByScene
            // 更新阅读时间
            channel.sceneId?.let {
                readNewsLatestTime = ConcurrentHashMap<String, Long>().also { pairs ->
                    pairs[it] = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * 判断列表加载时间是否在有效的时间内
     * 如果在有效时间内，则不强制刷新
     * @param channel 当前新闻频道
     */
    private fun isRecentlyLoaded(channel: NewsChannel.Categories): Boolean {
        // A missing sceneId or stored time (read as 0) counts as not recent, unlike
        // computePageNum, which treats a missing time as now.
        val sceneId = channel.sceneId?: return false
        val lastLoadTimestamp = readNewsLatestTime[sceneId] ?: 0
        val now = System.currentTimeMillis()
        return now - lastLoadTimestamp < 300000L
    }

    /**
     * 记录阅读状态
     */
    private fun savePageState(channel: NewsChannel.Categories, pageNum: Int) {
        // Sets the page only when the scene has none yet, then writes both the page map and a
        // read-time map holding just this scene.
        val sceneId = channel.sceneId ?: return
        pageNumByScene[sceneId] = pageNumByScene[sceneId] ?: pageNum
        readNewsPages = pageNumByScene
        readNewsLatestTime = ConcurrentHashMap<String, Long>().also { map ->
            map[sceneId] = System.currentTimeMillis()
        }
    }

    fun refresh(needComposeAd: Boolean = true) {
        // Interaction type 1 always fetches from the network and shows LOADING_INITIAL.
        loadNewsLocalData(1, needComposeAd)
    }

    /**
     * 初始化数据
     */
    fun loadInitial() {
        // Type 0 is the only one that can be served from the cache, and it always composes ads.
        loadNewsLocalData(0)
    }

    /**
     * 加载更多
     */
    fun loadMore(needComposeAd: Boolean = true) {
        // Type 3 always maps to request model 3, so it requests the page after the stored one and
        // posts LOAD_MORE.
        loadNewsLocalData(3, needComposeAd)
    }
}
