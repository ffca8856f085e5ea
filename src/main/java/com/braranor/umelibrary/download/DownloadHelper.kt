/*
 * Starts file downloads through the system DownloadManager and reports their progress through the
 * downloadStatus LiveData. init must run before enqueueDownload, because the stored context
 * supplies both the lazily fetched manager and the content resolver. enqueueDownload saves the new
 * download id in a shared field and registers DownloadObserver on the downloads content URI. Each
 * change notification queries that id and posts its status, and the observer unregisters itself
 * once the download fails, succeeds or can no longer be found.
 */
package com.braranor.umelibrary.download

import android.app.DownloadManager
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import h.r.b.download.DownloadInfo

object DownloadHelper {
    /**
     * Only one id is held, so a second enqueue replaces the download being tracked.
     */
    private var downloadId: Long = 0
    /**
     * Values are posted from the observer with postValue, so LiveData observers receive them on
     * the main thread.
     */
    val downloadStatus = MutableLiveData<DownloadInfo>()

    private val mDownloadManager: DownloadManager by lazy {
        mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * Created once, with a Handler bound to the looper of the thread that first touches this
     * object. onChange callbacks are delivered there.
     */
    var downloadObserver: DownloadObserver = DownloadObserver(Handler())

    private lateinit var mContext: Context

    fun init(context: Context) {
        mContext = context
    }

    fun enqueueDownload(url: String?, fileName: String?) {
        // A null or empty url does nothing: no download is enqueued and no observer is registered.
        if (url.isNullOrEmpty()) return


        val uri = Uri.parse(url)
        // Example: a url ending in report.pdf with fileName "report" saves Download/report.pdf,
        // titled report, with mime type application/pdf. Without a fileName, the current time in
        // milliseconds becomes the name.
        val realFileName = if (fileName.isNullOrEmpty()) System.currentTimeMillis().toString() else fileName
        val request: DownloadManager.Request = DownloadManager.Request(uri).apply {
            val type = MimeTypeMap.getFileExtensionFromUrl(url)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$realFileName.$type")
            setTitle(realFileName)
            setDescription(realFileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type)
            // The mime type is set only when the extension maps to one; otherwise the request
            // carries none.
            if (mimeType != null && mimeType.isNotEmpty()) setMimeType(mimeType)
        }
        downloadId = mDownloadManager.enqueue(request)

        val uri1 = Uri.parse("content://downloads/my_downloads")
        // Observing with notifyForDescendants set to true also catches changes to individual
        // download rows under this URI.
        mContext.contentResolver.registerContentObserver(uri1, true, downloadObserver)
    }

    class DownloadObserver(handle: Handler) : ContentObserver(handle) {
        override fun onChange(selfChange: Boolean) {
            // 0 means nothing is tracked. It is reset on failure, on success and when the download is gone.
            if (downloadId == 0L) return

            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = mDownloadManager.query(query)
            cursor?.use {
                if (it.moveToFirst()) {
                    val current = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val total = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    val processStatus = it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    // A failure ends tracking and posts zero sizes along with the failed status.
                    if (processStatus == DownloadManager.STATUS_FAILED) {
                        downloadId = 0L
                        mContext.contentResolver.unregisterContentObserver(downloadObserver)
                        downloadStatus.postValue(DownloadInfo(currentSize = 0, totalSize = 0, status = processStatus))
                        return
                    }

                    // Any other unfinished state posts the current byte counts and keeps
                    // observing.
                    if (processStatus != DownloadManager.STATUS_SUCCESSFUL) {
                        downloadStatus.postValue(DownloadInfo(currentSize = current, totalSize = total, status = processStatus))
                        return
                    }

                    val localUri = it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                    Log.i("qwe", "local : $localUri")
                    // On success, both the local URI string and the content Uri are posted, and
                    // tracking stops.
                    val uri = mDownloadManager.getUriForDownloadedFile(downloadId)
                    Log.i("qwe", "getUriForDownloadedFile uri: $uri")
                    downloadId = 0L
                    mContext.contentResolver.unregisterContentObserver(downloadObserver)
                    downloadStatus.postValue(DownloadInfo(currentSize = current, totalSize = total, status = processStatus, localPath = localUri, uri = uri))
                } else {
                    // If no row matches the id, tracking stops without posting anything.
                    downloadId = 0L
                    mContext.contentResolver.unregisterContentObserver(downloadObserver)
                }
            }
        }
    }
}
