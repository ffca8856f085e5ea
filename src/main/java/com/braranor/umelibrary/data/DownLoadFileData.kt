/*
 * Holds one download's stored state as a Room row: URL, file name, total size, bytes reached in
 * range, progress, Status and UI flags. The two properties at the end add no storage of their own;
 * they read and write isStatus and isReloadChecked.
 */
package com.braranor.umelibrary.data

import androidx.room.Entity
import com.braranor.umelibrary.R

/**
 * Rows are keyed by downTime, so two downloads with equal times share one key.
 */
@Entity(primaryKeys = ["downTime"])
data class DownLoadFileData(
    var url: String,
    var fileName: String,
    var contentLength: Long,
    var downTime: Long,
    var range: Long,
    var speed: String = "",
    var progress:Int,
    var mime_type:String,
    var isStatus:Status? = Status.PAUSED,
    var fileTaskStatus:Boolean? = true,
    var isReloadChecked:Boolean? = false,
    var localPath:String? = "",
    var isEdit:Boolean? = false,
    var downLoadErrorMessage:String?="",
    var downValue:String?="",
    var resourcesId:Int? = R.drawable.icon_down
) {
    // The names the download task uses for isStatus and isReloadChecked.
    var status: Status?
        @JvmName("status") get() = isStatus
        @JvmName("status") set(value) {
            isStatus = value
        }

    var reloadChecked: Boolean?
        get() = isReloadChecked
        @JvmName("reloadChecked") set(value) {
            isReloadChecked = value
        }
}
