/*
 * Shows the download list from the local database and manages it: an edit mode with
 * multi-selection, re-download, deletion of chosen tasks, and clearing of all tasks. Running tasks
 * live in the companion's normalTaskMap and executor, which outlast any single fragment instance.
 * Network changes reach it from NetBroadcastReceiver through the LiveEventBus key "NetKey" and
 * feed handleNetChange, which either pauses everything or asks the adapter to restore tasks. Two
 * preference-backed flags carry the user's mobile-data choice across sessions. Every change to
 * list is followed by a notify call on mAdapter so the rows redraw.
 */
package com.braranor.elder.ui.set

import android.Manifest
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Environment
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.DownLoadAdapter
import com.braranor.elder.R
import com.braranor.elder.TaskStatus
import com.braranor.elder.broadcast.NetBroadcastReceiver
import com.braranor.elder.dialog.ClearFileDialogFragment
import com.braranor.elder.dialog.WifiDialogFragment
import com.braranor.elder.ui.set.vm.DownViewModel
import com.braranor.umelibrary.utils.SharedPreferenceUtil
import com.braranor.elder.utils.requestPermissions
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.data.DownLoadFileData
import com.braranor.umelibrary.data.Status
import app.ad.DownLoadTask
import app.databinding.FragmentDownLoadBinding
import app.db2.AppDatabase
import app.news.AppConstants
import app.news.FileUtils
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class DownLoadFragment : BaseFragment() {
    private val viewModel: DownViewModel by viewModels()

    lateinit var mBinding: FragmentDownLoadBinding
    /**
     * Post-incremented on each permission request, so the first request uses 0, the next 1, and so
     * on.
     */
    var requestCode = 0

    lateinit var list: ArrayList<DownLoadFileData>

    lateinit var NetPause: () -> Unit

    lateinit var ReLoad: () -> Unit

    //全选
    private var allSelected = false

    //下载列表管理
    private lateinit var mAdapter: DownLoadAdapter

    //等待用户选择wifi
    private var WaitingWifiFlag by SharedPreferenceUtil(AppConstants.WAITING_WIFI_FLAG, false)

    //是否选择了流量下载
    private var MoblieDownLoad by SharedPreferenceUtil(AppConstants.MOBILE_DOWNLOAD, false)

    //网络变更广播
    lateinit var netBroadcastReceiver: NetBroadcastReceiver

    private val navController: NavController by lazy {
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_down_load_layout, container, false)
        return mBinding.root
    }


    /**
     * The receiver is registered in onViewCreated, so each created view registers once and this
     * unregisters it once.
     */
    override fun onDestroyView() {
        requireActivity().unregisterReceiver(netBroadcastReceiver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only tasks already marked PAUSED_LOAD are dropped; tasks in other states stay in the
        // shared map after this fragment is gone.
        for (tag in normalTaskMap.keys) {
            if (normalTaskMap[tag]?.status == TaskStatus.PAUSED_LOAD) {
                normalTaskMap.remove(tag)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置状态栏颜色
        setStatusBarColorFlag(BaseFragment.StatusBarColorFlag.BLACK)
        mBinding.lifecycleOwner = this
        mBinding.fragment = this
        //observe空清单数据校验
        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            updateEmptyState(it)
        }
        //dataBase synchronize
        list = AppDatabase.Instance.getBasicDB().downLoadFileDao().queryAll() as ArrayList<DownLoadFileData>

        list.reverse()

        // Every row not yet COMPLETED is shown as PAUSED and leaves edit and selection state,
        // whatever status it was saved with.
        for (file in list) {
            if (file.isStatus != Status.COMPLETED) {
                file.apply {
                    isStatus = Status.PAUSED
                    isEdit = false
                    isReloadChecked = false
                }
            }
        }
        //init RecyclerView
        mAdapter = DownLoadAdapter(this, list)
        mBinding.recyclerDownLoad.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerDownLoad.adapter = mAdapter.apply {
            itemCheckBoxChoose = {
                mBinding.titleBarLayout.setMainTitle("已选择 $it 个")
            }
        }
        // Matches rows by fileName rather than position and redraws each match with the given
        // payload; a null argument matches only rows whose fileName is null.
        mAdapter.upDate = { downLoadFileData: DownLoadFileData?, payload: Any? ->
            val size = list.size
            if (size > 0) {
                list.forEachIndexed { index, _ ->
                    if (list[index].fileName == downLoadFileData?.fileName) {
                        list[index] == downLoadFileData
                        mAdapter.notifyItemChanged(index, payload)
                    }
                }
            }
        }
        //request permission
        requestStoragePermission {
            // Space figures are read only after the storage permission is granted.
            val systemDir = Environment.getExternalStorageDirectory()
            val availableSpace: Long = FileUtils.getAvailableSpace(systemDir)
            val totalSpace: Long = FileUtils.getTotalSpace(systemDir)
            mBinding.tvAvailableSpace.text =
                "可用空间${Formatter.formatShortFileSize(requireContext(), availableSpace)}/${
                    Formatter.formatShortFileSize(
                        requireContext(),
                        totalSpace
                    )
                }"
            // Percentage of free space: with 32 GB available out of 128 GB, 32 * 100 / 128 gives
            // 25.
            mBinding.percentageProgressBar.progress =
                (availableSpace * 100f / totalSpace).toInt()
        }
        //register NetBroadcastReceiver and observe changes
        registerNetReceiver()
        //observe event
        observeNetEvents()
    }


    /**
     * Shared by every instance, so downloads and their map survive the fragment being recreated.
     */
    companion object {
        //缓存下载线程池
        val executor = Executors.newCachedThreadPool()

        //下载任务
        var normalTaskMap = ConcurrentHashMap<String, DownLoadTask>()
        var downloadFlag = false

        //下载目录
        var downLoadPath = Environment.getExternalStorageDirectory().absolutePath + "/elderDownLoad/"
    }

    fun requestStoragePermission(resultOk: () -> Unit) {
        requestPermissions(
            (requireActivity() as AppCompatActivity), arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            resultOk,
            {

            },
            "downLoad",
            activity?.getString(R.string.store_text) ?: "",
            activity?.getString(R.string.store_content) ?: "",
            requestCode++
        )
        mBinding.titleBarLayout.setLeftTitleClickListener { onLeftTitleClick(it) }
    }

    private fun registerNetReceiver() {
        //网络监听广播
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        netBroadcastReceiver = NetBroadcastReceiver()
        requireActivity().registerReceiver(netBroadcastReceiver, intentFilter)
    }

    override fun getPageName(): String = "DownLoadFragment"

    private fun observeNetEvents() {
        LiveEventBus.get<Bundle>("NetKey").observe(viewLifecycleOwner) {
            handleNetChange(it)
        }
    }

    private fun handleNetChange(data: Bundle) {
        // -2 is the value used when a key is missing from the bundle.
        val lastNetType = data.getInt("last_net", -2)
        val netType = data.getInt("new_net", -2)
        Log.i("net========", "new_net====" + netType + "last_net=====" + lastNetType)
        // A new value of -1 pauses every download and shows no dialog.
        if (netType == -1) {
            pauseAllDownloads()
            return
        }
        // Moving to 0 from 1, -1 or a missing value may open the Wi-Fi dialog; if every row has
        // fileTaskStatus true, including the case of an empty list, nothing happens.
        if ((lastNetType == 1 || lastNetType == -1 || lastNetType == -2) && netType == 0) {
            if (list.all { it.fileTaskStatus == true }) return
            synchronized(DownLoadFragment::class.java) {
                showWifiDialog()
            }
        } else if (lastNetType != netType) {
            mAdapter.restoreTasksAfterDelay()
        }
    }

    private fun showWifiDialog() {
        // This flag is persisted, so once the user has chosen to wait, later switches show no
        // dialog until onConfirm clears it.
        if (WaitingWifiFlag) return
        // Once the user has agreed to mobile download, later switches restore tasks directly.
        if (MoblieDownLoad) {
            mAdapter.restoreTasksAfterDelay()
        } else {
            WifiDialogFragment("确认提示").apply {
                // Waiting for Wi-Fi cancels every running task and stores that choice so later
                // switches stay silent.
                waitWiFi = {
                    normalTaskMap.values.forEach { it.isCancelled = true }
                    WaitingWifiFlag = true
                    MoblieDownLoad = false
                }
                onConfirm = {
                    mAdapter.restoreTasksAfterDelay()
                    MoblieDownLoad = true
                    WaitingWifiFlag = false
                }
            }.show(requireActivity().supportFragmentManager, "MainWiFiFlag")
        }
    }

    private fun updateEmptyState(emptyList: List<DownLoadFileData>?) {
        // A null list counts as empty, so the empty-state view shows for both null and an empty
        // list.
        val isShow = emptyList == null || emptyList.isEmpty()
        mBinding.setIsShow(isShow)
    }

    /**
     * Only STARTED rows change to PAUSED; the cancel flag is still set on every task in the map,
     * whatever row it belongs to.
     */
    fun pauseAllDownloads() {
        list.forEach {
            if (it.isStatus == Status.STARTED) {
                it.isStatus = Status.PAUSED
            }
        }
        mAdapter.notifyDataSetChanged()
        normalTaskMap.values.forEach { it.isCancelled = true }
    }

    fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.tv_edit -> {
                enterEditMode()
            }

            R.id.tv_completed -> {
                exitEditMode()
            }

            R.id.tv_reload -> {
                showReloadDialog()
            }

            R.id.tv_delete_choose -> {
                showDeleteLocalDialog()
            }

            R.id.tv_clear_all_file -> {
                showClearAllDialog()
            }
        }
    }

    private fun onLeftTitleClick(v: View) {
        // isEdit != false treats null as editing too, so a row with a null flag also makes the
        // left button leave edit mode instead of navigating up.
        if (list.any { it.isEdit != false }) {
            exitEditMode()
        } else {
            navController.navigateUp()
        }
    }

    /**
     * Returns true only when edit mode was active, so the back press is used to leave edit mode
     * rather than the page.
     */
    override fun interceptsBack(): Boolean {
        val anyIsEdit = list.any { file -> file.isEdit != false }
        if (anyIsEdit) {
            exitEditMode()
        }
        return anyIsEdit
    }

    fun showReloadDialog() {
        // Does nothing unless at least one row is checked.
        if (!list.any { it.isReloadChecked != false }) return
        ClearFileDialogFragment("确认重新下载", "").apply {
            onConfirm = {
                mAdapter.restartCheckedTasks()
                exitEditMode()
            }
        }.show(requireActivity().supportFragmentManager, "ReLoadFlag")
    }

    private fun showClearAllDialog() {
        if (list.isEmpty()) return
        ClearFileDialogFragment("清空任务", "清空任务及对应本地文件").apply {
            // The callback's boolean decides whether the downloaded files under downLoadPath are
            // deleted along with the records.
            onConfirm = { deleteLocalFile ->
                for (data in list) {
                    if (deleteLocalFile) {
                        val file = File(downLoadPath, data.fileName)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    pauseAllTasks()
                    // Each database delete runs on the IO dispatcher one second later, after the
                    // list has already been cleared and redrawn.
                    GlobalScope.launch(Dispatchers.IO) {
                        delay(1000L)
                        AppDatabase.Instance.getBasicDB().downLoadFileDao().delete(data)
                    }
                }
                list.clear()
                mAdapter.notifyDataSetChanged()
            }
        }.show(requireActivity().supportFragmentManager, "clearFlag")
    }

    private fun enterEditMode() {
        mBinding.llCompletedTotal.visibility = View.VISIBLE
        mBinding.llEditTotal.visibility = View.GONE
        list.forEach {
            it.apply {
                isEdit = true
            }
        }
        mAdapter.notifyDataSetChanged()
        mBinding.titleBarLayout.setMainTitle("已选择 0 个")
    }

    private fun exitEditMode() {
        mBinding.tvTotalChoose.text = "全选"
        allSelected = false
        mBinding.llCompletedTotal.visibility = View.GONE
        mBinding.llEditTotal.visibility = View.VISIBLE
        list.forEach {
            it.apply {
                isEdit = false
                isReloadChecked = false
            }
        }
        mAdapter.notifyDataSetChanged()
        mBinding.titleBarLayout.setMainTitle("下载列表")
    }

    private fun showDeleteLocalDialog() {
        // Checked rows are the same isReloadChecked flags that showReloadDialog uses.
        if (!list.any { it.isReloadChecked != false }) return
        ClearFileDialogFragment("删除任务", "删除任务及对应本地文件").apply {
            onConfirm = {
                val tempIndex = list.iterator()
                while (tempIndex.hasNext()) {
                    val data = tempIndex.next()
                    if (data.isReloadChecked == true) {
                        if (it) {
                            val file = File(downLoadPath, data.fileName)
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                        // Removing through the iterator keeps the loop valid while the list
                        // shrinks; removing from list directly inside this loop would throw
                        // ConcurrentModificationException.
                        tempIndex.remove()
                        pauseAllTasks()
                        GlobalScope.launch(Dispatchers.IO) {
                            delay(1000L)
                            AppDatabase.Instance.getBasicDB().downLoadFileDao().delete(data)
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
                exitEditMode()
            }
        }.show(requireActivity().supportFragmentManager, "deleteChooseFlag")
    }

    /**
     * Every task in the map is marked PAUSED_LOAD and then removed; ConcurrentHashMap allows
     * removal while its key set is being iterated.
     */
    private fun pauseAllTasks() {
        if (normalTaskMap.isEmpty()) return
        normalTaskMap.keys.forEach { k ->
            normalTaskMap[k]?.status = (TaskStatus.PAUSED_LOAD)
            normalTaskMap.remove(k)
        }
    }
}
