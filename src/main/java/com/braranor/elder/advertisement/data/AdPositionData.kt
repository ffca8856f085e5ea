/*
 * Wraps a success flag, message and settings list; each setting is also a Room row in
 * AdPositionConfig, keyed by key, with JSON "val" read into value.
 */
package com.braranor.elder.advertisement.data

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

data class AdPositionData(
    var success: Boolean?,
    var message: String?,
    var settings: MutableList<AdPositionData.Setting>?
) {
    @Entity(tableName = "AdPositionConfig")
    data class Setting(
        @PrimaryKey
        var key: String,
        @SerializedName("val")
        var value: String?,
        var desc: String?
    )
}
