/*
 * Holds playback state for a voice-news screen: the news list for the channel in keywordLiveData,
 * read from the local database, and the id and image of the item being played.
 * updateNewsListAndPlay moves on to the item after the current one and posts a load-more event
 * near the end of the list. requestVoice fetches audio URLs and reports the results through
 * event-bus channels, not through this model's LiveData. startSpeakWorker hands a URL to a
 * background worker.
 */
package app.news.voice

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.boot.AppInit
import app.db.DatabaseHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.data.VoiceResponseData
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.main.fragment.news.data.SmallNewsShowBean
import com.braranor.elder.utils.VoiceStatus
import com.braranor.elder.worker.SpeakWorker
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VoiceNewsViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * 是否还在播放
     */
    var playing = false

    /**
     * 当前播放图片的新闻item
     */
    private var currentIndex = 0

    /**
     * 网络请求，用于取消
     */
    var voiceCall: Call<VoiceResponseData>? = null

    var speechRate = 0.98f

    var lastTitle: String = ""

    var lastUpdateTime = 0L

    var currentItemId: String = ""

    var currentImageUrl: String = ""


    var keywordLiveData: MutableLiveData<String> = MutableLiveData()

    var selectedPosition = -1

    var newsList: List<SmallNewsShowBean> = ArrayList()

    // 播放状态
    var voiceStatus: VoiceStatus = VoiceStatus.STATE_READY

    var progressLiveData = MutableLiveData<Pair<String, Int>>()

    var urlLiveData = MutableLiveData<String>()

    var errorLiveData = MutableLiveData<Pair<Boolean, String>>()


    private var workManager = WorkManager.getInstance(AppInit.context)

    fun startSpeakWorker(url: String?) {

        val speakWorkRequest = OneTimeWorkRequest.Builder(SpeakWorker::class.java)
                .setInputData(buildInputData(url))
                .build()
        workManager.enqueue(speakWorkRequest)
    }

    /**
     * SpeakWorker has to read the URL under the same "url" key.
     */
    fun buildInputData(url: String?): Data {

        val builder = Data.Builder()
        return builder.run {
            putString("url", url)
            build()
        }
    }

    fun updateNewsListAndPlay() {
        keywordLiveData.value?.let {
            // The list is re-read on every call, so currentIndex refers to positions in the fresh
            // list.
            newsList = DatabaseHolder.getDatabase().smallNewsDao().getByChannel(it!!)
            val id = currentItemId
            // 遍历新闻列表，查找正在播放的新闻
            if (newsList.isNotEmpty()) {
                for ((index, smallNewsShowBean) in newsList.withIndex()) {
                    if (smallNewsShowBean.item_id == id) {
                        currentIndex = index
                        // 不是最后两条新闻
                        if (index < newsList.size - 2) {
                            currentIndex++

                            // 临近列表末尾时预先加载更多
                            if ((currentIndex == newsList.size - 4 || currentIndex == newsList.size - 3)) {
                                keywordLiveData.value?.let { keyword ->
                                    LiveEventBus.get<String>("loadMore").post(keyword)
                                }
                                break
                            }
                        }
                    }
                }
            }

            // If currentItemId is not found, currentIndex keeps its previous value and the item at
            // that position becomes current; this bounds check covers a list that has shrunk.
            if (currentIndex < newsList.size) {
                currentItemId = newsList[currentIndex].item_id!!
                newsList.forEach {
                    if (it.item_id == currentItemId) {
                        currentImageUrl = it.image_url ?: ""
                        return@forEach
                    }
                }
            }
        }
    }

    // 重新加载图片列表
    fun reloadNewsList() {
        keywordLiveData.value?.let {
            // Unlike updateNewsListAndPlay, this keeps currentItemId and only refreshes the image
            // URL from the new list.
            newsList = DatabaseHolder.getDatabase().smallNewsDao().getByChannel(it!!)
            newsList.forEach {
                if (it.item_id == currentItemId) {
                    currentImageUrl = it.image_url ?: ""
                    return@forEach
                }
            }
        }
    }

    fun requestVoice(map: Map<String, String>) {
        Log.i("Ok==============", "${Thread.currentThread().name}")
        // The previous request is cancelled first, so only the latest one reports results; the
        // callback drops cancelled calls.
        voiceCall?.cancel()
        voiceCall = NetWork.Instance.mainApi.getVoice(JSONObject(map))
        voiceCall?.enqueue(VoiceResponseCallback())
    }


    /**
     * Holds no reference to the view model, so results go out on the loadSuccess, loadFail and
     * url2 channels. url2 gets an empty string after a network failure or a non-"0000" code. A
     * non-successful HTTP response posts nothing.
     */
    class VoiceResponseCallback : Callback<VoiceResponseData> {
        override fun onFailure(call: Call<VoiceResponseData>, t: Throwable) {
            if (call.isCanceled) return
            LiveEventBus.get<Pair<Boolean, String?>>("loadFail").post(Pair(true, t.toString()))
            LiveEventBus.get<String?>("url2").post("")
        }

        override fun onResponse(call: Call<VoiceResponseData>, response: Response<VoiceResponseData>) {
            if (response.isSuccessful) {
                val voiceResponse = response.body()
                // A body code of "0000" marks success, and loadSuccess then carries url1 and the
                // status.
                if (voiceResponse != null && voiceResponse.Code == "0000") {
                    LiveEventBus.get<Pair<String?, Int?>>("loadSuccess").post(Pair(voiceResponse.data?.url1, voiceResponse.data?.status))
                    LiveEventBus.get<String?>("url2").post(voiceResponse.data?.url2)
                } else {
                    LiveEventBus.get<Pair<Boolean, String?>>("loadFail").post(Pair(true, voiceResponse?.Message))
                    LiveEventBus.get<String?>("url2").post("")
                }
            }
        }
    }
}
