/*
 * Holds the constants for ad tracking: a URL template with brace placeholders, four numeric type
 * codes and the click action name.
 */
package app.ad.track

/**
 * 广告追踪常量
 * 
 * 定义广告追踪URL和相关参数
 */
object TrackConstants {
    /**
     * 广告追踪URL模板
     */
    const val TRACK_URL_TEMPLATE = "http://browser.example/cn_api/ads/track?aid={adId}&type={adType}&atc={action}&uid={uid}"
    
    /**
     * 广告类型常量
     */
    const val TYPE_ONE = 1
    const val TYPE_TWO = 2
    const val TYPE_THREE = 3
    const val TYPE_FIVE = 5
    
    /**
     * 广告动作类型
     */
    const val CLICK_ACTION = "click"
}
