/*
 * Room entity for one ad schedule row, keyed by id, with its ad type, source, rule strings, notes,
 * display settings and update timestamp.
 */
package com.braranor.elder.advertisement.splashAd.splashBean

import androidx.room.Entity

@Entity(primaryKeys = ["id"])
data class EAdSchedule(
    var id: Long? = null,
    var ad_type: Int?,
    var ad_source_type: Int?,
    var ad_source_url: String?,
    var rules: String?,
    var rules_params: String?,
    var notes: String?,
    var extra_info: String?,
    var display_type: Int? = 0,
    var page_list_str: String? = null,
    var updateTime: Long? = 0,//更新时间戳
)
