/*
 * Reports the type of the active network, keeping the ConnectivityManager in a weak-reference
 * cache. It also scans the installed packages for one fixed package name.
 */
package app.news

import android.content.Context
import android.net.ConnectivityManager
import java.lang.ref.WeakReference

private var connectivityManagerRef: WeakReference<ConnectivityManager>? = null

fun getNetworkType(context: Context?): Int? {
    val connectivityManager = getConnectivityManager(context) ?: return null
    val activeNetwork = connectivityManager.activeNetworkInfo ?: return null
    val networkType = activeNetwork.type
    // activeNetworkInfo is null when there is no connection, and a negative type is also turned
    // into null, so null covers every case with no usable type.
    if ( networkType >= 0) {
        return networkType
    } else {
        return null
    }
}

private fun getConnectivityManager(context: Context?): ConnectivityManager? {
    // With a null context, a result comes back only while the cached manager is still alive.
    if (connectivityManagerRef == null || connectivityManagerRef!!.get() == null) {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        connectivityManagerRef = WeakReference(connectivityManager)
    }
    return connectivityManagerRef?.get()
}

fun isWeChatInstalled(context: Context): Boolean {
    val packages = context.packageManager.getInstalledPackages(
        0
    )
    var weChatAppInstallStatus = false
    var packageIndex = 0
    var packageCount = packages.size
    if (packageCount > 0) {
        // A linear search that stops at the first exact match. An empty list returns false without
        // entering the loop.
        while (true) {
            val pIndex = packageIndex++
            if ("com.tencent.mm" == packages[pIndex].packageName) {
                weChatAppInstallStatus = true
                break
            }
            if (packageIndex >= packageCount) {
                break
            }
        }
    }
    return weChatAppInstallStatus
}
