/*
 * Holds app identity values filled once by init: the version code and version name from the
 * package manager, plus a fixed channel string. It also checks the running package name against
 * two known application ids, and keeps a version code read and written through the
 * SharedPreferenceUtil delegate. The nested DeviceDetails reads build properties by reflection
 * when constructed, loads telephony identifiers on demand, and reports a Wi-Fi MAC address, with a
 * placeholder when none can be read. init must run before appVersionName or channelName is read,
 * because both are lateinit.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.annotation.RequiresApi
import app.boot.AppInit
import com.braranor.umelibrary.utils.SharedPreferenceUtil
import java.net.NetworkInterface
import java.util.Collections

object DeviceInfo {

    /**
     * Stays 0 until init runs, and also when the package lookup fails.
     */
    var versionCode : Long = 0

    /**
     * Reading this or channelName before init throws UninitializedPropertyAccessException.
     */
    lateinit var appVersionName : String
    lateinit var channelName : String

    private const val ELDER_PACKAGE = "com.braranor.elder"
    private const val SOUSOU_PACKAGE = "com.braranor.elder.sousou"

    private val versionPreference = SharedPreferenceUtil("currentVersionCode", -1L)
    /**
     * Every read and write of this property goes through versionPreference.
     */
    private var currentVersionCode: Long by versionPreference


    /**
     * Compares against the running app's package name taken from AppInit.context, so that context
     * must already be set.
     */
    fun isElder(): Boolean {
        return ELDER_PACKAGE == getPackageName()
    }

    fun isSousou(): Boolean {
        return SOUSOU_PACKAGE == getPackageName()
    }

    fun getPackageName(): String {
        return AppInit.context.packageName
    }

    fun init(context: Context){
        appVersionName = getVersionName(context)
        channelName = getSceneName()
        versionCode = queryVersionCode(context)
    }

    /**
     * Android P and later expose the 64-bit longVersionCode; older releases only have the int
     * versionCode, which is widened here. A NameNotFoundException is printed and yields 0.
     */
    private fun queryVersionCode(context: Context):Long{
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            return if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
                info.longVersionCode
            } else {
                info.versionCode.toLong()
            }
        } catch (e : PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Returns "default" when packageManager is null, and an empty string when the package has no
     * version name.
     */
    private fun getVersionName(con: Context): String {
        con.packageManager?: return "default"
        val pi = con.packageManager.getPackageInfo(con.packageName, 0)
        val versionName = pi?.versionName ?: ""
        return versionName ?: "default"
    }

    private fun getSceneName():String{
        return "elder_sousou_nr"
    }

    private fun loadSavedVersionCode():Long{
        return currentVersionCode
    }

    private fun saveVersionCode(code : Long){
        currentVersionCode = code
    }

    /**
     * Construction fills the build-property fields at once; if the reflective lookup throws, the
     * catch leaves any remaining fields unset. IMEI and IMSI stay unset until loadTelephonyInfo
     * runs.
     */
    class DeviceDetails() {
        lateinit var androidId: String
        lateinit var fingerPrint: String
        lateinit var oem: String
        lateinit var model: String
        lateinit var device: String
        lateinit var buildNumber: String
        lateinit var IMEI: String
        lateinit var IMSI: String
        lateinit var seraNum: String

        init {
            loadSystemProperties()
        }

        private fun loadSystemProperties() {
            try {
                // SystemProperties is a hidden platform class, so it is reached by reflection; get
                // is static, so invoke ignores the receiver passed to it.
                val systemProperties = Class.forName("android.os.SystemProperties")
                val `object` = Any()
                val method = systemProperties.getMethod("get", String::class.java)

                model = method.invoke(`object`, "ro.product.model") as String
                buildNumber = method.invoke(`object`, "ro.build.display.id") as String
                device = method.invoke(`object`, "ro.product.device") as String
                oem = method.invoke(`object`, "ro.product.manufacturer") as String
                fingerPrint = method.invoke(`object`, "ro.build.fingerprint") as String
                val aId: String =
                    Settings.Secure.getString(AppInit.context.contentResolver, Settings.Secure.ANDROID_ID)
                androidId = aId
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Only Android P and below are handled; on newer releases IMEI and IMSI are left
         * untouched. The LOLLIPOP check guards only the getImei try, and deviceId is consulted
         * whenever IMEI is still empty after it.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun loadTelephonyInfo() {
            val manager =
                AppInit.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) try {
                    IMEI = manager.imei
                } catch (ignored: Exception) {
                    IMEI = ""
                }
                if (TextUtils.isEmpty(IMEI)) {
                    IMEI = manager.deviceId
                }

                if (IMEI == null) {
                    IMEI = ""
                }
                IMSI = manager.subscriberId
                if (IMSI == null) {
                    IMSI = ""
                }
            }
        }

        ///获取wifi热点mac地址
        fun getMacAddress(): String? {
            try {
                val networkInterfaceList = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (networkInterface in networkInterfaceList) {
                    if (networkInterface.getName().equals("wlan0", true)) {
                        val address = networkInterface.hardwareAddress ?: return ""
                        val buf = StringBuilder()
                        for (mac in address) {
                            // %02X prints a byte as two unsigned uppercase hex digits, e.g. -1
                            // becomes FF, so bytes 0x1A and 0x2B build "1A:2B:".
                            buf.append(String.format("%02X:", mac))
                        }
                        if (buf.isNotEmpty()) {
                            // Drops the trailing colon left by the last byte.
                            buf.deleteCharAt(buf.length - 1)
                        }
                        return buf.toString()
                    }
                }
            } catch (ex: Exception) {
            }
            return "02:00:00:00:00:00"
        }


        /**
         * Below Android M this returns WifiManager's connectionInfo.macAddress, which may be null;
         * an exception is logged and the placeholder is returned. From M on it defers to
         * getMacAddress.
         */
        fun getWifiMacAddress(context: Context): String? {
            val mac: String?
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                try {
                    val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val info = wifi.connectionInfo
                    if (info != null) {
                        return info.macAddress
                    }
                } catch (ex: Exception) {
                    AppLogger.logError("MobileInfo","macAddr1 e ${ex.toString()}")
                }
                mac = "02:00:00:00:00:00"
            } else {
                mac = getMacAddress()
            }
            return mac
        }
    }

}
