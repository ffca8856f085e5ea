/*
 * Downloads one file over HTTP with resume support, and can be run on a worker thread because it
 * is a Runnable. `run` calls `download`, which sends a Range request starting at `fileInfo.range`,
 * checks the status code and the external storage, and sizes the target file. It then streams the
 * body in 16 KiB chunks into a `RandomAccessFile`, persisting the progress in `fileInfo` through
 * the database DAO. Each outcome (progress, pause, success, no network, failure) is reported
 * through a lateinit callback that is invoked only once it has been assigned. The `status` field
 * steers a run: `RELOAD_lOAD` restarts from byte zero into a new file, and `PAUSED_LOAD`, checked
 * after every chunk, stops the loop.
 */
package app.ad

import android.content.Context
import android.os.Environment
import android.util.Log
import app.db2.AppDatabase
import app.news.FileUtils
import com.braranor.elder.TaskStatus
import com.braranor.elder.ui.set.DownLoadFragment
import com.braranor.umelibrary.data.DownLoadFileData
import com.braranor.umelibrary.data.Status
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class DownLoadTask(
    map: ConcurrentHashMap<String, DownLoadTask>,
    mContext: Context,
    mFileInfo: DownLoadFileData
) :
    Runnable {
    /**
     * Shared map of tasks keyed by file name; `onDownloadSuccess` removes this task's entry using
     * `fileInfo.fileName` before that name is replaced.
     */
    var taskMap: ConcurrentHashMap<String, DownLoadTask> = map
    var mContext: Context = mContext
    var fileInfo: DownLoadFileData = mFileInfo
    var logTag = "DownLoadTask===="
    var isCancelled: Boolean = false
    /**
     * Every call site checks `isInitialized`, so an unassigned callback is skipped, and so are the
     * `fileInfo` status updates placed inside those checks.
     */
    lateinit var ProgressGoing: (mDownLoadFileData: DownLoadFileData) -> Unit
    lateinit var ProgressPause: (mDownLoadFileData: DownLoadFileData) -> Unit
    lateinit var ProgressSuccess: (mDownLoadFileData: DownLoadFileData, file: File) -> Unit
    lateinit var NetClose: (mDownLoadFileData: DownLoadFileData) -> Unit
    lateinit var DownFailed: (mDownLoadFileData: DownLoadFileData) -> Unit
    var status: TaskStatus = TaskStatus.STARTED_LOAD
    /**
     * Zero means nothing has been reported yet, which forces a report on the first chunk written.
     */
    var lastUpdateTime: Long = 0
    var startTime: Long = 0
    /**
     * Byte offset at the last progress report, used as the baseline for the speed calculation.
     */
    var startRange: Long = 0

    /**
     * Each task builds its own client; a stalled read fails after 50 seconds with an IOException,
     * which the catch in `download` reports as a failure.
     */
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(50, TimeUnit.SECONDS)
        .writeTimeout(50, TimeUnit.SECONDS)
        .build()

    fun saveToDatabase(mDownLoadFileData: DownLoadFileData) {
       AppDatabase.Instance.basicDB.downLoadFileDao().save(mDownLoadFileData)
    }

    /**
     * 开始下载
     */
    @Synchronized
    fun download() {
        // Every exit from the method leaves its outcome in `fileInfo` and, in most cases, stores
        // it through `saveToDatabase`.
        var code: Int
        var randomAccessFile: RandomAccessFile? = null
        var inputStream: InputStream? = null
        val builder = Request.Builder()
        // A reload discards the saved offset and progress so the request below starts at byte 0.
        if (status == TaskStatus.RELOAD_lOAD) {
            fileInfo.range = 0
            fileInfo.progress = 0
            fileInfo.reloadChecked = false
            fileInfo.fileTaskStatus = false
        }
        val start: Long = fileInfo.range

        // Skips the request when the saved offset already reaches the known length; a
        // `contentLength` of 0 means unknown, so the download proceeds.
        if (fileInfo.range >= fileInfo.contentLength && fileInfo.contentLength != 0L) return
        // Open-ended range; for example, with a saved range of 5000 the header is "bytes=5000-".
        builder.addHeader("Range", "bytes=$start-")
        builder.url(fileInfo.url)
        val request = builder.build()
        val call = httpClient.newCall(request)
        val response: Response
        try {
            response = call.execute()
            code = response.code()
        } catch (e: IOException) {
            call.cancel()
            handleNoNetwork()
            return
        }
        // HTTP error statuses end the task; the failed state is saved only when `DownFailed` is
        // assigned.
        if (code >= 400) {
            call.cancel()
            response.close()
            if (::DownFailed.isInitialized) {
                fileInfo.status = Status.Failed
                fileInfo.downLoadErrorMessage = "下载失败"
                DownFailed(fileInfo)
                saveToDatabase(fileInfo)
            }
            return
        }
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            if (::DownFailed.isInitialized) {
                fileInfo.status = Status.Failed
                fileInfo.downLoadErrorMessage = "找不到存储设备"
                DownFailed(fileInfo)
                saveToDatabase(fileInfo)
            }
            response.close()
            return
        }
        try {
            val dir = File(DownLoadFragment.downLoadPath)
            if (!dir.exists()) {
                dir.mkdir()
            }
            // A path stored by an earlier run takes priority, so a resume writes into the same
            // file.
            val file = if (fileInfo.localPath.isNullOrEmpty()) {
                File(dir, fileInfo.fileName)
            } else {
                File(fileInfo.localPath)
            }
            if (!file.exists()) {
                file.createNewFile()
            }
            // A reload writes to a freshly generated name in the same directory instead of
            // overwriting the existing file.
            val destFile = if (status == TaskStatus.RELOAD_lOAD) {
                var newFileName = FileUtils.generateUniqueName(file)
                if (newFileName.isNullOrEmpty()) {
                    newFileName = ""
                }
                File(file.parent, newFileName)
            } else {
                file
            }
            randomAccessFile = RandomAccessFile(destFile, "rw")
            val mime_type = response.header("Content-Type")?.let {
                FileUtils.normalizeMimeType(it)
            }
            // An unknown body length (-1) is clamped to 0; `setLength` preallocates the file to
            // the full expected size.
            if (fileInfo.contentLength == 0L) {
                fileInfo.contentLength = (response.body()?.contentLength() ?: 0L).coerceAtLeast(0L)
                randomAccessFile.setLength(fileInfo.contentLength)
            } else {
                randomAccessFile.setLength(fileInfo.contentLength)
            }

            val filePath = destFile.absolutePath
            // The space check uses the body length of this response, which on a resume covers only
            // the remaining bytes.
            if (!FileUtils.hasEnoughSpace(filePath, response.body()?.contentLength() ?: 0L)) {
                if (::DownFailed.isInitialized) {
                    fileInfo.status = Status.Failed
                    fileInfo.downLoadErrorMessage = "内存空间不足"
                    DownFailed(fileInfo)
                    saveToDatabase(fileInfo)
                }
                return
            }
            // A length of zero or less is marked completed without reading the body; returning
            // here still runs the finally block.
            if (fileInfo.contentLength <= 0) {
                if (::ProgressGoing.isInitialized) {
                    fileInfo.progress = 100
                    fileInfo.status = Status.COMPLETED
                    saveToDatabase(fileInfo)
                    ProgressGoing(fileInfo)
                }
                return
            } else {
                fileInfo.mime_type = mime_type ?: ""
                fileInfo.localPath = destFile.path
                // Seeking to the saved offset makes resumed bytes land directly after those
                // already written.
                randomAccessFile.seek(fileInfo.range)
                inputStream = response.body()!!.byteStream()
            }

            val buffer = ByteArray(16 * 1024)
            var total = 0L
            var progress: Int
            // Baselines from before this run; `total` counts only the bytes received now, and both
            // are added to these.
            val range = fileInfo.range
            val pro = fileInfo.progress
            this.startRange = fileInfo.range
            Log.i("length====", "start=======::::::${fileInfo.range}")
            while (true) {
                val length = inputStream!!.read(buffer)
                if (length == -1) {
                    Log.i("成功======", "成功=====")
                    onDownloadSuccess(taskMap, destFile)
                    break
                }
                total += length
                randomAccessFile.write(buffer, 0, length)
                progress = (total.toFloat() / fileInfo.contentLength.toFloat() * 100).toInt()
                // Receiving more bytes than the expected length is treated as completion.
                if (total > fileInfo.contentLength) {
                    Log.i("成功======", "成功====qqq=")
                    onDownloadSuccess(taskMap, destFile)
                    break
                }
                if (::ProgressGoing.isInitialized) {
                    fileInfo.status = Status.STARTED
                    fileInfo.fileTaskStatus = false
                    // Report progress and speed at most every 500 ms
                    val currentTime = System.currentTimeMillis()
                    // Progress and speed are reported at most every 500 ms; the first chunk always
                    // reports.
                    if (lastUpdateTime == 0L || (currentTime - lastUpdateTime) > 500) {
                        fileInfo.progress = pro + progress
                        fileInfo.range = range + total

                        val time = (currentTime - lastUpdateTime)
                        // Bytes per second since the last report; for example, 8192 bytes over 512
                        // ms gives 16000.
                        val value = (fileInfo.range - startRange) * 1000 / time
                        fileInfo.speed = FileUtils.formatSpeed(value)
                        saveToDatabase(fileInfo)
                        ProgressGoing(fileInfo)
                        lastUpdateTime = currentTime
                        startRange = fileInfo.range
                    }
                }
                // Pause is checked only between chunks, so the chunk just read is already written
                // when the loop stops.
                if (status == TaskStatus.PAUSED_LOAD) {
                    call.cancel()
                    handlePaused()
                    break
                }
            }
        } catch (e: IOException) {
            // Interrupted transfer; resources are released below
            if (::DownFailed.isInitialized) {
                fileInfo.status = Status.Failed
                fileInfo.downLoadErrorMessage = "下载失败"
                DownFailed(fileInfo)
            }
            saveToDatabase(fileInfo)
        } finally {
            // Runs after every path inside the try, including its early returns, releasing the
            // call, the file and the stream.
            call.cancel()

            try {
                randomAccessFile?.close()
            } catch (e: IOException) {
            }
            try {
                inputStream?.close()
            } catch (e: IOException) {
            }
            try {
                response.close()
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Marks the task failed only when `NetClose` is assigned, but always persists `fileInfo`.
     */
    fun handleNoNetwork() {
        if (::NetClose.isInitialized) {
            fileInfo.status = Status.Failed
            fileInfo.downLoadErrorMessage = "暂无网络"
            NetClose(fileInfo)
        }
        saveToDatabase(fileInfo)
    }

    override fun run() {
        download()
    }

    /**
     * Marks the task paused only when `ProgressPause` is assigned; the saved range and progress
     * let a later run resume.
     */
    fun handlePaused() {
        if (::ProgressPause.isInitialized) {
            fileInfo.status = Status.PAUSED
            fileInfo.fileTaskStatus = true
            ProgressPause(fileInfo)
        }
        saveToDatabase(fileInfo)
    }

    fun onDownloadSuccess(
        map: ConcurrentHashMap<String, DownLoadTask>,
        localFile: File
    ) {
        // Without `ProgressSuccess`, the task stays in the map and `fileInfo` is saved unchanged.
        if (::ProgressSuccess.isInitialized) {
            map.remove(fileInfo.fileName)
            // After a reload the local name differs from the requested one, so the record takes
            // the actual file name.
            fileInfo.fileName = localFile.name
            fileInfo.fileTaskStatus = true
            fileInfo.progress = 100
            fileInfo.status = Status.COMPLETED
            ProgressSuccess(fileInfo, localFile)
        }
        saveToDatabase(fileInfo)
        // Debug output that reads back every stored download record.
        Log.i("basicDB=====", "  ::: ${localFile.name}====" + AppDatabase.Instance.basicDB.downLoadFileDao().queryAll() + " ")
    }
}
