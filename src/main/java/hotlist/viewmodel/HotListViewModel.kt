/*
 * Serves the hot-list screen through three LiveData pipelines: the channel list from NewsRepo when
 * triggerChannelLoad sets channelTrigger, the locally stored channel list when triggerLocalLoad
 * sets localTrigger, and hot-list news from HotListRepostory. The categories LiveData is handed to
 * HotListRepostory at construction, so values posted through getCategories reach that repository.
 * Nothing in the first two pipelines loads until its trigger is set.
 */
package hotlist.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.net.Resource
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.hotlist.repo.HotListRepostory
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.model.NewsRepo
import com.braranor.umelibrary.network.PagingNetState

class HotListViewModel(application: Application) : AndroidViewModel(application) {

    // 新闻仓库
    private val newsRepo = NewsRepo(NewsRepo.PageSource.HOTLIST)
    /**
     * 获取频道        ---------------------------------------------------------
     */
    private val channelTrigger = MutableLiveData<String>()
    /**
     * switchMap drops the previous fetch's LiveData and starts a new one each time channelTrigger
     * is set. The trigger's string value is ignored.
     */
    private val channelData = Transformations.switchMap(channelTrigger) {
        newsRepo.fetchChannel(NewsRepo.PageSource.HOTLIST)
    }

    //     拉取本地数据         ------------------------------------------------------------
    private val localTrigger = MutableLiveData<String>()
    /**
     * Reads buildChannel's current value synchronously. If that value has no categories or no
     * value yet, it falls back to getChannel, which reads the local database. Otherwise it returns
     * the already sorted local channel.
     */
    private val localChannel = Transformations.switchMap(localTrigger) {
        val local = newsRepo.buildChannel()
        if (local.value?.categories.isNullOrEmpty()){
            Log.i("NewsChannel", "开始从本地数据库获取频道列表")
            newsRepo.getChannel() } else {
            Log.i("NewsChannel", "获取到本地已经排序好的频道：$local")
            local
        }
    }

    fun getChannelData(): LiveData<Resource<NewsChannel>> = channelData


    /**
     * 获取新闻      --------------------------------------------
     */
    private val categories = MutableLiveData<NewsChannel.Categories>()
    private val hotListRepo = HotListRepostory(application,categories)
    private val hotListData:LiveData<List<NewsShowBean>> = hotListRepo.hotList
    private val pagingState:LiveData<PagingNetState> = hotListRepo.netState
    fun refreshHotList(){
        hotListRepo.loadHotList()
    }

    fun getHotListData(): LiveData<List<NewsShowBean>> = hotListData
    fun getPagingState(): LiveData<PagingNetState> = pagingState



    /**
     * 新闻频道管理      -------------------------------
     */


    /**
     * 触发获取本地频道
     */
    fun triggerLocalLoad() {
        Log.i("NewsChannel","")
        // setValue dispatches even when the value is the same empty string, so each call re-fires
        // the switchMap and reloads. Because it uses value, it must run on the main thread.
        localTrigger.value = ""
    }

    /**
     * 获取本地频道
     */
    fun getLocalChannel() = localChannel

    fun getCategories(): MutableLiveData<NewsChannel.Categories> = categories

    /**
     * 触发获取频道列表
     */
    fun triggerChannelLoad() {
        channelTrigger.value = ""
    }

    /**
     * 更新频道顺序
     */
    fun updateCategories(category: MutableList<NewsChannel.Categories>) {
        newsRepo.saveChannelOrder(category)
    }
}
