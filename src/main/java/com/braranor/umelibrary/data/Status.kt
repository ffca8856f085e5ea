package com.braranor.umelibrary.data

/**
 * State of a file download. DownloadFileDaoImpl stores the constant's name, so the names stay as
 * they are, Failed included.
 */
enum class Status {
    PENDING,
    STARTED,
    PAUSED,
    RESUME,
    COMPLETED,
    Failed
}
