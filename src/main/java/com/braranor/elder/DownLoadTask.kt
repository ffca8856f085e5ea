/*
 * Downloads one file over HTTP with resume support and runs on a worker thread as a Runnable.
 * getClient sends a Range request that starts at the saved byte offset, then writes the response
 * body into a RandomAccessFile at that offset. Along the way it saves progress to the database and
 * reports through callback lambdas, which must be assigned before run; when a callback is
 * unassigned, that report is skipped, and in the failure branches the status change is skipped
 * too. Another thread pauses the download by setting taskStatus to PAUSED_LOAD, which the loop
 * checks after each buffer.
 */
package com.braranor.elder

import android.content.Context
import android.os.Environment
import android.util.Log
import com.braranor.elder.ui.set.DownLoadFragment
import com.braranor.elder.utils.formatRates
import com.braranor.elder.utils.isSpaceEnough
import com.braranor.elder.utils.sanitizeMimeType
import com.braranor.elder.utils.updateToAvailableName
import com.braranor.umelibrary.data.DownLoadFileData
import com.braranor.umelibrary.data.Status
import com.braranor.umelibrary.db.BasicDBHelper
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * map is the shared registry of running tasks keyed by file name; the task removes its own entry
 * on successful completion.
 */
class DownLoadTask(
    var map: ConcurrentHashMap<String, DownLoadTask>,
    var mContext: Context,
    var mFileInfo: DownLoadFileData
) : Runnable {
    var isNetPause = false
    /**
     * Read at the start of getClient (RELOAD_lOAD restarts from byte 0) and inside the read loop
     * (PAUSED_LOAD stops it).
     */
    var taskStatus = TaskStatus.STARTED_LOAD
    val mOkHttpClient: OkHttpClient
    lateinit var DownFailed: (DownLoadFileData) -> Unit
    lateinit var ProgressGoing: (DownLoadFileData) -> Unit
    lateinit var ProgressSuccess: (DownLoadFileData, File) -> Unit
    lateinit var NetClose: (DownLoadFileData) -> Unit
    lateinit var ProgressPause: (DownLoadFileData) -> Unit
    /**
     * lastTime and lastLength hold the time and byte offset of the previous progress report and
     * are used to compute speed.
     */
    var lastTime: Long = 0
    var lastRange: Long = 0
    var lastLength: Long = 0
    var TAG = "DownLoadTask===="

    init {
        mOkHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(50, TimeUnit.SECONDS)
            .writeTimeout(50, TimeUnit.SECONDS)
            .build()
    }

    override fun run() {
        getClient()
    }

    /**
     * Allows only one getClient call on this instance at a time, so two threads never write the
     * same file through one task.
     */
    @Synchronized
    fun getClient() {
        val builder = Request.Builder()
        // A reload clears the saved offset and progress so the whole file is requested again from
        // byte 0.
        if (taskStatus == TaskStatus.RELOAD_lOAD) {
            mFileInfo.range = 0L
            mFileInfo.progress = 0
            mFileInfo.isReloadChecked = false
            mFileInfo.fileTaskStatus = false
        }
        val range = mFileInfo.range

        // An already finished file returns without any callback; for example, contentLength 1000
        // and range 1000 sends no request.
        if (mFileInfo.range >= mFileInfo.contentLength && mFileInfo.contentLength != 0L) {
            return
        }


        // With range 500 this sends "bytes=500-", which asks the server for everything from offset
        // 500 to the end.
        builder.addHeader("Range", "bytes=$range-") //设置header 的Range的值
        builder.url(mFileInfo.url)
        val request = builder.build()
        var response: Response? = null
        val call = mOkHttpClient.newCall(request)
        try {
            // A network failure here ends the task silently, with no callback and no database
            // update.
            response = call.execute()

        } catch (e: IOException) {
            call.cancel()
            return
        }

        // Any status of 400 or above counts as a failed download.
        if (response?.code() != null && response?.code()!! >= 400) {
            call.cancel() //401或404 , 获取下载Failed
            response?.close()
            if (this::DownFailed.isInitialized) {
                mFileInfo.status = Status.Failed
                mFileInfo.downLoadErrorMessage = "下载失败"
                DownFailed.invoke(mFileInfo)
                UpDateDB(mFileInfo)
            }

            return
        }

        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            if (this::DownFailed.isInitialized) {
                mFileInfo.status = Status.Failed
                mFileInfo.downLoadErrorMessage = "找不到存储设备"
                DownFailed.invoke(mFileInfo)
                UpDateDB(mFileInfo)
            }
            return
        }

        var accessFile: RandomAccessFile? = null

        var `is`: InputStream? = null
        var `desFile`: File
        try {


            val mFile = File(DownLoadFragment.DOWNLOAD_SAVE_PATH)
            if (!mFile.exists()) {
                mFile.mkdir()
            }
            // A stored localPath is preferred, so a resumed download keeps writing into the same
            // file.
            if (mFileInfo.localPath.isNullOrEmpty()) {
                desFile = File(mFile, mFileInfo.fileName)
            } else {
                desFile = File(mFileInfo.localPath)
            }
            if (!desFile.exists()) {
                desFile.createNewFile() //创建文件
            }


            // On reload the target is renamed to whatever updateToAvailableName returns in the
            // same directory; a null result gives an empty name.
            if (taskStatus == TaskStatus.RELOAD_lOAD) {
                val availableName = updateToAvailableName(desFile)
                desFile = File(desFile.parent, availableName ?: "")
            }


            accessFile = RandomAccessFile(desFile, "rw")


            val mime_type = response?.header("Content-Type")
                ?.let { sanitizeMimeType(it) }


            // The first run stores the server's length, and later resumes keep that total;
            // setLength preallocates the file to its full size.
            if (mFileInfo.contentLength == 0L) {
                val content_length = response?.body()?.contentLength() ?: 0L
                mFileInfo.contentLength = content_length

                accessFile!!.setLength(content_length)
            } else {
                accessFile!!.setLength(mFileInfo.contentLength)
            }
            val path = desFile.absolutePath


            if (!isSpaceEnough(path, response?.body()?.contentLength() ?: 0L)) {
                if (this::DownFailed.isInitialized) {
                    mFileInfo.status = Status.Failed
                    mFileInfo.downLoadErrorMessage = "内存空间不足"
                    DownFailed.invoke(mFileInfo)
                    UpDateDB(mFileInfo)
                }

                return
            }

            // A zero or unknown (-1) length is reported as completed immediately, without reading
            // the body.
            if (mFileInfo.contentLength <= 0) {
                if (this::ProgressGoing.isInitialized) {
                    UpDateDB(mFileInfo)
                    mFileInfo.progress = 100
                    mFileInfo.status = Status.COMPLETED
                    ProgressGoing.invoke(mFileInfo)
                }
                return
            }


            mFileInfo.mime_type = mime_type ?: ""

            mFileInfo.localPath = desFile.path
            // Writing starts at the saved offset, so resumed bytes land right after the bytes
            // already on disk.
            accessFile.seek(mFileInfo.range) //设置从那个位置开始写入
            `is` = response?.body()!!.byteStream() //实现流的读写操作

            val buf = ByteArray(1024 * 16)
            var count_len: Long = 0 //累加直到跟contentLength相等说明结束
            var len: Int //当前次读到的数据长度
            val start = mFileInfo.range
            val startProgress = mFileInfo.progress
            lastLength = mFileInfo.range
            val contentLength = mFileInfo.contentLength
            Log.i("length====", "start=======::::::" + mFileInfo.range)
            while (true) {
                len = `is`.read(buf)
                if (len == -1) {
                    Log.i("成功======", "成功=====")
                    progressSuccess(map, desFile)
                    break
                }
                count_len += len.toLong()
                accessFile.write(buf, 0, len)

                // This is the percentage of the full file read in this session only; resuming at
                // range 400 and progress 40 of 1000, reading 300 more bytes gives 30, so the
                // stored progress becomes 70 and the range becomes 700.
                val progress = (count_len.toFloat() / contentLength * 100).toInt()
                if (count_len > contentLength) {
                    Log.i("成功======", "成功====qqq=")
                    progressSuccess(map, desFile)
                    break
                }


                //更新进度
                if (this::ProgressGoing.isInitialized) {

                    mFileInfo.status = Status.STARTED
                    mFileInfo.fileTaskStatus = false
                    val currentTimeMillis = System.currentTimeMillis()

                    // Throttles reports to one every 500 ms. Speed is the bytes since the last
                    // report times 1000 divided by the elapsed ms, so 256000 bytes in 500 ms gives
                    // 512000 bytes per second.
                    if (lastTime == 0L || currentTimeMillis - lastTime > 500) {

                        mFileInfo.progress = startProgress + progress
                        mFileInfo.range = start + count_len
                        mFileInfo.speed = formatRates((mFileInfo.range - lastLength) * 1000 / (currentTimeMillis - lastTime))

                        UpDateDB(mFileInfo)
                        ProgressGoing.invoke(mFileInfo)
                        lastTime = currentTimeMillis
                        lastLength = mFileInfo.range
                    }
                }

                // The range is saved only at throttled reports, so bytes written since the last
                // report are requested again on resume.
                if (taskStatus == TaskStatus.PAUSED_LOAD) {
                    call.cancel()
                    progressPause()
                    break
                }

            }
        } catch (e: IOException) {
        } finally {


            // Runs on every exit, including the early returns and swallowed IOExceptions, which
            // end the task without a callback; each close is guarded separately so one failure
            // doesn't skip the rest.
            call.cancel()
            if (accessFile != null) {
                try {
                    accessFile.close()
                } catch (e: IOException) {
                }

            }

            if (`is` != null) {
                try {
                    `is`.close()
                } catch (e: IOException) {
                }

            }

            if (response == null) {
                return;
            }
            try {
                response.close()
            } catch (e: Exception) {
            }

        }


    }


    /**
     * Marks the record paused and saves it even when no callback is assigned.
     */
    fun progressPause() {
        if (this::ProgressPause.isInitialized) {
            mFileInfo.status = Status.PAUSED

            mFileInfo.fileTaskStatus = true
            ProgressPause.invoke(mFileInfo)

        }
        UpDateDB(mFileInfo)
    }

    /**
     * Records a no-network failure; nothing in this class calls it.
     */
    fun netPause() {
        if (this::NetClose.isInitialized) {
            mFileInfo.status = Status.Failed
            mFileInfo.downLoadErrorMessage = "暂无网络"
            NetClose.invoke(mFileInfo)
        }
        UpDateDB(mFileInfo)
    }

    /**
     * The map entry is removed under the old fileName before fileName is replaced with the real
     * file's name, which can differ after a reload rename.
     */
    fun progressSuccess(map: ConcurrentHashMap<String, DownLoadTask>, localFile: File) {

        if (this::ProgressSuccess.isInitialized) {

            map.remove(mFileInfo.fileName)
            mFileInfo.fileName = localFile.name
            mFileInfo.fileTaskStatus = true
            mFileInfo.progress = 100
            mFileInfo.status = Status.COMPLETED

            ProgressSuccess.invoke(mFileInfo, localFile)
        }
        UpDateDB(mFileInfo)

        Log.i(
            "basicDB=====",
            "  ::: " + localFile.name + "====" + BasicDBHelper.basicDB.fileDao.loadAll() + " "
        )

    }


    /**
     * Writes the whole record through fileDao.upDate; the download loop calls it at most about
     * every 500 ms.
     */
    fun UpDateDB(mDownLoadFileData: DownLoadFileData) {
        BasicDBHelper.basicDB.fileDao.upDate(mDownLoadFileData)

    }


}
