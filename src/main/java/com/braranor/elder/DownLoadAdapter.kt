/*
 * Shows a list of download records in a RecyclerView, turns each record's status into an action
 * icon and a status line, and starts, pauses or restarts DownLoadTask runnables on the shared
 * executor. Tasks live in the shared normalTaskMap keyed by file name, so prepareTask hands back
 * the existing task for a file instead of creating a second one. Task callbacks are posted to the
 * main looper and forwarded through dispatchUpdate to whatever the owner assigned to upDate. Row
 * selection is kept on each record's isReloadChecked, and itemCheckBoxChoose receives the checked
 * count after each tap.
 */
package com.braranor.elder

import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ad.DownLoadTask
import app.databinding.AdapterDownLoadBinding
import app.news.AppConstants
import app.news.FileUtils
import app.news.getNetworkType
import com.braranor.elder.TaskStatus.PAUSED_LOAD
import com.braranor.elder.TaskStatus.RELOAD_lOAD
import com.braranor.elder.TaskStatus.STARTED_LOAD
import com.braranor.elder.dialog.WifiDialogFragment
import com.braranor.elder.ui.set.DownLoadFragment
import com.braranor.elder.ui.set.DownLoadFragment.Companion.downLoadPath
import com.braranor.elder.ui.set.DownLoadFragment.Companion.executor
import com.braranor.elder.ui.set.DownLoadFragment.Companion.normalTaskMap
import com.braranor.umelibrary.utils.SharedPreferenceUtil
import com.braranor.umelibrary.data.DownLoadFileData
import com.braranor.umelibrary.data.Status
import java.io.File

