/*
 * Room table of hot words keyed by title, so no two rows share a title; the time and validity
 * fields have defaults.
 */
package com.braranor.elder.ui.search.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "EHotWord")
data class EHotWord constructor(
    var type: Int,
    /*热词*/
    @PrimaryKey var title: String,
    var url: String,
    var gid: Int,
    var saveTime: Long? = 0,
    var isValid: Boolean? = false,
    var updateTime: Long? = 0
) {
}
