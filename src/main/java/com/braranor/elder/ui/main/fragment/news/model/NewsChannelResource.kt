/*
 * Loads the channel list for one page source from the network and stores it as JSON in that
 * source's Room table. As a NetLoader, createCall builds the request from device info and the
 * source's channelType, and saveResult persists the parsed NewsChannel. Each source writes to its
 * own DAO under one fixed row id, which NewsRepo.getChannel observes. shouldLoadFromDb returns
 * false.
 */
package com.braranor.elder.ui.main.fragment.news.model

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import app.net.ApiResponse
import app.net.NetLoader
import app.util.DeviceInfo
import app.util.NetRequest
import com.braranor.elder.data.NewsChannel
import app.db.DatabaseHolder
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.main.fragment.news.model.NewsRepo.PageSource

class NewsChannelResource(private val source: PageSource, netRequest: NetRequest) : NetLoader<NewsChannel>(netRequest) {

    override fun createCall(): LiveData<ApiResponse<NewsChannel>> {
        // The source's channelType goes out as text, so NEWS sends "0", VIDEO "2" and HOTLIST "3".
        return NetWork.Instance.mainApi.getNewsChannels(
            appVersionName = DeviceInfo.appVersionName,
            channelName = DeviceInfo.channelName,
            model = DeviceInfo.DeviceDetails().model,
            channelType = this.source.channelType.toString()
        )
    }

    override fun saveResult(item: NewsChannel) {
        when (source) {

            PageSource.NEWS -> {
                with(DatabaseHolder.database.newsChannelDao()) {
                    // old is null when no row exists yet, so the first result is always saved.
                    val old = findById("NewsChannel")?.data_value
                    val new = Gson().toJson(item)
                    // A write happens only when the serialized JSON differs from what is stored,
                    // so an identical response leaves the observed row untouched.
                    if (old != new) {
                        save("NewsChannel", new)
                    }
                }
            }

            PageSource.VIDEO -> {
                with(DatabaseHolder.database.videoChannelDao()) {
                    val old = findById("VideoChannel")?.data_value
                    val new = Gson().toJson(item)
                    if (old != new) {
                        save("VideoChannel", new)
                    }
                }

            }

            PageSource.HOTLIST -> {
                with(DatabaseHolder.database.hotListChannelDao()) {
                    val old = findById("HotListChannel")?.data_value
                    val new = Gson().toJson(item)
                    if (old != new) {
                        save("HotListChannel", new)
                    }
                }

            }

        }


    }

    override fun shouldLoadFromDb(): Boolean {
        return false
    }

}
