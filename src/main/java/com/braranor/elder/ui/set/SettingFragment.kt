/*
 * Runs the settings screen: it shows a list of menu labels, and tapping one either navigates,
 * clears the cache, opens feedback in a web view or starts an update check. An update check
 * observes LiveData from SetViewModel. When the server reports a newer version code and the user
 * confirms, the storage permission is requested and the APK is queued with DownloadManager.
 * DownloadObserver then watches the downloads provider and installs the file when it finishes, or
 * first sends the user to the install-permission settings. onResume re-runs the observer when the
 * user comes back from those settings, and onDestroy unregisters it.
 */
package com.braranor.elder.ui.set

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.db2.AppDatabase
import app.net.Resource
import app.util.DeviceInfo
import app.util.InstallKeyboardUtil
import app.databinding.SettingActivityBinding
import app.setting.adapter.SettingAdapter

import com.braranor.elder.R
import com.braranor.elder.dialog.NormalDialogFragment
import com.braranor.elder.ui.set.data.CheckVersionBean
import com.braranor.elder.ui.set.vm.SetViewModel
import com.braranor.elder.utils.requestPermissions
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.dialog.LoadingDialog
import com.braranor.umelibrary.network.Status
import com.braranor.umelibrary.widget.SimpleToolbar

class SettingFragment : BaseFragment() {
    /**
     * Zero means no download is pending. Enqueue sets it, and success or failure resets it to
     * zero. Both onResume and DownloadObserver treat zero as "nothing to do".
     */
    private var downloadId: Long = 0
    private val loadingDialog by lazy { LoadingDialog() }
    val appViewModel: AppViewModel by activityViewModels()
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val downloadManager by lazy { requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }
    /**
     * Resolved through the activity's nav host, not through this fragment's own view.
     */
    private val navController by lazy { Navigation.findNavController(requireActivity(), R.id.nav_host_fragment) }
    val setViewModel: SetViewModel by viewModels()
    private var binding: SettingActivityBinding? = null

    /**
     * These labels are matched literally in the onItemClick when, so renaming one here means
     * changing the matching branch too.
     */
    private val menuItems by lazy { arrayListOf("下载管理", "清除缓存", "帮助与反馈", "隐私设置", "检查更新", "关于", "注销账户") }
    /**
     * Post-incremented on each permission request, so the first request passes 0 as isFirst, the
     * second passes 1, and so on.
     */
    var requestCode = 0
    private fun onToolbarNavigateUp(
        toolbar: SimpleToolbar,
        view: View,
    ) {
        toolbar.findNavController().navigateUp()
    }

    private fun onExitClick(view: View) {
        // On confirm, the "UserInfo" entry is deleted from the basic store and the screen pops
        // back.
        val dialogFragment = NormalDialogFragment("退出登录", "退出登录后，将不能获得金币奖励，确认退出吗？", true, "确认退出")
        dialogFragment.onConfirm = {
            AppDatabase.Instance.getBasicDB().getStore().delete("UserInfo")
            navController.navigateUp()
        }
        dialogFragment.show(requireActivity().supportFragmentManager, "exitFlag")
    }

    /**
     * One shared instance, because unregisterContentObserver only removes the exact object that
     * was registered. Handler() binds to the Looper of the thread that constructs the fragment,
     * and onChange is delivered there.
     */
    var downloadObserver = DownloadObserver(Handler())

    private fun updateExitButton(isLogin: Boolean) {
        // Driven by loginLiveData in onViewCreated, so the exit button is enabled only while the
        // user is logged in.
        binding?.exitText?.isEnabled = isLogin
    }

    private fun startDownload(url: String?) {
        // A null or empty URL queues nothing and leaves downloadId unchanged.
        if (url.isNullOrEmpty()) {
            return
        }
        val appName = resources.getString(R.string.app_name)
        val uri = Uri.parse(url)
        //创建下载请求
        val request = DownloadManager.Request(uri);
        // The query and fragment are stripped, so "…/app.apk?x=1" gives "apk" and the file is
        // saved as "<app name>.apk". A URL with no extension gives an empty string.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        //设置在通知栏中是否显示下载通知条,默认为显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        //设置通知栏的标题
        request.setTitle(appName)
        request.setDescription(appName)
        // Returns null for an unknown or empty extension.
        val mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        request.setMimeType(mimeTypeFromExtension)
        //存储目录
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$appName.$extension")
        // The returned id is what DownloadObserver filters its query by.
        downloadId = downloadManager.enqueue(request)
        // Watches all of this app's downloads, including descendants, so any progress change
        // triggers onChange. The observer then narrows the query to downloadId.
        val uri1 = Uri.parse("content://downloads/my_downloads")
        requireContext().contentResolver.registerContentObserver(uri1, true, downloadObserver)
        Toast.makeText(requireContext(), "开始下载", Toast.LENGTH_SHORT).show()
    }

