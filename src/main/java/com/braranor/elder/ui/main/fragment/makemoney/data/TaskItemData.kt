/*
 * Describes one task; omitted score defaults to "50" and omitted status to NOTDOTASK.
 */
package com.braranor.elder.ui.main.fragment.makemoney.data

import com.braranor.elder.utils.GoldTaskStatus

data class TaskItemData(
    var score: String?="50",
    var status: GoldTaskStatus? = GoldTaskStatus.NOTDOTASK,
    var taskName: String?,
    var taskType: Int?,
    var uuid: String?
)
