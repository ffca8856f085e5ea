/*
 * Holds the analytics event-ID strings used across the app, and thin wrappers that send an event
 * to MobclickAgent. An event can go bare, with a single value, with one key-value object, or with
 * a parameter map. The object keeps no state. Callers pass a Context and one of these IDs to each
 * call.
 */
package app.analytics

import android.content.Context
import com.umeng.analytics.MobclickAgent

object AnalyticsHelper {
    //事件ID
    const val NEWS_LISTEN = "news_listen"
    const val NEWS_LISTEN_CLICK = "news_listen_click"
    const val SEARCH_SUCCESS = "search_success"
    const val SEARCH_BAR_CLICK = "search_bar_click"
    const val SEARCH_BUTTON_CLICK = "search_button_click"
    const val NEWS_TAB_SHOW = "news_tab_show"
    const val NEWS_SHOW = "news_show"
    const val NEWS_CLICK = "news_click"
    const val BOTTOM_TAB_CLICK = "bottom_tab_click"
    const val SPLASH_SHOW = "splash_show"
    const val SPLASH_CLICK = "splash_click"

    /**
     * 登录事件
     */
    const val LOGIN_USER = "login_user"

    /**
     * 语音搜索点击
     */
    const val VOICE_SEARCH_CLICK = "voice_search_click"
    const val VOICE_SEARCH_SUCCESS = "voice_search_success"

    /**
     * 视频广告播放完成
     */

    const val VIDEO_AD_FINISH = "video_ad_finish"
    /**
     * 签到
     */
    const val USER_SIGN_IN = "user_sign_in"

    /**
     * 反馈
     */
    const val USER_FEED = "user_feed"

    /**
     * 反馈-下载
     */
    const val USER_FEED_DOWNLOAD = "user_feed_download"

    /**
     * 用户分享到微信
     */
    const val SHARE_WX = "share_wx"

    /**
     * 用户分享到微信朋友圈
     */
    const val SHARE_WX_CIRCLE = "share_wx_circle"


    /**
     * 广告曝光事件
     */
    const val NEWS_AD_SHOW_V2 = "news_ad_show_v2"

    /**
     * 广告点击事件
     */
    const val NEWS_AD_CLICK_V2 = "news_ad_click_v2"

    /**
     * 广告曝光事件
     */
    const val VIDEO_AD_SHOW_V2 = "video_ad_show_v2"

    /**
     * 广告点击事件
     */
    const val VIDEO_AD_CLICK_V2 = "video_ad_click_v2"

    //视频单独用户行为统计
    const val VIDEO_SHOW = "video_show"
    const val VERTICALVIDEO_AD_SHOW = "verticalvideo_ad_show"
    const val VERTICALVIDEO_AD_CLICK = "verticalvideo_ad_click"
    //视频单独用户行为统计

    const val SHOW_HOMEPAGE = "show_homepage"


    /**
     * Reports the bare event ID with no attribute; logEventWithValue falls back to this path for
     * null or empty values.
     */
    fun logEvent(con: Context, event_id: String) {
        MobclickAgent.onEvent(con, event_id)

    }


    /**
     * 如果传递 value 为null或空 就传递不带有 value 的 onEvent
     * @param con Context
     * @param eventId String
     * @param value String?
     */
    fun logEventWithValue(con: Context, eventId: String, value: String?) {
        // A null value skips let and reaches the elvis branch. An empty string takes the isEmpty
        // branch. So only a non-empty value is sent as the event value: value "" logs just
        // eventId, and value "tab2" logs eventId with "tab2". The let block always yields Unit,
        // never null, so the elvis runs only when value is null.
        value?.let {
            if (it.isEmpty()) {
                logEvent(con, eventId)
            } else {
                MobclickAgent.onEvent(con, eventId, value)
            }
        } ?: logEvent(con, eventId)

    }

    /**
     * Wraps the single key and value into a one-entry map and sends it through onEventObject,
     * while logEventParams forwards an existing String map through onEvent.
     */
    fun logEventObject(context: Context, event_id: String,key: String,value: String) {
        MobclickAgent.onEventObject(context, event_id, mapOf(key to value))
    }

    fun logEventParams(con: Context, eventId: String, params: Map<String, String>) {
        MobclickAgent.onEvent(con, eventId, params)
    }

}
