/*
 * Serves channel lists and page numbers for one page source of the news screens. Channel lists
 * come from the Room rows that NewsChannelResource fills with JSON and are read back through
 * getChannel. The user's selected and unselected channels live in ChannelStore as JSON.
 * saveChannelOrder merges a fresh channel list into those stored lists, and buildChannel turns the
 * selected list into a NewsChannel. nextPage keeps a page counter for each scene, saves it to
 * shared preferences and reuses it when the last request was under five minutes ago.
 */
package com.braranor.elder.ui.main.fragment.news.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import app.net.Resource
import app.util.NetRequest
import com.braranor.elder.data.HotListChannelDB
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.data.NewsChannelDB
import com.braranor.elder.data.VideoChannelDB
import app.db.DatabaseHolder
import com.braranor.elder.ui.main.fragment.news.data.EditChannelBean
import com.braranor.umelibrary.utils.SharedPreferenceUtil
import app.data.channel.ChannelConstants
import app.data.channel.ChannelStore
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class NewsRepo(val pageSource: PageSource) {
    private val channelDataSource = ChannelStore(pageSource)
    private val channelListType = EditChannelListType().type
    /**
     * Maps a channel's sceneId to the last page index handed out for it.
     */
    private var pageCounts = ConcurrentHashMap<String, Int>()
    /**
     * Time of the last nextPage call, used for the five-minute reuse window.
     */
    private var readNewsLatestTime: Long by SharedPreferenceUtil("readNewsLatestTime", System.currentTimeMillis())

    // 阅读数据缓存时间， 默认是五分钟
    private var readNewsPages: ConcurrentHashMap<String, Int> by SharedPreferenceUtil(
        "readPages",
        ConcurrentHashMap<String, Int>()
    )

    val type: Type
        get() = channelListType

    /**
     * Selected channels first, then unselected ones. A null list from the store is skipped, so the
     * result can be empty but never null.
     */
    private val editChannels: List<EditChannelBean>
        get() {
            val joinChannels = ArrayList<EditChannelBean>()
            channelDataSource.getSelectedChannels()?.let { joinChannels.addAll(it) }
            channelDataSource.getUnselectedChannels()?.let { joinChannels.addAll(it) }
            return joinChannels
        }

    /**
     * A missing row passes a null string to Gson, which gives a null channel rather than an
     * exception.
     */
    private fun parseVideoChannel(newsChannelDB: VideoChannelDB?): NewsChannel? {
        return Gson().fromJson(newsChannelDB?.data_value, NewsChannel::class.java)
    }

    private fun parseNewsChannel(newsChannelDB: NewsChannelDB?): NewsChannel? {
        return Gson().fromJson(newsChannelDB?.data_value, NewsChannel::class.java)
    }

    private fun parseHotListChannel(newsChannelDB: HotListChannelDB?): NewsChannel? {
        return Gson().fromJson(newsChannelDB?.data_value, NewsChannel::class.java)
    }

    /**
     * Example for mode 1: a stored page of 4 gives 5, and no stored page gives 1. For modes 2 and
     * 3, no stored page falls back to 1 through ?: and then becomes 2. A null sceneId gives 1 and
     * records nothing. Any other mode returns -1.
     */
    private fun nextPage(channel: NewsChannel.Categories, requestModel: Int): Int {
        val elapsed = System.currentTimeMillis() - readNewsLatestTime
        // 五分钟内沿用本地缓存的页码
        if (pageCounts.isEmpty() && elapsed < 5 * 60 * 1000) pageCounts = readNewsPages
        val currentPageIndex =
            when (requestModel) {
                // 首次加载：已有页码时加一，否则从 1 开始
                1 -> {
                    var pageIndex = 1
                    channel.sceneId?.let {
                        val lastPageIndex = pageCounts[it]
                        if (lastPageIndex != null) {
                            pageIndex = lastPageIndex + 1
                        }
                        pageCounts[it] = pageIndex
                    }
                    pageIndex
                }
                // 上拉、下拉：页码有效时加一，否则回到 1
                2, 3 -> {
                    var pageIndex = 1
                    channel.sceneId?.let {
                        val lastPageIndex = pageCounts[it] ?: 1
                        if (lastPageIndex > 0) {
                            pageIndex = lastPageIndex + 1
                        }
                        pageCounts[it] = pageIndex
                    }
                    pageIndex
                }
                else -> -1
            }
        // The timestamp and the whole map are saved on every call, even for mode -1, so the
        // five-minute window runs from the latest request.
        readNewsLatestTime = System.currentTimeMillis()
        readNewsPages = pageCounts
        return currentPageIndex
    }

    /**
     * HOTLIST falls under else, so every source other than NEWS and VIDEO reads the HotListChannel
     * row.
     */
    fun getChannel(): LiveData<NewsChannel> {
        return when (pageSource) {
            PageSource.NEWS -> Transformations.map(
                DatabaseHolder.database.newsChannelDao().observeById("NewsChannel")
            ) { db -> parseNewsChannel(db) }
            PageSource.VIDEO -> Transformations.map(
                DatabaseHolder.database.videoChannelDao().observeById("VideoChannel")
            ) { db -> parseVideoChannel(db) }
            else -> Transformations.map(
                DatabaseHolder.database.hotListChannelDao().observeById("HotListChannel")
            ) { db -> parseHotListChannel(db) }
        }

    }

    /**
     * Uses the source passed in, not this repo's pageSource.
     */
    fun fetchChannel(source: PageSource): LiveData<Resource<NewsChannel>> {
        val newsChannelResource = NewsChannelResource(source, NetRequest())
        return newsChannelResource.asLiveData()
    }

    /**
     * The result is set with value immediately, so it holds the channel as soon as it is returned,
     * and setValue must be called on the main thread.
     */
    fun buildChannel(): LiveData<NewsChannel> {
        val newsChannelLiveData = MutableLiveData<NewsChannel>()
        val selectedCategories = ArrayList<NewsChannel.Categories>()
        channelDataSource.getSelectedChannels()?.let {
            if (it.isNotEmpty()) {
                it.forEach { bean ->
                    selectedCategories.add(bean.categorie)
                }
            }
        }
        if (selectedCategories.isEmpty()) {
            // The fallback reads whatever value the LiveData from getChannel holds at this moment.
            val channel = getChannel().value
            channel?.categories?.let { selectedCategories.addAll(it) }
        }
        val newsChannel = NewsChannel(true, "", selectedCategories)
        newsChannelLiveData.value = newsChannel
        return newsChannelLiveData
    }

    /**
     * Example: fresh list [A,B,D], stored selected [A,C] and unselected [B]. Removed channels are
     * [A,C,B] minus [A,B,D], which is [C], and new channels are [A,B,D] minus [A,C,B], which is
     * [D]. Selected becomes [A,D] and unselected stays [B]. removeAll matches categories by
     * equals. An empty fresh list changes nothing.
     */
    fun saveChannelOrder(originalCategory: List<NewsChannel.Categories>) {
        if (originalCategory.isNotEmpty()) {
            val channels = editChannels
            val existCategories = ArrayList<NewsChannel.Categories>()
            val editCategories = ArrayList<NewsChannel.Categories>()
            val sortCategories = ArrayList<NewsChannel.Categories>()

            sortCategories.addAll(originalCategory)
            if (channels.isNotEmpty()) {
                channels.forEach { channel ->
                    editCategories.add(channel.categorie)
                    existCategories.add(channel.categorie)
                }
                // editCategories 留下已移除的频道，sortCategories 留下新增的频道
                editCategories.removeAll(originalCategory)
                sortCategories.removeAll(existCategories)
            }
            // 缓存到本地的已选择
            val selectedCategoriess = channelDataSource.getSelectedChannels()?.map { it.categorie }
            val selectedCategories = selectedCategoriess?.let { ArrayList(it) }
            // 缓存到本地的未选择
            val unselectedCategoriess = channelDataSource.getUnselectedChannels()?.map { it.categorie }
            val unselectedCategories = unselectedCategoriess?.let { ArrayList(it) }
            //删除
            selectedCategories?.removeAll(editCategories)
            // 添加
            selectedCategories?.addAll(sortCategories)
            // 删除
            unselectedCategories?.removeAll(editCategories)
            //选择的新闻类型
            val selectedNewsChannel =
                selectedCategories?.map { categories -> EditChannelBean(ChannelConstants.TYPE_CHANNEL_ITEM, categories) }
            // json
            when (pageSource) {
                // Each source writes its own pair of ChannelStore fields, and HOTLIST is again the
                // else branch. If the stored list was null, the serialized null is still written.
                PageSource.NEWS -> channelDataSource.mChannelSelected = Gson().toJson(selectedNewsChannel)
                PageSource.VIDEO -> channelDataSource.mVideoChannelSelected =
                    Gson().toJson(selectedNewsChannel)
                else -> channelDataSource.mHotListChannelSelected = Gson().toJson(selectedNewsChannel)
            }
            //未选择的新闻类型
            val unselectedNewsChannel =
                unselectedCategories?.map { categories -> EditChannelBean(ChannelConstants.TYPE_OTHER_CHANNEL, categories) }
            // json
            when (pageSource) {
                PageSource.NEWS -> channelDataSource.mChannelUnSelect = Gson().toJson(unselectedNewsChannel)
                PageSource.VIDEO -> channelDataSource.mVideoChannelUnSelect = Gson().toJson(unselectedNewsChannel)
                else -> channelDataSource.mHotListChannelUnSelected = Gson().toJson(unselectedNewsChannel)
            }

        }
    }

    /**
     * channelType is the number sent with the channel request for each source.
     */
    enum class PageSource(val channelType: Int) {
        NEWS(0),
        VIDEO(2),
        HOTLIST(3)
    }
}
