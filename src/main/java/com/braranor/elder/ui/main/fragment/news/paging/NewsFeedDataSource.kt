/*
 * Supplies a paged news feed for one channel to the Android Paging library, fetching each page
 * from recallNews and mapping the responses to NewsShowBean. loadInitial blocks on a synchronous
 * call and picks its starting page from per-channel page numbers kept in memory and in two
 * preference-backed maps. loadAfter enqueues an asynchronous call and moves the key up by one for
 * each non-empty page. Both loads report progress through pagingState and loadType, and leave a
 * retryAction after a failure. Page numbers and last-fetch times are keyed by the channel's
 * sceneId, and a five-minute window decides whether earlier pages are continued.
 */
package com.braranor.elder.ui.main.fragment.news.paging

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.util.VersionUtil
import news.viewmodel.MainViewModel2
import com.google.gson.Gson
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanRequest
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.data.RequestAdBeanOpen
import com.braranor.umelibrary.utils.SharedPreferenceUtil
import com.braranor.umelibrary.network.PagingLoadType
import com.braranor.umelibrary.network.PagingNetState
import com.braranor.umewebview.ui.entity.RequestAdBean
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.ConcurrentHashMap

/**
 * newsChannel is read through .value on every load, so its current value decides each request's
 * sceneId.
 */
