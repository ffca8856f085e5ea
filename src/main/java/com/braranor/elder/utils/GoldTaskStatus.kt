package com.braranor.elder.utils

/**
 * State of a gold task row. The server's task list sends these names as the task's status.
 */
enum class GoldTaskStatus {
    NOTDOTASK,
    GORECEIVEGOLD,
    HASDOTASK
}
