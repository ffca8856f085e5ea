/*
 * One entry of RenveMexData.goldDetails. Both times are Long values and every other field is a
 * String.
 */
package com.braranor.elder.ui.renvemex.data

data class RenveMexItemData(
    var createTime: Long,
    var gold: String,
    var status: String,
    var taskId: String,
    var taskName: String,
    var updateTime: Long,
    var uuid: String,
    var goldView: String,
)
