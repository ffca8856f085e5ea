/*
 * Shared constants for the news screens. They cover layout-mode ids for feed items,
 * preference-style key strings for timing and read-page tracking, request-mode codes for how a
 * load was triggered, and Intent extra names for the search detail page. The ints in each group
 * must stay distinct, because code compares them by value.
 */
package com.braranor.elder.ui.main.fragment.news.data

const val NEWS_MODE_PlainText = 4 // 不带图片的新闻
const val NEWS_MODE_SmallImage = 5 // 右侧单图,右侧为小图样式(优先展示第一张图,如果解析不到图片就不显示)
const val NEWS_MODE_GroupImages = 6 // 标题下方三图展示,只抓取3张图,如果解析不到图片就不显示
const val NEWS_MODE_LargeImage = 7 //标题下方大图(只取第一张)
const val NEWS_MODE_Video_H5 = 8

const val SHOW_USER_PROTOCOL = "showUserProtocol"  // 是否显示用户隐私协议
const val READ_NEWS_LATEST_TIME = "readNewsLatestTime" //用于已读页定时查询

const val LOAD_NEWS_LATEST_TIME = "loadNewsLatestTime" //用于新闻定时加载下一页记录
const val LOAD_VIDEOS_LATEST_TIME = "loadVideosLatestTime" //用于视频定时加载下一页记录
const val READ_PAGES = "readPages" //用于已读页定时查询

/**
 * Request modes run from 0 to 3, one value for each way a load starts.
 */
const val REQUEST_MODE_LOAD_LOCAL = 0 //从数据库读取
const val REQUEST_MODE_LOAD_INITIAL = 1  //进入页面自动刷新
const val REQUEST_MODE_LOAD_REFRESH = 2 // 手动点击顶部按钮刷新
const val REQUEST_MODE_LOAD_NEXT = 3 // 页面滚动到底部加载下一页

const val SDK_AD_VIEW_PARENT_CLICK_ENABLE = "sdkAdViewParentClickEnable" // 视频模式下sdk展示广告时接收父view的按压事件


 const val NEWS_MODE_Ad_Container = 10 //直接输出广告的容器
 const val NEWS_MODE_Video_Vertical = 11 //竖屏视频模式
 const val NEWS_MODE_Video_Horizontal = 12 //横屏视频模式
 const val NEWS_MODE_Vertical_Image = 13 //三张竖图样式(区别于类型6，三张图片仅添加左右margin)

const val NEWS_MODE_Ad_Cus_LargeImage = 14 //百度自定义大图广告
/**
 * Mode 9 is declared last but fills the gap between 8 and 10. Layout modes therefore cover 4
 * through 14 with no repeats, and any new mode needs a value outside that range.
 */
const val NEWS_MODE_GroupVideos = 9 //小视频模式(没有播放按钮)

/**
 * Names of the Intent extras read by the search detail page. The sender must use these exact
 * strings, or the extras come back missing.
 */
const val SEARCH_DETAIL_RECEIVE_INTENT_DATA_URL = "url"

const val SEARCH_DETAIL_RECEIVE_INTENT_DATA_TEXT = "text"

const val SEARCH_DETAIL_RECEIVE_INTENT_DATA_ISBAIDUHOT = "isBaiduHot"

const val SEARCH_DETAIL_RECEIVE_INTENT_DATA_ISVOICE = "isVoice"
