/*
 * Builds configuration strings: a device UUID from DeviceUUIDFactory, and a version tag cut out of
 * the package's versionName.
 */
package com.braranor.umelibrary.utils

import android.content.Context
import java.util.regex.Pattern

object ConfigUtil {


    fun loadUUID(con: Context): String {
        val deviceUuidFactory = DeviceUUIDFactory(con)
        val uuid = deviceUuidFactory.uuid
        return "$uuid"
    }


    fun getAppVersionName(context: Context): String {
        var version = ""
        var result = ""
        try {
            val pm = context.packageManager
            val pi = pm.getPackageInfo(context.packageName, 0)
            version = pi.versionName ?: ""
            version = if (version.length > 0) version else ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Case-sensitive, so "V1.2.3-beta" yields "V1.2.3" while "1.2.3" has no match.
            val pattern = Pattern.compile("V(\\d+)\\.(\\d+)\\.(\\d+)")
            val matcher = pattern.matcher(version)
            // The result of find() is ignored. With no match, group() throws
            // IllegalStateException, which is caught, and "" is returned.
            matcher.find()
            result = matcher.group()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

}
