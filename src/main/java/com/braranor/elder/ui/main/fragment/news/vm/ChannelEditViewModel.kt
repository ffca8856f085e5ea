/*
 * Thin view model that forwards channel lists to a ChannelEditRepository built with false. It
 * turns categories into editable beans and saves edited beans back.
 */
package com.braranor.elder.ui.main.fragment.news.vm

import androidx.lifecycle.ViewModel
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.data.EditChannelBean
import com.braranor.elder.ui.main.fragment.news.model.ChannelEditRepository

class ChannelEditViewModel : ViewModel() {
    val repo = ChannelEditRepository(false)

    fun getEditChannel(origine:List<NewsChannel.Categories>): List<EditChannelBean> {
        return repo.getEditChannel(origine)
    }
    fun saveEditChannel(channels:List<EditChannelBean>){
        repo.saveEditChannel(channels)
    }
}
