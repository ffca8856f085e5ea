/*
 * Holds the state for a vertical short-video feed and places native ads into it. Feed items,
 * network state and load type come from a NewsItemRepo bound to the categories LiveData, while
 * newsListData holds the list that ad placement reads. loadNextVideoAd turns the counter loadNum
 * into a list index and, when that slot holds a non-ad item, hands the index to loadSVVideo.
 * loadSVVideo bumps loadNum under the optional mutex and publishes an ad through adLiveData,
 * either from the ad cache or from a new request.
 */
package com.braranor.elder.ui.main.fragment.video.vm

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.loader.AdLoader
import app.ads.model.AdPositionHelper
import app.ads.model.FeedAd
import app.util.NetRequest
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.NewsItemRepo
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.video.data.SVAdData
import com.braranor.umelibrary.network.PagingLoadType
import com.braranor.umelibrary.network.PagingNetState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class VideoNativeVerticalItemVM(application: Application) : AndroidViewModel(application) {
    private var showBean = MutableLiveData<NewsShowBean>().apply { value = null }
    /**
     * Guards the loadNum increment; while it is null, loadSVVideo skips the increment entirely and
     * loadNum stays unchanged.
     */
    var mutex: Mutex? = null
    val isInitPlace by lazy { MutableLiveData<Boolean>(true) }
    /**
     * Counts ad slots handled so far, starting at 1 so the first computed slot has adPos 0; only
     * loadSVVideo increments it.
     */
    var loadNum = 1
    val categories = MutableLiveData<NewsChannel.Categories>()
    private val repo = NewsItemRepo(application, categories, 9, "smallVideoFeed")
    val newsList = repo.newsList
    val netState = repo.netState
    val loadType = repo.loadType
    val newsListData by lazy { MutableLiveData<MutableList<NewsShowBean>>() }
    val curRecyclerViewLastItemIndex by lazy { MutableLiveData<Int>(0) }
    /**
     * -1 means no item has been marked current yet.
     */
    val currentPosition by lazy { MutableLiveData<Int>(-1) }

    /**
     * Written only through postValue from background coroutines and exposed read-only as
     * adLiveData.
     */
    private val adList = MutableLiveData<List<SVAdData>>()
    val adLiveData: LiveData<List<SVAdData>> = adList

    fun stopPaging() {
        repo.refresh(false)
    }

    fun resumePaging() {
        repo.loadMore(false)
    }

    /**
     *  提前加载下一个广告位的广告
     */
    fun loadNextVideoAd(isInitPlace: Boolean) {
        GlobalScope.launch(Dispatchers.Default) {
            val mData = newsListData.value
            Log.i("VerticalAdLoadNum3", "loadNum: $loadNum")
            val adPos = loadNum - 1
            val adFirstPos = AdPositionHelper.getVideoAdPosition(true)
            val adSpacing = AdPositionHelper.getVideoAdPosition(false)
            // Slots sit adSpacing + 1 indices apart, starting at index adFirstPos - 1. For
            // example, adFirstPos 3 and adSpacing 4 give index 2 for loadNum 1 and index 7 for
            // loadNum 2.
            val adFinalPos = adFirstPos - 1 + adSpacing * adPos + adPos
            Log.i(
                "VerticalAd",
                "adPos : $adPos, adFirstPos : $adFirstPos , adSpacing : $adSpacing , adFinalPos : $adFinalPos"
            )
            // A missing list or an index out of range skips the load, so loadNum is not advanced
            // and the same slot is computed again on the next call.
            if (adFinalPos >= 0 && adFinalPos < (mData?.size ?: 0)) {
                val newsBean = mData?.get(adFinalPos)
                val notAd = newsBean?.isAd
                // Only an item known to be a non-ad triggers a load; a null isAd skips it like an
                // existing ad does.
                if (notAd == false) {
                    Log.i(
                        "VerticalAd",
                        "currentPos : ${currentPosition.value} , requestPOs : ${adFinalPos - adSpacing}"
                    )
                    loadSVVideo(false, adFinalPos)
                }
            }
        }
    }

    /**
     * 加锁递增加载次数，优先取已缓存的广告，没有则请求新广告
     */
    fun loadSVVideo(isInitPlace: Boolean, adFinalPos: Int = -1) {
        GlobalScope.launch {
            // The increment happens before any ad is found, so a slot counts as used even if the
            // later request fails.
            mutex?.withLock {
                Log.i("VerticalAdLoadNum", "loadNum: $loadNum")
                loadNum += 1
                Log.i("VerticalAdLoadNum2", "loadNum: $loadNum")
            }
            val adFirstPos = AdPositionHelper.getVideoAdPosition(true)
            val adSpacing = AdPositionHelper.getVideoAdPosition(false)
            // This local list shadows the adList field, which is why the field is named with the
            // outer class qualifier when posting.
            val adList = mutableListOf<SVAdData>()
            var isPolled = false
            // A cached ad is used first; isPolled records whether one was found.
            repo.adManager?.pollPrimaryAd()?.let { feedAd ->
                adList.add(
                    SVAdData(
                        isInitPlace,
                        adFirstPos,
                        adSpacing,
                        adFinalPos,
                        NewsShowBean.mapAdShowBean(feedAd)
                    )
                )
                this@VideoNativeVerticalItemVM.adList.postValue(adList)
                isPolled = true
            }
            if (!isPolled) {
                // Runs only when the cache was empty; the request result is read back by polling
                // the cache again in onLoadSuccess.
                repo.adManager?.load(
                    categories.value?.name ?: "UnKnown",
                    pageFrom = "smallVideoFeed",
                    loadListener = object : AdLoader.LoadListener {
                        override fun onLoadSuccess(ads: MutableList<out FeedAd>) {
                            repo.adManager?.pollPrimaryAd()?.let {
                                adList.add(
                                    SVAdData(
                                        isInitPlace,
                                        adFirstPos,
                                        adSpacing,
                                        adFinalPos,
                                        NewsShowBean.mapAdShowBean(it)
                                    )
                                )
                                this@VideoNativeVerticalItemVM.adList.postValue(adList)
                            }
                        }

                        // A failed request posts nothing, so observers see no ad for this slot.
                        override fun onError(errCode: Int, message: String?) {
                        }
                    }
                )
            }
        }

    }
    private fun invokeRepoCallback(vm: VideoNativeVerticalItemVM) {
        vm.repo.pendingRetry?.invoke()
    }

    /**
     * Runs the repository's pending retry on a NetRequest executor thread; when pendingRetry is
     * null, nothing happens.
     */
    fun runInBackground() {
        val executor = NetRequest().executor()
        val vm = this@VideoNativeVerticalItemVM
        executor.execute {
            invokeRepoCallback(vm)
        }

    }
}
