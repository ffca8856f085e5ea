/*
 * Lists operation events, each carrying the string kept in operationName, for ad positions, filter
 * words and video ads.
 */
package com.braranor.elder.db.dao

enum class OperationEvent(val operationName: String) {

    //初始化广告位1
    INIT_1("init_ad_pos"),

    //初始化广告位2
    INIT_2("init_ad_pos2"),

    UP_1("up_ad_pos"),

    UP_2("up_ad_pos2"),

    DOWN_1("down_ad_pos"),

    DOWN_2("down_ad_pos2"),

    FILTER_WORDS("filter_words"),

    VIDEO_AD_INIT("video_ad_init"),

    VIDEO_AD_UP("video_ad_up")
}
