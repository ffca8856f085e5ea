package com.braranor.elder.utils

/**
 * Where a reward video was started from: the sign-in dialog, the share dialog or the video task.
 */
enum class WatchVideoStatus {
    COMEFROMSIGN,
    COMEFROMSHARE,
    COMEFROMWACTHVIDEO
}
