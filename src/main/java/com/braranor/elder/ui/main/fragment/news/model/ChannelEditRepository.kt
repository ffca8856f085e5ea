/*
 * Builds and persists the editable channel list for a channel-management screen, keeping separate
 * news and video copies chosen by isVideoType. Selected and unselected channels are stored as Gson
 * JSON strings in shared preferences through property delegates. getEditChannel reads them into
 * one flat list: a selected header, selected entries, an unselected header, then unselected
 * entries. saveEditChannel takes such a list back, drops both headers by type and writes the two
 * groups.
 */
package com.braranor.elder.ui.main.fragment.news.model

import app.data.channel.ChannelConstants
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braranor.elder.data.NewsChannel.Categories
import com.braranor.elder.ui.main.fragment.news.data.EditChannelBean
import com.braranor.umelibrary.utils.SharedPreferenceUtil
import java.lang.reflect.Type

/**
 * Row types stored in EditChannelBean.type. The two tint values mark header rows; the other two
 * mark real channel entries.
 */
const val SELECTED_CHANNEL_TINT = 1
const val UNSELECT_CHANNEL_TINT = 2
const val SELECTED_CHANNEL = 3
const val UNSELECT_CHANNEL = 4

class ChannelEditRepository(val isVideoType: Boolean) {


    var mChannelSelected: String by SharedPreferenceUtil(ChannelConstants.KEY_CHANNEL_SELECTED, "")

    var mChannelUnSelect: String by SharedPreferenceUtil(ChannelConstants.KEY_CHANNEL_UNSELECT, "")

    var mVideoChannelSelected: String by SharedPreferenceUtil(ChannelConstants.KEY_VIDEO_CHANNEL_SELECTED, "")

    var mVideoChannelUnSelect: String by SharedPreferenceUtil(ChannelConstants.KEY_VIDEO_CHANNEL_UNSELECT, "")

    /**
     * Captures the generic List<EditChannelBean> type so Gson can deserialize the stored JSON into
     * a typed list.
     */
    private val type: Type = object : TypeToken<List<EditChannelBean>>() {}.type
    /**
     * One shared buffer, cleared and refilled on each getEditChannel call. A list returned earlier
     * changes when the method is called again.
     */
    private val channel: MutableList<EditChannelBean> = ArrayList()

    /**
     * Returns null when the stored string is blank, so "nothing saved yet" differs from a saved
     * list.
     */
    val selectedChannel: List<EditChannelBean>?
        get() {
            if (isVideoType) {
                if (mVideoChannelSelected.isNotBlank()) {
                    return Gson().fromJson(mVideoChannelSelected, type)
                }
            } else {

                if (mChannelSelected.isNotBlank()) {
                    return Gson().fromJson(mChannelSelected, type)
                }
            }
            return null
        }

    val unSelectChannel: List<EditChannelBean>?
        get() {
            if (isVideoType) {
                if (mVideoChannelUnSelect.isNotBlank()) {
                    return Gson().fromJson(mVideoChannelUnSelect, type)
                }
            } else {
                if (mChannelUnSelect.isNotBlank()) {
                    return Gson().fromJson(mChannelUnSelect, type)
                }
            }
            return null
        }

    fun getEditChannel(origine: List<Categories>): List<EditChannelBean> {
        val savedSelected = this.selectedChannel //已選擇的頻道
        //添加提示語 "我的頻道"
        val selectedHeader = EditChannelBean(
            SELECTED_CHANNEL_TINT,
            Categories("我的频道", Integer.valueOf(-1))
        )
        channel.clear()
        channel.add(selectedHeader)
        // If selected is null or empty, every origin channel becomes selected. Example: origin [A,
        // B] with nothing saved gives [header, A, B, header]. A saved "[]" also decodes to empty
        // and triggers this default.
        if (savedSelected.isNullOrEmpty() && origine.isNotEmpty()) {
            //第一次進入頻道管理 默認所有頻道爲已選;
            for (c in origine) {
                val bean = EditChannelBean(SELECTED_CHANNEL, c)
                channel.add(bean)
            }
        } else {
            savedSelected?.let { channel.addAll(it) }
        }

        //未選頻道
        val savedUnselected = this.unSelectChannel
        //添加提示語 "频道推荐"
        val unselectedHeader = EditChannelBean(
            UNSELECT_CHANNEL_TINT,
            Categories("频道推荐", Integer.valueOf(-1))
        )
        this.channel.add(unselectedHeader)

        // Unselected entries are appended after the second header, or nothing is added when none
        // are stored.
        savedUnselected?.let { this.channel.addAll(it) }

        return this.channel
    }

    /**
     * Filtering by type removes both header rows and keeps the relative order. Example: [header,
     * A, header, C] saves selected [A] and unselected [C].
     */
    fun saveEditChannel(editChannelBean: List<EditChannelBean>) {

        var selectedChannels =
            editChannelBean.filter { it.type == SELECTED_CHANNEL }
        var unSelectedChannels =
            editChannelBean.filter { it.type == UNSELECT_CHANNEL }

        if (isVideoType) {
            mVideoChannelSelected = Gson().toJson(selectedChannels)
            mVideoChannelUnSelect = Gson().toJson(unSelectedChannels)
        } else {
            mChannelSelected = Gson().toJson(selectedChannels)
            mChannelUnSelect = Gson().toJson(unSelectedChannels)
        }
    }


}