    fun initRecycleView() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.recyclerView?.let {
            val settingAdapter = SettingAdapter()
            settingAdapter.setData(menuItems, requireActivity())
            // Clicks are dispatched by the label text the adapter reports.
            settingAdapter.onItemClick = { item ->
                when (item) {
                    "字体大小" -> {
                        navController.navigate(R.id.action_to_fontSettingFragment)
                    }
                    "最近收藏" -> {
                    }
                    "检查更新" -> {
                        // Each tap observes a fresh LiveData from checkVersion, scoped to the view
                        // lifecycle.
                        setViewModel.checkVersion(DeviceInfo.appVersionName, DeviceInfo.channelName, DeviceInfo.DeviceDetails().device)
                            .observe(viewLifecycleOwner, CheckVersionObserver())
                    }
                    "注销账户" -> {
                        // Only navigates when login is exactly true. A null or false value ignores
                        // the tap.
                        if (appViewModel.loginLiveData.value == true) {
                            navController.navigate(R.id.action_to_accountCancellationFragment)
                        }
                    }
                    "下载管理" -> {
                        navController.navigate(R.id.action_to_downLoadFragment)
                    }
                    "清除缓存" -> {
                        val dialogFragment = NormalDialogFragment("确定要清除缓存吗?", "", false)
                        // Deletes both the external and the internal cache directories, then
                        // rebinds the list.
                        dialogFragment.onConfirm = {
                            dialogFragment.requireContext().externalCacheDir?.deleteRecursively()
                            dialogFragment.requireContext().cacheDir?.deleteRecursively()
                            settingAdapter.notifyDataSetChanged()
                        }
                        dialogFragment.show(requireActivity().supportFragmentManager, "huancun")
                    }
                    "关于" -> {
                        navController.navigate(R.id.action_to_aboutFragment)
                    }
                    "隐私设置" -> {
                        navController.navigate(R.id.action_to_settingPrivacyFragment)
                    }
                    "帮助与反馈" -> {
                        // The web view fragment reads the page address from the "url" argument.
                        navController.navigate(R.id.action_to_compatWebViewFragment, bundleOf("url" to "http://browser.feedback.example/feedback/html/index.html#/?ch=YOU_video"))
                    }
                }
            }
            it.adapter = settingAdapter
        }
    }

    fun initTitleBar() {
        // Navigates up through the toolbar's own NavController.
        binding?.titleBar?.let { toolbar -> toolbar.setLeftTitleClickListener { onToolbarNavigateUp(toolbar, it) } }
        binding?.exitText?.setOnClickListener { this.onExitClick(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding stays null if there is no activity, so a null root is returned. Every later
        // use of binding is null-safe for this reason.
        binding = activity?.let {
            setStatusBarColorFlag(BaseFragment.StatusBarColorFlag.BLACK)
            DataBindingUtil.inflate<SettingActivityBinding>(it.layoutInflater, R.layout.activity_setting, container, false)
                ?.apply { lifecycleOwner = this@SettingFragment }
        }
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initTitleBar()
        initRecycleView()
        // Bound to viewLifecycleOwner, so the observer is dropped with the view.
        appViewModel.loginLiveData.observe(viewLifecycleOwner) { updateExitButton(it) }
    }

    override fun getPageName(): String {
        return "SettingFragment"
    }

    override fun onResume() {
        super.onResume()
        // Covers a return from the unknown-sources settings. The observer unregistered itself
        // there without clearing downloadId, so if install is now allowed (or the device is below
        // O), onChange is called by hand to re-query and install.
        if (downloadId != 0L && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || requireContext().packageManager.canRequestPackageInstalls())) {
            downloadObserver.onChange(false)
        }
    }

    override fun onDestroy() {
        // The observer was registered on the context's resolver, which outlives the view, so it is
        // removed here.
        context?.contentResolver?.unregisterContentObserver(downloadObserver)
        super.onDestroy()
    }

    /**
     * Turns each Resource state from checkVersion into a loading dialog, a prompt or a toast.
     */
    inner class CheckVersionObserver : Observer<Resource<CheckVersionBean>> {
        override fun onChanged(res: Resource<CheckVersionBean>) {
            when (res.status) {
                Status.LOADING -> {
                    // Avoids showing the loading dialog a second time while it is already on
                    // screen.
                    if (!loadingDialog.isResumed) {
                        loadingDialog.show(childFragmentManager, null)
                    }
                }
                Status.SUCCESS -> {
                    loadingDialog.dismiss()
                    // Uses the first item's version_code. Any missing link gives 0, which never
                    // exceeds the installed code, so the "already latest" toast shows. For
                    // example, a server value of "120" against an installed 118 shows the prompt.
                    val newVersion = res.data?.data?.items?.firstOrNull()?.version_code?.toInt() ?: 0
                    val packageInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
                    val thisVersion = packageInfo.versionCode
                    if (newVersion > thisVersion) {
                        val normalDialogFragment = NormalDialogFragment("检查到有新版本，是否下载？", "", false)
                        // On confirm, the storage permission is requested. Only a grant reads the
                        // first item's upgrade_url1 and starts the download, and a denial does
                        // nothing.
                        normalDialogFragment.onConfirm = {
                            requestPermissions(
                                normalDialogFragment.activity as AppCompatActivity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                PermissionFailed = {

                                },
                                PermissionresultOK = {
                                    val url = res.data?.data?.items?.get(0)?.upgrade_url1
                                    startDownload(url)
                                }, tag = "CheckVersionPermission", title = (normalDialogFragment.activity?.getString(R.string.store_text)?:""),
                                content = normalDialogFragment.activity?.getString(R.string.store_content)?:"", isFirst = requestCode++)
                        }
                        normalDialogFragment.show(requireActivity().supportFragmentManager, "CheckVersionFlag")
                    } else {
                        Toast.makeText(requireContext(), "已是最新版本", Toast.LENGTH_SHORT).show()
                    }
                }
                Status.ERROR -> {
                    loadingDialog.dismiss()
                    Toast.makeText(requireContext(), res.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Runs on every change to the downloads provider while registered. It reads the row for
     * downloadId and acts only on the successful and failed statuses.
     */
    inner class DownloadObserver(handler: Handler) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            // Guards against notifications that arrive after downloadId was reset.
            if (downloadId == 0L) return
            val query = DownloadManager.Query().setFilterById(downloadId)
            var cursor: Cursor? = null
            try {
                cursor = downloadManager.query(query)
                if (cursor != null && cursor.moveToFirst()) {
                    val downloadedBytes = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val totalBytes = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    // Pending, running and paused statuses fall through, so the observer stays
                    // registered.
                    val downloadStatus = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                        val localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                        // A content URI for the finished file, used by the N and later install
                        // path.
                        val currentFileUri = downloadManager.getUriForDownloadedFile(downloadId)
                        Toast.makeText(requireContext(), "下载成功", Toast.LENGTH_SHORT).show()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val hasInstallPermission = requireContext().packageManager.canRequestPackageInstalls()
                            if (hasInstallPermission) {
                                InstallKeyboardUtil.installApk(requireContext(), currentFileUri)
                            } else {
                                // 提示用户授权安装应用的未知来源权限
                                Toast.makeText(requireContext(), "需要允许安装应用权限", Toast.LENGTH_SHORT).show()
                                // Sends the user to grant unknown-source installs. It unregisters
                                // and returns without clearing downloadId, which lets onResume
                                // retry.
                                startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${requireContext().packageName}")))
                                requireContext().contentResolver.unregisterContentObserver(downloadObserver)
                                return
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Devices from N up to below O install from the content URI with no
                            // permission check.
                            InstallKeyboardUtil.installApk(requireContext(), currentFileUri)
                        } else {
                            // Devices below N install from the local file URI string.
                            InstallKeyboardUtil.installApkFromPath(requireContext(), localUri)
                        }
                        // Clearing the id and unregistering stops later provider changes from
                        // installing again.
                        downloadId = 0
                        requireContext().contentResolver.unregisterContentObserver(downloadObserver)
                    } else if (downloadStatus == DownloadManager.STATUS_FAILED) {
                        // A failure clears the id and unregisters in the same way, so a new check
                        // can start fresh.
                        downloadId = 0
                        requireContext().contentResolver.unregisterContentObserver(downloadObserver)
                        Toast.makeText(requireContext(), "下载失败", Toast.LENGTH_SHORT).show()
                    }
                }
            } finally {
                // Runs even if getColumnIndexOrThrow throws, so the cursor is always closed.
                cursor?.close()
            }
        }
    }
}
