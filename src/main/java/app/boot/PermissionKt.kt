/*
 * Helpers for runtime permission requests. requestPermissions records the permissions and
 * callback, then checks each permission. If all are granted it runs the callback at once;
 * otherwise it asks the system for the denied ones with request code 0. The permissions and
 * permissionCallBack properties ignore their Activity receiver, so every activity shares one
 * pending request.
 */
package app.boot

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

private var pendingPermissions: Array<String>? = null
private var pendingCallback: (() -> Unit)? = null

var Activity.permissions: Array<String>?
    get() = pendingPermissions
    set(value) {
        pendingPermissions = value
    }
var Activity.permissionCallBack: (() -> Unit)?
    get() = pendingCallback
    set(value) {
        pendingCallback = value
    }

fun Activity.requestPermissions(
    permissions: Array<String>?,
    cb: (() -> Unit)?
) {
    // Null or empty input returns before the pending state is touched, so any earlier pending
    // request stays.
    if (permissions.isNullOrEmpty()) return
    this.permissions = permissions
    permissionCallBack = cb

    val neededToRequest = mutableListOf<String>()
    permissions.forEach {
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                it
            ) == PackageManager.PERMISSION_DENIED
        ) {
            neededToRequest.add(it)
        }
    }
    // When nothing is denied, the callback runs synchronously and the pending state is cleared.
    if (neededToRequest.isEmpty()) {
        cb?.invoke()
        this.permissions = null
        permissionCallBack = null
        return
    }
    // cb does not run here; it stays stored in permissionCallBack.
    requestPermissions(neededToRequest.toTypedArray(), 0)
}
