/*
 * Integer codes shared by the ad classes: slot positions, ad types, a no-fill error code, and the
 * interaction kinds that CSJFeedAd maps the SDK's own codes onto.
 */
package com.braranor.elder.advertisement.adContent

/**
 * PACKAGE_NAME: com.braranor.elder.advertisement.adContent
 */
//广告槽位（自定义）1.开屏，2.页面顶部，3.页面中部，4.页面底部
const val SLOT_AD_SPLASH = 1
const val SLOT_AD_BANNER_TOP = 2
const val SLOT_AD_BANNER_MIDDLE = 3
const val SLOT_AD_BANNER_BOTTOM = 4
const val SLOT_AD_INTERS = 5

//广告类型（自定义）
const val AD_TYPE_START_PAGE = 1
const val AD_TYPE_REWARD = 5
/**
 * Has the same value 5 as AD_TYPE_REWARD and SLOT_AD_INTERS, so a code only has a meaning within
 * its own group.
 */
const val AD_NOT_FILL = 5
const val AD_INTERACTION_TYPE_BROWSER = 1 //(网页，落地页)
const val AD_INTERACTION_TYPE_DOWNLOAD = 2 //(应用下载类广告)
const val AD_INTERACTION_TYPE_DIAL = 3 //(拨打电话)
const val AD_INTERACTION_TYPE_UNKNOWN = 4

//自定义广告模板
const val AD_TYPE_NEWS_FEED = 6
const val AD_TYPE_VIDEOS_FEED = 7
