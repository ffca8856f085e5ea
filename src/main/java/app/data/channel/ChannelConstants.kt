/*
 * Holds row-type codes and preference keys for channel editing; the news, video and hot-list pages
 * each read and write their own selected and unselected key pair.
 */
package app.data.channel

object ChannelConstants {
    const val TYPE_MY_CHANNEL = 1
    const val TYPE_RECOMMEND = 2
    const val TYPE_CHANNEL_ITEM = 3
    const val TYPE_OTHER_CHANNEL = 4
    const val KEY_CHANNEL_SELECTED = "channel_selected"
    const val KEY_CHANNEL_UNSELECT = "channel_unSelect"

    // 视频页专用
    const val KEY_VIDEO_CHANNEL_SELECTED = "video_channel_selected"
    const val KEY_VIDEO_CHANNEL_UNSELECT = "video_channel_unSelect"

    // 榜单页专用
    const val KEY_HOT_LIST_SELECTED = "hot_list_channel_selected"
    const val KEY_HOT_LIST_UNSELECTED = "hot_list_channel_unSelected"
}
