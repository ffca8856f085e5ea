/*
 * Fetches a hot-news list each time loadHotList is called and exposes the result and its load
 * state through separate LiveData. The request body is built from the current channel's scene id
 * plus app, device, user and ad info, turned into a JSONObject through Gson, and sent
 * asynchronously via recallNews. The callback maps each response item into a NewsShowBean, then
 * posts the list and a PagingNetState. A failed call, a non-success status or an exception while
 * mapping sets retryAction to rerun loadHotList.
 */
package com.braranor.elder.ui.hotlist.repo

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.VersionUtil
import com.google.gson.Gson
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanRequest
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.data.RequestAdBeanOpen
import com.braranor.umelibrary.network.PagingNetState
import com.braranor.umewebview.ui.entity.RequestAdBean
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * channel is read only when loadHotList runs, so an unset value sends a null sceneId rather than
 * failing.
 */
class HotListRepostory(
    val context: Context,
    private val channel: MutableLiveData<NewsChannel.Categories>
) {

    private val hotListData = MutableLiveData<List<NewsShowBean>>()

    val hotList: LiveData<List<NewsShowBean>>
        get() = hotListData

    private val netStateData = MutableLiveData<PagingNetState>()

    val netState: LiveData<PagingNetState>
        get() = netStateData

    // Set after a failed load so the caller can retry; cleared once a response arrives.
    var retryAction: (() -> Any?)? = null

    /**
     * Holds the body of the latest request; each call to loadHotList replaces it.
     */
    private var requestJson: JSONObject = JSONObject()

    fun loadHotList() {
        val param: RequestAdBeanOpen = NewsBeanRequest(
            channel.value?.sceneId,
            VersionUtil.getVersionNumberText(context),
            1,
            ""
        )
        param.context = ""
        param.app = RequestAdBean.getAppInfo(context)
        param.device = RequestAdBean.getDeviceInfo(context)
        param.user = RequestAdBean.getUserInfo(context)
        param.addes = RequestAdBean.getAdInfo()
        requestJson = JSONObject(Gson().toJson(param))
        NetWork.Instance.getMainApi()
            .recallNews(requestJson)
            .enqueue(object : Callback<List<NewsBeanResponse>> {
                override fun onFailure(call: Call<List<NewsBeanResponse>>, t: Throwable) {
                    retryAction = { loadHotList() }
                    netStateData.postValue(PagingNetState.ERROR)
                }

                override fun onResponse(
                    call: Call<List<NewsBeanResponse>>,
                    response: Response<List<NewsBeanResponse>>
                ) {
                    retryAction = null
                    try {
                        // LOADING_INITIAL is posted only after a response arrives, and is then
                        // followed by SUCCESS, EMPTY or ERROR. postValue keeps only the latest
                        // value posted before the main thread runs, so observers may see only the
                        // final state.
                        netStateData.postValue(PagingNetState.LOADING_INITIAL)
                        if (response.isSuccessful) {
                            // A null body becomes an empty list, so it is reported as EMPTY rather
                            // than ERROR.
                            val resultList =
                                response.body()?.map {
                                    NewsShowBean.mapNewsShowBean(
                                        NewsShowBean.mapNewsResponseBean(
                                            it
                                        )
                                    )
                                } ?: emptyList<NewsShowBean>()

                            Log.i("HotList", "hotlist data size : ${resultList.size}")
                            if (resultList.isNotEmpty()) {
                                hotListData.postValue(resultList)
                                netStateData.postValue(PagingNetState.SUCCESS)
                            } else {
                                netStateData.postValue(PagingNetState.EMPTY)
                            }
                        } else {
                            // A non-success HTTP status is handled like a transport failure: retry
                            // is offered again and the state becomes ERROR.
                            retryAction = { loadHotList() }
                            netStateData.postValue(PagingNetState.ERROR)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        retryAction = { loadHotList() }
                        netStateData.postValue(PagingNetState.ERROR)
                    }
                }

            })
    }

}
