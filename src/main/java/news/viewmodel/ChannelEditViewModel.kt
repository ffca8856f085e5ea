/*
 * Thin view model that passes channel editing to a ChannelStore built for the NEWS page source,
 * both for turning categories into edit beans and for saving the edited list.
 */
package news.viewmodel

import androidx.lifecycle.ViewModel

import app.data.channel.ChannelStore

import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.data.EditChannelBean
import com.braranor.elder.ui.main.fragment.news.model.NewsRepo

class ChannelEditViewModel : ViewModel() {

    val repository = ChannelStore(NewsRepo.PageSource.NEWS)

    fun convertToEditBeans(origine: List<NewsChannel.Categories>): List<EditChannelBean> {
        return repository.buildChannelList(origine)
    }

    fun saveChannels(channels: List<EditChannelBean>) {
        repository.saveChannels(channels)
    }
}
