/*
 * Wraps a task list that may be null, not just empty.
 */
package com.braranor.elder.ui.main.fragment.makemoney.data

data class TaskBean(
    var retData: ArrayList<TaskItemData>?
)
