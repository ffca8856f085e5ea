/*
 * Base fragment that reapplies its own status bar flag and runs onFirstShow once per view, the
 * first time it resumes while visible. Permission requests and main thread work are forwarded to
 * the hosting activity, and BaseActivity's back press handler reads interceptsBack.
 */
package com.braranor.umelibrary.base

import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import app.boot.requestPermissions

abstract class BaseFragment : Fragment() {

    private var statusBarColor: StatusBarColorFlag = StatusBarColorFlag.WHITE
    //界面显示标志
    private var initialized = false


    /**
     * runOnUiThread runs the callback at once when already on the UI thread; requireActivity
     * throws if the fragment is detached.
     */
    fun runOnMainThread(callback: () -> Unit) {
        requireActivity().runOnUiThread {
            callback.invoke()
        }
    }

    fun requestPermissionsWithCallback(
        permissions: Array<String>?,
        permissionCallBack: (() -> Unit)?
    ) {
        // Goes to the app.boot requestPermissions on the host activity, which BaseActivity pairs
        // with its result handling when it is the host.
        requireActivity().requestPermissions(permissions, permissionCallBack)
    }

    //状态栏颜色
    fun applyStatusBarColor(flag: StatusBarColorFlag) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (flag == StatusBarColorFlag.BLACK)
                requireActivity().window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else if (flag == StatusBarColorFlag.WHITE)
                requireActivity().window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    fun setStatusBarColorFlag(flag: StatusBarColorFlag) {
        statusBarColor = flag
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting the flag makes onFirstShow run again when a recreated view resumes.
        initialized = false
    }

    override fun onPause() {
        super.onPause()
        if (getPageName().isNotEmpty()) {
        }
    }

    override fun onResume() {
        super.onResume()
        applyStatusBarColor(statusBarColor)

        // A fragment resumed while hidden, such as one hidden by switchFragment, waits for a later
        // visible resume.
        if (!initialized && !isHidden) {
            initialized = true
            onFirstShow()
        }
        if (getPageName().isNotEmpty()) {
        }
    }

    /**
     * Returning true makes BaseActivity skip both popping and the exit callbacks.
     */
    open fun interceptsBack(): Boolean = false

    abstract fun getPageName(): String
    open fun onFirstShow() {}

    enum class StatusBarColorFlag {
        WHITE, BLACK
    }
}
