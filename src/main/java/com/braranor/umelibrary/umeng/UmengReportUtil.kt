/*
 * Defines event ids for analytics reporting and sends events through MobclickAgent. Overloads take
 * no attributes, a single attribute string, one key/value pair, or a full attribute map. The
 * nullable-string overload falls back to the attribute-free call when its value is null or empty.
 */
package com.braranor.umelibrary.umeng

import android.content.Context

import com.umeng.analytics.MobclickAgent

/**
 *description 友盟数据统计工具类
 */
object UmengReportUtil {
    //新闻列表曝光
    const val REPORT_NEWS_SHOW = "news_show"

    //新闻列表点击
    const val REPORT_NEWS_CLICK = "news_click"

    //新闻tab曝光
    const val REPORT_NEWS_TAB_SHOW = "news_tab_show"

    //新闻穿插广告曝光
    const val REPORT_NEWS_AD_SHOW = "news_ad_show_v2"

    //新闻穿插广告点击
    const val REPORT_NEWS_AD_CLICK = "news_ad_click_v2"

    //视频信息流广告曝光
    const val REPORT_VIDEO_AD_SHOW = "video_ad_show_v2"

    //视频信息流广告点击
    const val REPORT_VIDEO_AD_CLICK = "video_ad_click_v2"

    //视频信息流广告播放完毕
    const val REPORT_VIDEO_AD_FINISH = "video_ad_finish"

    //开屏广告曝光
    const val REPORT_SPLASH_SHOW = "splash_show"

    //开屏广告点击
    const val REPORT_SPLASH_CLICK = "splash_click"

    //分享到微信
    const val REPORT_SHARE_WX = "share_wx"

    //分享到朋友圈
    const val REPORT_SHARE_WX_CIRCLE = "share_wx_circle"

    //底部tab点击
    const val REPORT_BOTTOM_TAB_CLICK = "bottom_tab_click"

    //搜索bar点击
    const val REPORT_SEARCH_BAR_CLICK = "search_bar_click"

    //语音搜索点击
    const val REPORT_VOICE_SEARCH_CLICK = "voice_search_click"

    //语音搜索成功
    const val REPORT_VOICE_SEARCH_SUCCESS = "voice_search_success"

    //搜索键点击
    const val REPORT_SEARCH_BUTTON_CLICK = "search_button_click"

    //用户签到
    const val REPORT_USER_SIGN_IN = "user_sign_in"

    //登录成功
    const val REPORT_LOGIN_USER = "login_user"

    //用户来源 feed or download
    const val REPORT_USER_FEED = "user_feed"

    //用户来源 feed or download
    const val REPORT_USER_FEED_DOWNLOAD = "user_feed_download"


    /**
     * 基本数据上传
     * params 上传参数
     */
    fun baseReport(con: Context, eventId: String, params: Map<String, String>) {
        // Sends every entry of params as an attribute of this one event.
        MobclickAgent.onEvent(con, eventId, params)

    }

    //上传属性
    fun baseReport(context: Context, event_id: String, key: String, value: String) {
        // Wraps the single pair in a one-entry map and reports it with onEventObject rather than
        // onEvent.
        MobclickAgent.onEventObject(
            context, event_id, mapOf(
                key to
                        value
            )
        )
    }

    /**
     * 基本数据上传 不带属性
     */
    fun baseReport(con: Context, event_id: String) {
        // Records only the event id, with no attributes.
        MobclickAgent.onEvent(con, event_id)

    }

    /**
     * 基本数据上传 带属性
     * @param eventId 事件id
     * @param value 事件属性值
     */
    fun baseReport(con: Context, eventId: String, value: String?) {
        // Null or empty values are not sent; the event is reported without attributes instead.
        if (value.isNullOrEmpty()) {
            baseReport(con, eventId)
        } else {
            // Here value is smart-cast to a non-null String by the isNullOrEmpty contract.
            MobclickAgent.onEvent(con, eventId, value)
        }

    }
}
