/*
 * Shared base activity that handles permission results, back presses and loading dialogs for its
 * subclasses. Permission requests go through the app.boot helpers, which hold the pending
 * permissions and callback. onRequestPermissionsResult runs that callback once everything is
 * granted, or opens a denial dialog; the dialog's settings branch comes back through
 * onActivityResult to request again. After bindNavController, backPressCallback pops the
 * navigation back stack, or at its root calls firstExit or secondExit depending on the time since
 * the last press. The stored status bar flag is reapplied on every resume, and showLoadingDialog
 * keeps one LoadingDialog in loadingDialog.
 */
package com.braranor.umelibrary.base

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.boot.permissionCallBack
import app.boot.permissions
import app.boot.requestPermissions
import app.util.StatusBarUtil
import com.braranor.umelibrary.R
import com.braranor.umelibrary.base.BaseFragment.StatusBarColorFlag
import com.braranor.umelibrary.dialog.LoadingDialog
import com.braranor.umelibrary.utils.SharedPreferenceUtil
import com.umeng.message.PushAgent
import com.umeng.socialize.UMShareAPI

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Delegated to SharedPreferenceUtil under the key showUserProtocol with default true; while it
     * reads true, neither onCreate starts PushAgent.
     */
    private var needShowUserProtocol: Boolean by SharedPreferenceUtil("showUserProtocol", true)
    private var navController: NavController? = null
    var loadingDialog: LoadingDialog? = null

    /**
     * Set by subclasses; the back handler checks isInitialized first, so an unset callback is
     * skipped instead of throwing. firstExit runs on a root-level press more than 3 seconds after
     * the previous one, secondExit on a press within 3 seconds.
     */
    lateinit var secondExit: () -> Unit
    lateinit var firstExit: () -> Unit


    /**
     * Time in ms of the previous root-level back press; starting at 0 makes the first press count
     * as a first press.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Set to true through the loading dialog's keyBackDismiss hook and never reset here.
     */
    var dialogShown: Boolean = false
    private var statusBarColor: StatusBarColorFlag = StatusBarColorFlag.BLACK
    /**
     * Request code for the app details settings screen; onActivityResult matches it to request the
     * stored permissions again.
     */
    private val settingsRequestCode = 2020

    //权限工具
    private fun getPermissionLabel(permission: String): String = when (permission) {
        // Fine and coarse location share one label, as do read and write contacts; any permission
        // not listed gets the generic label.
        Manifest.permission.ACCESS_FINE_LOCATION -> "位置权限"
        Manifest.permission.ACCESS_COARSE_LOCATION -> "位置权限"
        Manifest.permission.READ_PHONE_STATE -> "电话权限"
        Manifest.permission.WRITE_CONTACTS -> "访问联系人权限"
        Manifest.permission.CAMERA -> "打开相机权限"
        Manifest.permission.WRITE_EXTERNAL_STORAGE -> "存储空间权限"
        Manifest.permission.RECORD_AUDIO -> "麦克风权限"
        Manifest.permission.READ_CONTACTS -> "访问联系人权限"
        Manifest.permission.ACCESS_BACKGROUND_LOCATION -> "后台位置权限"
        else -> "其他权限"
    }

    /**
     * Splits the denied entries of grantResults into those where
     * shouldShowRequestPermissionRationale is true (the user can still be asked) and the rest,
     * joining each group's labels with 、. If the first group is non-empty, the dialog offers to
     * request the whole permissions array again with request code 0; otherwise it offers the app
     * details settings screen. For example, CAMERA denied with rationale and RECORD_AUDIO denied
     * without it yield only the re-request button, naming the camera.
     */
    private fun showPermissionDeniedDialog(
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        val dialogBuilder = AlertDialog.Builder(this)
        val shouldShowRequestRationalePermission = StringBuilder()
        val neverAskAgainPermission = StringBuilder()

        grantResults.indices.filter { grantResults[it] == PackageManager.PERMISSION_DENIED }
            .map {
                if (shouldShowRequestPermissionRationale(permissions[it])) {
                    if (shouldShowRequestRationalePermission.isNotEmpty()) shouldShowRequestRationalePermission.append(
                        "、"
                    )
                    shouldShowRequestRationalePermission.append(getPermissionLabel(permissions[it]))
                } else {
                    if (neverAskAgainPermission.isNotEmpty()) neverAskAgainPermission.append("、")
                    neverAskAgainPermission.append(getPermissionLabel(permissions[it]))
                }
            }

        if (shouldShowRequestRationalePermission.isNotEmpty()) {
                dialogBuilder
                    .setMessage("${shouldShowRequestRationalePermission}未被允许")
                    .setPositiveButton("重新允许") {
                        dialog, _ ->
                        requestPermissions(permissions, 0)//重新请求权限
                        dialog.dismiss()
                    }
        } else {
            dialogBuilder
                .setMessage("${neverAskAgainPermission}，需要您手动打开")
                .setPositiveButton("去设置") {
                    dialog, _ ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // A package-scheme Uri that points the settings intent at this app's own
                    // details page.
                    val uri = Uri.fromParts("package", applicationContext.packageName, null)
                    intent.data = uri
                    // The result returns to onActivityResult with settingsRequestCode, which
                    // requests the stored permissions again, so changes made in settings are
                    // rechecked.
                    startActivityForResult(intent, settingsRequestCode, null)
                    dialog.dismiss()
                }
        }
        // Not cancelable, so the dialog closes only through one of its buttons.
        dialogBuilder
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .create()
        dialogBuilder.show()
    }

    /**
     * BLACK sets the light status bar flag, which draws dark icons, while WHITE leaves it out so
     * the icons stay light; both let content draw under the status bar. Below API 23, where the
     * light flag does not exist, nothing changes. Assigning systemUiVisibility replaces any flags
     * set earlier.
     */
    fun applyStatusBarColor(flag: StatusBarColorFlag) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (flag == StatusBarColorFlag.BLACK)
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else if (flag == StatusBarColorFlag.WHITE)
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /**
     * Only stores the flag; it takes effect at the next onResume.
     */
    fun setStatusBarColorFlag(flag: StatusBarColorFlag) {
        statusBarColor = flag
    }

    /**
     * Registers backPressCallback tied to this activity's lifecycle, then hands the same
     * dispatcher to the controller. The cast throws ClassCastException for a controller that is
     * not a NavHostController.
     */
    fun bindNavController(navController: NavController) {

        this.navController = navController
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        val navigator = navController as NavHostController
        navigator.setOnBackPressedDispatcher(onBackPressedDispatcher)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the UMeng share SDK before the settings check, whatever the
        // request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)

        if (requestCode == settingsRequestCode) {
            requestPermissions(permissions, permissionCallBack)
        }
    }

    /**
     * Same PushAgent start as the single-argument onCreate, for the overload that receives a
     * PersistableBundle.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        if (!needShowUserProtocol) {
            PushAgent.getInstance(this).onAppStart()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result array, which the platform delivers when a request is interrupted, leaves
        // the stored callback in place.
        if (grantResults.isEmpty()) return
        else {
            // At the first denial the dialog opens and the method returns, so the callback is kept
            // for the retry from the dialog or from onActivityResult; one dialog covers all denied
            // entries.
            grantResults.forEach {
                if (it == PackageManager.PERMISSION_DENIED) {
                    showPermissionDeniedDialog(
                        permissions as Array<String>,
                        grantResults
                    )
                    return
                }
            }
        }
        // Reached only when every result is granted: the callback runs once, and both stored
        // values are cleared so a later result cannot run it again.
        val callback = permissionCallBack
        callback?.invoke()
        this.permissions = null
        permissionCallBack = null
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume because fragments write the same window flags in their own
        // onResume.
        applyStatusBarColor(statusBarColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!needShowUserProtocol) {
            PushAgent.getInstance(this).onAppStart()
        }
        // Runs on every creation, regardless of the user protocol flag.
        StatusBarUtil.setStatusTextColor(
            false,
            this,
            ContextCompat.getColor(this, R.color.colorTransparent)
        )

    }

    /**
     * Enabled from creation, so once added it consumes every back press that reaches it. It acts
     * only when the current navigation fragment is a BaseFragment whose interceptsBack returns
     * false. For any other fragment, or when interceptsBack returns true, the press does nothing
     * here.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {

            // The activity's primary navigation fragment is the nav host; its own primary
            // navigation fragment is the destination currently shown.
            val currentFragment =
                supportFragmentManager.primaryNavigationFragment
                    ?.childFragmentManager?.primaryNavigationFragment

            val baseFragment = currentFragment as? BaseFragment

            if (baseFragment?.let { it.interceptsBack() } == false) {

                // More than two back stack entries means there is a destination to pop; with two
                // or fewer the press goes to the exit logic. A null navController makes the
                // comparison false, so the exit logic runs.
                if (navController?.let { it.backStack.size > 2 } == true) {
                    navController?.popBackStack()
                } else {
                    val currentTime = System.currentTimeMillis()

                    // Example: a previous press at 10,000 ms and a new one at 12,000 ms differ by
                    // 2,000, which is not above 3,000, so secondExit runs. A press at 14,000 after
                    // one at 10,000 runs firstExit.
                    if (currentTime - lastBackPressTime > 3 * 1000) {
                        if (this@BaseActivity::firstExit.isInitialized) {
                            firstExit.invoke()
                        }
                    } else {
                        if (this@BaseActivity::secondExit.isInitialized) {
                            secondExit.invoke()
                        }
                    }
                    // Updated after either branch, so each press starts a new 3 second window.
                    lastBackPressTime = currentTime
                }
            }
        }
    }

    /**
     * Nulling the field makes a repeated call a no-op.
     */
    fun dismissLoadingDialog() {
        loadingDialog?.dismissSafely()
        loadingDialog = null
    }

    /**
     * Synchronized on the activity so concurrent callers cannot both create dialogs. Any dialog
     * already shown is dismissed first, leaving the field pointing at the only one.
     */
    @Synchronized
    fun showLoadingDialog() {
        loadingDialog?.dismissSafely()
        loadingDialog = LoadingDialog()
        loadingDialog?.let {
            it.keyBackDismiss = {
                dialogShown = true
            }
            it.show(supportFragmentManager, "loadFlag")
        }
    }
}