class DownLoadAdapter(
    mContext: DownLoadFragment,
    list:ArrayList<DownLoadFileData>
) : RecyclerView.Adapter<DownLoadAdapter.ViewHolder>() {
    /**
     * Assigned by the owner; until it is set, dispatchUpdate drops every update silently because
     * of the isInitialized check.
     */
    lateinit var upDate:(DownLoadFileData?, Any?) -> Unit
    fun dispatchUpdate(fileInfo:DownLoadFileData?,payLoad:Any?){
        if (::upDate.isInitialized) {
            upDate.invoke(fileInfo, payLoad)
        }
    }
    class ViewHolder(var binding: AdapterDownLoadBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Receives the number of checked rows after each checkbox tap; if it is never assigned, no
     * count is reported.
     */
    lateinit var itemCheckBoxChoose:(Int)->Unit
    var fragment = mContext
    var fileList = list
    private val mobileDownLoadPref = SharedPreferenceUtil(AppConstants.MOBILE_DOWNLOAD, false)
    private val waitingWifiPref = SharedPreferenceUtil(AppConstants.WAITING_WIFI_FLAG, false)
    /**
     * Both flags are delegated to the SharedPreferenceUtil instances above, built with the two
     * AppConstants keys and false, so every read and write goes through those delegates.
     */
    var MoblieDownLoad by mobileDownLoadPref
    var WaitingWifiFlag by waitingWifiPref
    /**
     * Full bind: the icon and status text are written onto the record itself, so they stay on the
     * record for later payload binds.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val fileInfoBean = fileList[position]
        val downLoadBinding = holder.binding
        downLoadBinding.fileData = fileInfoBean
        //设置下载进度
        val fileDownProgress = FileUtils.formatProgress(fileInfoBean.range, fileInfoBean.contentLength)
        // If formatProgress returns P, PAUSED shows "P | 0B/s", Failed shows "P | " plus the error
        // message, and PENDING shows P followed by the waiting text; STARTED keeps its old
        // downValue, and the payload bind adds the speed.
        when (fileInfoBean.isStatus) {
            Status.PAUSED -> {
                fileInfoBean.resourcesId = R.drawable.icon_down
                fileInfoBean.downValue = "$fileDownProgress | 0B/s"
            }
            Status.STARTED -> {
                fileInfoBean.resourcesId = R.drawable.icon_stop
            }
            Status.COMPLETED -> {
                fileInfoBean.resourcesId = R.drawable.icon_wechat_logo
                val mainFilePath = fileInfoBean.localPath
                // With no localPath the completed row keeps whatever downValue it had before.
                if (mainFilePath != null) {
                    //判断是否是安装包
                    val packageName = FileUtils.getApkPackageName(mainFilePath)
                    val downLoadValue = Formatter.formatFileSize(fragment.requireContext(), fileInfoBean.contentLength)
                    // A null or empty package name means the file is not read as an installable
                    // package, so the row is labelled unknown instead of installed or not
                    // installed.
                    if (packageName !=null && packageName.isNotEmpty()){
                        fileInfoBean.downValue = if (FileUtils.isAppInstalled(packageName)) "$downLoadValue | 已安装" else "$downLoadValue | 未安装"
                    }else{
                        fileInfoBean.downValue = "$downLoadValue | 未知"
                    }
                }
            }
            Status.Failed -> {
                fileInfoBean.resourcesId = R.drawable.icon_down
                fileInfoBean.downValue = "$fileDownProgress | ${fileInfoBean.downLoadErrorMessage}"
            }
            Status.PENDING -> {
                fileInfoBean.resourcesId = R.drawable.icon_stop
                fileInfoBean.downValue = "$fileDownProgress | 等待下载"
            }
            else ->{}
        }
        val itemLogo = downLoadBinding.imageFileLogo
        FileUtils.setFileIcon(itemLogo,fileInfoBean.isStatus== Status.COMPLETED,fileInfoBean.mime_type)
        val imageChecked = downLoadBinding.imageChecked
        // Only a value of exactly false shows the unchecked icon; any other value shows the
        // checked one.
        imageChecked.setImageResource(if (fileInfoBean.isReloadChecked==false) R.drawable.icon_unchecked else R.drawable.icon_checked)
        // The listeners are rebuilt on every bind, so they always capture the record now shown in
        // this recycled holder.
        downLoadBinding.constrainLayoutChecked.setOnClickListener(createCheckClickListener(fileInfoBean,imageChecked))
        downLoadBinding.imageBegin.setOnClickListener(creatItemClickListener(fileInfoBean))
        downLoadBinding.layoutItem.setOnClickListener{
            // 已下载完成的文件点击后直接打开
            val openPath = fileInfoBean.localPath
            // Taps on rows that are not completed, or have no local path, do nothing.
            if (fileInfoBean.isStatus == Status.COMPLETED && openPath != null) {
                FileUtils.openFile(fragment.requireContext(), File(openPath), fileInfoBean.mime_type)
            }
        }
    }

    /**
     * An empty payload list falls back to the full bind. Any payload, whatever its content,
     * refreshes only the progress text and the icon.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        }else{
            val downLoadBinding = holder.binding
            val fileInfoBean = fileList[position]
            downLoadBinding.fileData = fileList[position]
            //设置下载进度
            fileInfoBean.downValue = FileUtils.formatProgress(fileInfoBean.range, fileInfoBean.contentLength)
            when (fileInfoBean.isStatus) {
                Status.PAUSED -> {
                    fileInfoBean.resourcesId = R.drawable.icon_down
                }
                Status.STARTED -> {
                    fileInfoBean.resourcesId = R.drawable.icon_stop
                    fileInfoBean.downValue = "${fileInfoBean.downValue} | ${fileInfoBean.speed}"
                }
                else ->{}
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_down_load_layout,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
       return fileList.size
    }


    /**
     * Control runs from the storage permission to a network check, then to the mobile-data choice,
     * then to toggleTask.
     */
    fun creatItemClickListener(fileInfoBean: DownLoadFileData):View.OnClickListener{
       return  object : View.OnClickListener {
            override fun onClick(v: View?) {
                fragment.requestStoragePermission {
                    //下载
                    if (getNetworkType(fragment.requireContext())==null){
                        Toast.makeText(fragment.requireContext(), "暂无网络", Toast.LENGTH_SHORT).show()
                        return@requestStoragePermission
                    }
                    if (getNetworkType(fragment.requireContext()) == ConnectivityManager.TYPE_MOBILE){
                        // The task is prepared and registered in normalTaskMap before the dialog
                        // opens, so it exists whichever button the user picks.
                        val mDownloadTask = prepareTask(fileInfoBean,null)
                        if (MoblieDownLoad) {
                            toggleTask(fileInfoBean,mDownloadTask)
                        } else {
                            val wifiFragment = WifiDialogFragment("确认提示")
                            // Waiting for WiFi only stores the flags and registers the task;
                            // nothing here runs it, and prepareTask returns the same mapped task.
                            wifiFragment.waitWiFi = {
                                WaitingWifiFlag = true
                                MoblieDownLoad = false
                                prepareTask(fileInfoBean,null)
                            }
                            // Confirming stores permission to use mobile data, so later taps on
                            // mobile data go straight to toggleTask without the dialog.
                            wifiFragment.onConfirm ={
                                MoblieDownLoad = true
                                WaitingWifiFlag = false
                                toggleTask(fileInfoBean,mDownloadTask)
                            }
                            wifiFragment.show(fragment.requireActivity().supportFragmentManager, "WiFiFlag")
                        }
                    }else{
                        val mDownloadTask = prepareTask(fileInfoBean, null)
                        toggleTask(fileInfoBean, mDownloadTask)
                    }
                }
            }
        }
    }

    /**
     * Thread.sleep blocks the calling thread for 500 ms before the restore pass.
     */
    fun restoreTasksAfterDelay() { Thread.sleep(500)
        restoreTasks()
    }

    /**
     * Synchronized on the adapter, so two restore passes cannot interleave. Each record with
     * fileTaskStatus false gets a task queued with STARTED_LOAD. An existing task is first set to
     * PAUSED_LOAD and removed from the map, so prepareTask builds a fresh one rather than reusing
     * it.
     */
    @Synchronized
    fun restoreTasks() {
        Log.i("=======", "进入 恢复===${normalTaskMap.keys}")
        for (fileInfoBean in fileList) {
            if(fileInfoBean.fileTaskStatus == false) {
                val mDownTask = normalTaskMap[fileInfoBean.fileName]
                if(mDownTask == null){
                    executor.execute(prepareTask(fileInfoBean,STARTED_LOAD))
                }else{
                   val downLoadTask = normalTaskMap[fileInfoBean.fileName] ?:continue
                    downLoadTask.isCancelled = false
                    downLoadTask.status = PAUSED_LOAD
                    normalTaskMap.remove(fileInfoBean.fileName)
                    executor.execute(prepareTask(fileInfoBean, STARTED_LOAD))
                }
            }
        }
    }

    /**
     * For each checked record, any file with that name in downLoadPath is deleted and the download
     * is queued again with RELOAD_lOAD; prepareTask clears the checked flag on the task's record.
     */
    fun restartCheckedTasks() {
        for (fileInfoBean in fileList) {
            if (fileInfoBean.isReloadChecked == true) {
                val fileTask = File(downLoadPath, fileInfoBean.fileName)
                // 删除下载完成的文件
                if (fileTask.exists()) fileTask.delete()
                if (normalTaskMap[fileInfoBean.fileName] != null) {
                    val mDownTask = normalTaskMap[fileInfoBean.fileName]!!
                    // The old task is set to paused and the calling thread sleeps 500 ms per such
                    // record before the map entry is removed.
                    mDownTask.status = PAUSED_LOAD
                    // This true is reset to false by prepareTask, which makes a new task because
                    // the map entry has just been removed.
                    fileInfoBean.fileTaskStatus = true
                    Thread.sleep(500)
                    normalTaskMap.remove(fileInfoBean.fileName)
                    executor.execute(prepareTask(fileInfoBean,RELOAD_lOAD))
                } else {
                    executor.execute(prepareTask(fileInfoBean,RELOAD_lOAD))
                }
            }
        }
    }

    /**
     * STARTED sets the task to PAUSED_LOAD; PAUSED or Failed sets it to STARTED_LOAD and queues
     * it. Both paths mark the record PENDING. PENDING and COMPLETED fall into the empty branch, so
     * repeated taps while pending change nothing.
     */
    fun toggleTask(
        fileInfoBean: DownLoadFileData,
        mDownloadTask: DownLoadTask,
    ) {
        when (fileInfoBean.isStatus) {
            Status.STARTED -> {
                fileInfoBean.isStatus = Status.PENDING
                mDownloadTask.status = PAUSED_LOAD
            }
            Status.PAUSED, Status.Failed -> {
                mDownloadTask.status = STARTED_LOAD
                executor.execute(mDownloadTask)
                fileInfoBean.isStatus = Status.PENDING
            }
            else ->{}
        }
    }


    /**
     * Example: the first call for "a.apk" creates task T, binds its callbacks and maps it; a later
     * call returns the same T. The status is changed only when taskStatus is not null.
     */
    fun prepareTask(fileInfoBean: DownLoadFileData, taskStatus: TaskStatus?):DownLoadTask {
        val mDownloadTask = if (normalTaskMap[fileInfoBean.fileName] == null) {
            bindTaskCallbacks(DownLoadTask(normalTaskMap, fragment.requireContext(), fileInfoBean.apply { fileTaskStatus = false }))
        } else {
            normalTaskMap[fileInfoBean.fileName]!!
        }
        if (taskStatus !=null){
            mDownloadTask.status = taskStatus
        }
        // On a reused task, it.fileInfo is the record the task was built with, which need not be
        // the fileInfoBean passed in.
        normalTaskMap[fileInfoBean.fileName] = mDownloadTask.also { it.fileInfo.isReloadChecked = false }
        return mDownloadTask
    }

    /**
     * 绑定下载任务回调
     */
    fun bindTaskCallbacks(mDownLoadTask: DownLoadTask):DownLoadTask{
        // Every callback posts to the main looper before calling dispatchUpdate, so upDate always
        // runs on the UI thread.
        mDownLoadTask.ProgressGoing = {
            Handler(Looper.getMainLooper()).post {
                // The progress value goes as the payload only when it is above 1; otherwise the
                // payload is null.
                if (it.progress > 1L){
                    dispatchUpdate(it,it.progress)
                }else{
                    dispatchUpdate(it,null)
                }
            }
        }
        mDownLoadTask.ProgressPause = {
            Handler(Looper.getMainLooper()).post {
                dispatchUpdate(it,null)
            }
        }
        mDownLoadTask.ProgressSuccess = { data, file ->
            Handler(Looper.getMainLooper()).post {
                dispatchUpdate(data,null)
                // After the success update, the file is opened 1000 ms later using the task's own
                // context.
                Handler(Looper.getMainLooper()).postDelayed({
                    FileUtils.openFile(mDownLoadTask.mContext, file,data.mime_type)
                }, 1000)
            }
        }
        mDownLoadTask.DownFailed = {
            Handler(Looper.getMainLooper()).post {
                dispatchUpdate(it,null)
            }
        }
        mDownLoadTask.NetClose = {
            Handler(Looper.getMainLooper()).post {
                dispatchUpdate(it,null)
            }
        }
        return mDownLoadTask
    }


    /**
     *  选择item
     */
    fun createCheckClickListener(fileInfoBean: DownLoadFileData, imageChecked: ImageView):View.OnClickListener{
       // The icon and the flag are flipped together. The checked records are then counted across
       // the whole list, so three records with two checked report 2.
       return object : View.OnClickListener {
            override fun onClick(v: View?) {
                val resources = if (fileInfoBean.isReloadChecked==false) R.drawable.icon_checked else R.drawable.icon_unchecked
                imageChecked.setImageResource(resources)
                if (fileInfoBean.isReloadChecked ==false){
                    fileInfoBean.isReloadChecked = true
                }else{
                    fileInfoBean.isReloadChecked = false
                }
                if (::itemCheckBoxChoose.isInitialized) {
                    var number = 0
                    for (file in fileList) {
                        if (file.isReloadChecked==true){
                            number++
                        }
                    }
                    itemCheckBoxChoose.invoke(number)
                }
            }
        }
    }

    /**
     * Sets every record's flag and redraws all rows; itemCheckBoxChoose is not called here, so the
     * owner must track the count itself.
     */
    fun selectAll(chooseFloag:Boolean) {
        for (fileInfoBean in fileList) {
           fileInfoBean.isReloadChecked = chooseFloag
        }
        notifyDataSetChanged()
    }
}