class NewsFeedDataSource(
    private val context: Context,
    private val newsChannel: MutableLiveData<NewsChannel.Categories>,
    private val mainViewModel: MainViewModel2
) : PageKeyedDataSource<Int, NewsShowBean>() {

    private val mutablePagingState = MutableLiveData<PagingNetState>()

    /**
     * To observable paging state [Loading,Success,Empty,Error]
     */
    val pagingState: LiveData<PagingNetState> = mutablePagingState

    private val mutableLoadType = MutableLiveData<PagingLoadType>()

    /**
     * To observable loadType [Initial,LoadMore]
     */
    val loadType: LiveData<PagingLoadType> = mutableLoadType

    /**
     * Rebuilt from the request object on every load, so it holds only the most recent request
     * body.
     */
    private var requestJson = JSONObject()

    /**
     * When the request becomes failure,this function will be called for retrying if needed
     */
    var retryAction: (() -> Any)? = null

    /**
     * Property delegates for the two maps below, each defaulting to an empty ConcurrentHashMap;
     * every read or assignment of those properties goes through them.
     */
    private val readNewsLatestTimePrefs = SharedPreferenceUtil("readNewsLatestTime", ConcurrentHashMap<String, Long>())
    private val readNewsPagesPrefs = SharedPreferenceUtil("readPages", ConcurrentHashMap<String, Int>())

    private var readNewsLatestTime: ConcurrentHashMap<String, Long> by readNewsLatestTimePrefs
    private var readNewsPages: ConcurrentHashMap<String, Int> by readNewsPagesPrefs

    /**
     * Page number last used per sceneId, held in memory. It starts empty, and nextPageNumber may
     * replace it with the stored map the first time it runs.
     */
    private var pageNumbers = ConcurrentHashMap<String, Int>()

    /**
     * Empty body: the feed only pages forward from the initial key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, NewsShowBean>) {

    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, NewsShowBean>
    ) {
        // Cleared first, so no retry left by an earlier load remains while this one runs.
        retryAction = null
        mutablePagingState.postValue(PagingNetState.LOADING_INITIAL)
        try {
            // A channel fetched within the last five minutes uses mode 2 to continue after its
            // stored page; otherwise mode 1 is used. With no channel value the key is 1. Example:
            // stored page 3, fetched two minutes ago, gives mode 2 and key 4, and the pager is
            // handed 5 as the next key.
            val nextKey: Int = newsChannel.value?.let {
                val lastFetched = isRecentlyFetched(it)
                val requestModel = if (lastFetched) {
                    2
                } else {
                    1
                }
                nextPageNumber(it, requestModel)
            } ?: 1
            Log.i(
                "newsReq",
                "当前加载频道： ${newsChannel.value?.name} ,当前频道加载页码：$nextKey"
            )
            val newsBeanRequest: RequestAdBeanOpen =
                NewsBeanRequest(newsChannel.value?.sceneId, VersionUtil.getVersionNumberText(context), nextKey, "")
            newsBeanRequest.context = ""
            newsBeanRequest.app = RequestAdBean.getAppInfo(context)
            newsBeanRequest.device = RequestAdBean.getDeviceInfo(context)
            newsBeanRequest.user = RequestAdBean.getUserInfo(context)
            newsBeanRequest.addes = RequestAdBean.getAdInfo()

            requestJson = JSONObject(Gson().toJson(newsBeanRequest))

            // execute() blocks the calling thread until the response arrives; anything it throws
            // is caught below.
            val initialData = NetWork.Instance.mainApi.recallNews(requestJson).execute()

            if (initialData.isSuccessful) {
                val list = ArrayList<NewsShowBean>()

                // A null body counts as no items and takes the EMPTY path.
                val data = initialData.body() ?: emptyList()

                for (newsBean in data) {
                    list.add(NewsShowBean.mapNewsShowBean(newsBean))
                }
                if (list.isNotEmpty()) {
                    mutableLoadType.postValue(PagingLoadType.INITIAL)
                }
                // The previous key is null because loadBefore loads nothing. onResult is called on
                // an empty result too, so the initial load completes; only then is the state
                // marked EMPTY with a retry, which invalidates this source since its callback is
                // spent.
                callback.onResult(list, null, nextKey + 1)
                if (list.isEmpty()) {
                    retryAction = {
                        invalidate()
                    }
                    mutablePagingState.postValue(PagingNetState.EMPTY)
                } else {
                    mutablePagingState.postValue(PagingNetState.SUCCESS)
                }
            } else {
                // The retry re-enters loadInitial with the same callback, which has not been used
                // on this path.
                retryAction = {
                    loadInitial(params, callback)
                }
                mutablePagingState.postValue(PagingNetState.ERROR)
            }
        } catch (e: Exception) {
            retryAction = {
                loadInitial(params, callback)
            }
            mutablePagingState.postValue(PagingNetState.ERROR)
        }
    }

    /**
     * Unlike loadInitial, this enqueues the call, so the state and retry updates below happen
     * later inside Retrofit's callbacks.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, NewsShowBean>) {
        retryAction = null
        mutablePagingState.postValue(PagingNetState.LOADING)
        try {
            val newsBeanRequest: RequestAdBeanOpen =
                NewsBeanRequest(newsChannel.value?.sceneId, VersionUtil.getVersionNumberText(context), params.key, "")
            newsBeanRequest.context = ""
            newsBeanRequest.app = RequestAdBean.getAppInfo(context)
            newsBeanRequest.device = RequestAdBean.getDeviceInfo(context)
            newsBeanRequest.user = RequestAdBean.getUserInfo(context)
            newsBeanRequest.addes = RequestAdBean.getAdInfo()

            requestJson = JSONObject(Gson().toJson(newsBeanRequest))

            NetWork.Instance.mainApi.recallNews(requestJson).enqueue(object :
                Callback<List<NewsBeanResponse>> {
                override fun onFailure(call: Call<List<NewsBeanResponse>>, t: Throwable) {
                    retryAction = {
                        loadAfter(params, callback)
                    }
                    mutablePagingState.postValue(PagingNetState.ERROR)
                }

                override fun onResponse(
                    call: Call<List<NewsBeanResponse>>,
                    response: Response<List<NewsBeanResponse>>
                ) {
                    if (response.isSuccessful) {

                        val list = ArrayList<NewsShowBean>()

                        val data = response.body() ?: emptyList()

                        for (newsBean in data) {
                            list.add(NewsShowBean.mapNewsShowBean(newsBean))
                        }
                        // An empty page ends the feed: COMPLETE is posted, the callback is not
                        // called and no page number is stored.
                        if (list.isEmpty()) {
                            mutablePagingState.postValue(PagingNetState.COMPLETE)
                        } else {
                            mutableLoadType.postValue(PagingLoadType.LOAD_MORE)
                            // Example: key 2 returns items, so the pager gets next key 3 and
                            // updatePageNumber is given 3.
                            callback.onResult(list, params.key + 1)
                            newsChannel.value?.let {
                                updatePageNumber(it, params.key + 1)
                            }
                        }
                    } else {
                        retryAction = {
                            loadAfter(params, callback)
                        }
                        mutablePagingState.postValue(PagingNetState.ERROR)
                    }
                }
            })
        } catch (e: Exception) {
            // Reached when building or enqueueing the request throws; the retry repeats the whole
            // loadAfter.
            retryAction = {
                loadAfter(params, callback)
            }
            mutablePagingState.postValue(PagingNetState.ERROR)
        }
    }

    /**
     * 下拉刷新（3）保持不变，其余按五分钟内是否加载过返回 2 或 1
     */
    private fun resolveInteractionType(interactionType: Int, channel: NewsChannel.Categories): Int =
        if (interactionType != 3) {
            // Value 3 reaches the same branch of nextPageNumber as 2.
            if (isRecentlyFetched(channel)) 2 else 1
        } else 3

    private fun nextPageNumber(channel: NewsChannel.Categories, requestModel: Int): Int {
        //从SP中获取缓存页码
        if (pageNumbers.isEmpty()) {
            // A null sceneId or a missing timestamp defaults to now, so the difference is zero and
            // the stored map is restored in that case too.
            val keyPageTime = channel.sceneId?.let { readNewsLatestTime[it] } ?: System.currentTimeMillis()
            if (System.currentTimeMillis() - keyPageTime < 300_000L) {
                pageNumbers = readNewsPages
            }
        }

        // Mode 1 with stored page 3 gives 4, and with no entry gives 1. Modes 2 and 3 treat a
        // missing entry as 1, so a fresh channel gets 2. Any other mode yields 0 without touching
        // the map.
        val nextPage = when (requestModel) {
            1 -> {
                //频道切换加载
                var page = 1
                channel.sceneId?.let { sceneId ->
                    pageNumbers[sceneId]?.let { page = it + 1 }
                    pageNumbers[sceneId] = page
                }
                page
            }
            2, 3 -> {
                //列表加载或下拉刷新
                var page = 1
                channel.sceneId?.let { sceneId ->
                    val cachedPage = pageNumbers[sceneId] ?: 1
                    if (cachedPage > 0) {
                        page = cachedPage + 1
                        // updatePageNumber keeps an existing entry, so the assignment below is
                        // what sets the page here; the call also rewrites the stored map and
                        // refreshes the timestamp.
                        updatePageNumber(channel, page)
                    }
                    pageNumbers[sceneId] = page
                }
                page
            }
            else -> 0
        }
        // Saves the map and stamps the fetch time, which isRecentlyFetched reads on the next
        // loadInitial.
        readNewsPages = pageNumbers
        channel.sceneId?.let { readNewsLatestTime[it] = System.currentTimeMillis() }
        return nextPage
    }

    /**
     * @return：true：五分钟内已获取过数据， false：相反
     */
    private fun isRecentlyFetched(channel: NewsChannel.Categories): Boolean {
        // Without a sceneId nothing is recorded, so the channel is never counted as recent.
        val sceneId = channel.sceneId ?: return false
        // A missing timestamp counts as 0, so a channel never fetched is not recent; 300_000 ms is
        // five minutes.
        return System.currentTimeMillis() - (readNewsLatestTime[sceneId] ?: 0L) < 300_000L
    }

    private fun updatePageNumber(channel: NewsChannel.Categories, pageNum: Int) {
        channel.sceneId?.let { sceneId ->
            //首次加载为空数组
            val page = pageNumbers[sceneId] ?: pageNum
            pageNumbers[sceneId] = page
            readNewsPages = pageNumbers
            readNewsLatestTime[sceneId] = System.currentTimeMillis()
        }
    }

}
