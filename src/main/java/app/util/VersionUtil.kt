/*
 * Extracts a "V<major>.<minor>.<patch>" token from the app's version name, and also returns the
 * DeviceUUIDFactory uuid as text.
 */
package app.util

import android.content.Context
import com.braranor.umelibrary.utils.DeviceUUIDFactory
import java.util.regex.Pattern

object VersionUtil {

    fun getVersionNumber(con: Context): String? {
        var versionNumber = ""
        var versionName = ""
        try {
            versionName = con.packageManager.getPackageInfo(con.packageName, 0).versionName ?: ""
            if (versionName.isEmpty()) versionName = ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            //用正则表达式提取版本号，匹配"V12.23.344"形式的字符串
            val pat = Pattern.compile("V(\\d+)\\.(\\d+)\\.(\\d+)")
            val mat = pat.matcher(versionName)
            // When nothing matches, group() throws and the catch leaves versionNumber empty:
            // "1.2.3" gives "", while "app V1.2.3-beta" gives "V1.2.3".
            mat.find()
            versionNumber = mat.group()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionNumber
    }

    fun getVersionNumberText(con:Context): String {
        // Returns DeviceUUIDFactory's uuid converted to a string; no version data is read.
        var versionCode: String = DeviceUUIDFactory(con).uuid.toString()
        return versionCode
    }
}
