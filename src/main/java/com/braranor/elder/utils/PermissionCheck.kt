/*
 * Runtime permission helpers: requestPermissions first asks hasMissingPermission whether any
 * requested permission is denied, and calls the success callback at once when none is. Otherwise
 * it requests them through RxPermissions, optionally after an explanatory dialog. The single
 * combined grant result is routed by handlePermissionResult to the success or failure callback.
 */
package com.braranor.elder.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.braranor.elder.dialog.PermissionDialogFragment
import com.tbruyelle.rxpermissions2.RxPermissions

//获取外部存储写权限
const val PERMISSION_WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE"
const val PERMISSION_CAMERA = "android.permission.CAMERA"
const val PERMISSION_ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION"
const val PERMISSION_RECORD_AUDIO = "android.permission.RECORD_AUDIO"

/***********权限申请相关**********/
/**
 * isFirst: 是否是第一次申请权限
 */
fun requestPermissions(activity: AppCompatActivity, permissions: Array<String>, PermissionresultOK:()->Unit,
                       PermissionFailed:()->Unit, tag: String, title: String, content: String, isFirst: Int) {
    activity.supportFragmentManager ?. apply {
        val rxPermission = RxPermissions(activity)
        if (hasMissingPermission(activity, *permissions)) {
            // Only isFirst equal to 0 shows the explanation dialog first, with the request started
            // from its callback; any other value requests straight away.
            if (isFirst == 0) {
                PermissionDialogFragment(title, content, {
                    rxPermission.request(*permissions).subscribe {
                        handlePermissionResult(PermissionresultOK, PermissionFailed, it)
                    }
                }).show(this, tag)
            } else {
                rxPermission.request(*permissions).subscribe {
                    handlePermissionResult(PermissionresultOK, PermissionFailed, it)
                }
            }
        } else {
            PermissionresultOK()
        }
    }
}

private fun handlePermissionResult(PermissionresultOK: () -> Unit, PermissionFailed: () -> Unit, result: Boolean) {
    if (result) {
        PermissionresultOK()
    } else {
        PermissionFailed()
    }
}
fun hasMissingPermission(context: Context, vararg permissions: String): Boolean {
    // API 22 and below grant permissions at install time, so nothing counts as missing there.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) return false

    for (p in permissions) {
        // Stops at the first denied permission; an empty list returns false.
        if (ContextCompat.checkSelfPermission(context,p) == PackageManager.PERMISSION_DENIED) {
            return true
        }
    }
    return false
}
