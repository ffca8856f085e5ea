/*
 * Mutable record of one download's sizes, status, local path and Uri.
 */
package h.r.b.download

import android.net.Uri

class DownloadInfo(
    var currentSize: Int = 0,
    var totalSize: Int = 0,
    var status: Int = 0,
    var localPath: String? = null,
    var uri: Uri? = null
)
