/*
 * Builds and saves the channel-editing list for one page source. Selected and unselected channels
 * are kept as JSON strings, one pair of keys per source. Any source other than video or news uses
 * the hot-list pair. buildChannelList reads both lists and adds two header rows; saveChannels
 * filters the edited rows back into the two strings. Every read and write follows the pageSource
 * given at construction.
 */
package app.data.channel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.data.EditChannelBean
import com.braranor.elder.ui.main.fragment.news.model.NewsRepo
import com.braranor.elder.ui.main.fragment.news.model.NewsRepo.PageSource
import com.braranor.umelibrary.utils.SharedPreferenceUtil

class ChannelStore(
    private val pageSource: NewsRepo.PageSource
) {

    /**
     * Each holder is keyed by its ChannelConstants key with an empty-string default; a blank value
     * is read as nothing saved.
     */
    private val selectedChannelPref =
        SharedPreferenceUtil<String>(ChannelConstants.KEY_CHANNEL_SELECTED, "")

    private val unselectedChannelPref =
        SharedPreferenceUtil<String>(ChannelConstants.KEY_CHANNEL_UNSELECT, "")

    private val videoSelectedChannelPref =
        SharedPreferenceUtil<String>(ChannelConstants.KEY_VIDEO_CHANNEL_SELECTED, "")

    private val videoUnselectedChannelPref =
        SharedPreferenceUtil<String>(ChannelConstants.KEY_VIDEO_CHANNEL_UNSELECT, "")

    private val hotListSelectedChannelPref =
        SharedPreferenceUtil<String>(ChannelConstants.KEY_HOT_LIST_SELECTED, "")

    private val hotListUnselectedChannelPref =
        SharedPreferenceUtil<String>(ChannelConstants.KEY_HOT_LIST_UNSELECTED, "")

    var mChannelSelected by selectedChannelPref
    var mChannelUnSelect by unselectedChannelPref

    var mVideoChannelSelected by videoSelectedChannelPref
    var mVideoChannelUnSelect by videoUnselectedChannelPref

    var mHotListChannelSelected by hotListSelectedChannelPref
    var mHotListChannelUnSelected by hotListUnselectedChannelPref

    /**
     * Gson type token for a list of EditChannelBean, so fromJson yields typed elements rather than
     * generic maps.
     */
    private val listType =
        object : TypeToken<List<EditChannelBean>?>() {}.type

    /**
     * buildChannelList returns this same instance and clears and refills it on each call, so a
     * list returned earlier changes too.
     */
    private val channels = mutableListOf<EditChannelBean>()



    private fun mergeSavedChannels(): MutableList<EditChannelBean> {
        val saved = mutableListOf<EditChannelBean>()
        getSelectedChannels()?.let(saved::addAll)
        getUnselectedChannels()?.let(saved::addAll)
        return saved
    }

    /**
     * The result is laid out as my-channel header, selected rows, recommend header, unselected
     * rows. Example: with nothing saved and three categories passed in, it holds header, three
     * TYPE_CHANNEL_ITEM rows, header, five rows in all.
     */
    fun buildChannelList(origine: List<NewsChannel.Categories>): List<EditChannelBean> {

        val originChannels = origine
        val savedChannels = mergeSavedChannels()

        var selectedChannels: List<EditChannelBean>? = mutableListOf()
        var unselectedChannels: List<EditChannelBean>? = mutableListOf()
        var newChannelList = mutableListOf<EditChannelBean>()

        selectedChannels = getSelectedChannels()
        channels.clear()
        channels.add(EditChannelBean(ChannelConstants.TYPE_MY_CHANNEL, NewsChannel.Categories("我的频道", -1)))

        // An empty saved list counts as nothing saved: saveChannels writes "[]" when no row is
        // selected, and that parses to an empty list, so the passed categories are shown again.
        // When selected channels exist, the passed categories are ignored.
        if (selectedChannels.isNullOrEmpty() && originChannels.isNotEmpty()) {
            for (item in originChannels) {
                channels.add(EditChannelBean(ChannelConstants.TYPE_CHANNEL_ITEM, item))
            }
        } else if (selectedChannels != null) {
            channels.addAll(selectedChannels)
        }

        unselectedChannels = getUnselectedChannels()
        // The recommend header is added even without unselected channels, so the list always holds
        // both headers.
        channels.add(EditChannelBean(ChannelConstants.TYPE_RECOMMEND, NewsChannel.Categories("频道推荐", -1)))

        if (unselectedChannels != null) {
            channels.addAll(unselectedChannels)
        }
        return channels
    }



    /**
     * Returns null for a blank stored string, otherwise the Gson-parsed list for the current
     * source.
     */
    fun getSelectedChannels(): List<EditChannelBean>? =
        when (pageSource) {

            PageSource.VIDEO ->
                mVideoChannelSelected.takeIf { it.isNotBlank() }
                    ?.let { Gson().fromJson(it, listType) }

            PageSource.NEWS ->
                mChannelSelected.takeIf { it.isNotBlank() }
                    ?.let { Gson().fromJson(it, listType) }

            else ->
                mHotListChannelSelected.takeIf { it.isNotBlank() }
                    ?.let { Gson().fromJson(it, listType) }
        }

    fun getUnselectedChannels(): List<EditChannelBean>? =
        when (pageSource) {

            PageSource.VIDEO ->
                mVideoChannelUnSelect.takeIf { it.isNotBlank() }
                    ?.let { Gson().fromJson(it, listType) }

            PageSource.NEWS ->
                mChannelUnSelect.takeIf { it.isNotBlank() }
                    ?.let { Gson().fromJson(it, listType) }

            else ->
                mHotListChannelUnSelected.takeIf { it.isNotBlank() }
                    ?.let { Gson().fromJson(it, listType) }
        }

    /**
     * Only TYPE_CHANNEL_ITEM rows are stored as selected and TYPE_OTHER_CHANNEL rows as
     * unselected; header rows and other types are dropped. Example: [type 1, 3, 3, 2, 4] saves two
     * selected and one unselected.
     */
    fun saveChannels(editChannelBean: List<EditChannelBean>) {
        val selectedList = editChannelBean.filter { it.type == ChannelConstants.TYPE_CHANNEL_ITEM }
        val unselectedList = editChannelBean.filter { it.type == ChannelConstants.TYPE_OTHER_CHANNEL }
        // Both strings for the source are overwritten together, so the list passed in replaces
        // everything stored for that page.
        when(pageSource){
            PageSource.VIDEO -> {
                mVideoChannelSelected = Gson().toJson(selectedList)
                mVideoChannelUnSelect = Gson().toJson(unselectedList)
            }
            PageSource.NEWS -> {
                mChannelSelected = Gson().toJson(selectedList)
                mChannelUnSelect = Gson().toJson(unselectedList)

            }
            else -> {
                mHotListChannelSelected = Gson().toJson(selectedList)
                mHotListChannelUnSelected = Gson().toJson(unselectedList)

            }
        }
    }
}
