/*
 * Collects app and device identifiers. init fills appVersionName and channelName and must run
 * before either is read. The version code is saved and read back through a
 * SharedPreferenceUtil-backed property. PhoneInfo reads hardware properties and the Android ID
 * through AppConfig.context when it is built, reads IMEI and IMSI only when loadImeiAndImsi is
 * called, and reads the Wi-Fi MAC on request.
 */
package com.braranor.umelibrary.utils

import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.braranor.umelibrary.base.AppConfig
import app.util.AppLogger
import app.util.ChannelIdentity
import java.net.NetworkInterface
import java.util.Collections

object AppUtil {

    lateinit var appVersionName: String

    lateinit var channelName: String

    /**
     * Delegated to SharedPreferenceUtil under key "currentVersionCode" with -1 as the default, so
     * reads and writes go through that delegate.
     */
    private var currentVersionCode by SharedPreferenceUtil("currentVersionCode", -1)

    fun init(c: Context) {
        appVersionName = getAppVersionName(c)
        channelName = getAppChannelName()
    }

    fun saveCurrentVersionCodeToSp() {
        currentVersionCode = getCurrentVersionCode(AppConfig.context)
    }

    /**
     * Returns the -1 default until saveCurrentVersionCodeToSp has stored a value.
     */
    fun getVersionCodeFromSp(): Int {
        return currentVersionCode
    }

    fun getPackageName(con: Context): String {
        return con.packageName
    }

    //获取渠道名
    private fun getAppChannelName(): String {
        return ChannelIdentity.getInstance().getCid()
    }

    //获取版本号
    private fun getAppVersionName(con: Context): String {
        // version stays null only when packageManager is null, so "default" comes back only then,
        // while a null versionName gives "".
        var version: String? = null
        val pm = con.packageManager
        if (pm != null) {
            version = ""
            val pi = pm.getPackageInfo(con.packageName, 0)
            if (pi != null) {
                version = pi.versionName ?: ""
            }
        }
        return version ?: "default"
    }

    fun getCurrentVersionCode(context: Context): Int {
        var versionCode = 0
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionCode = packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return versionCode
    }

    class PhoneInfo {
        //机型
        lateinit var model: String
        // 系统版本
        lateinit var buildNumber: String
        /**
         * 硬件名称.
         */
        lateinit var device: String
        /**
         * 生成商
         */
        lateinit var oem: String
        /**
         * 本机代号
         */
        lateinit var fingerPrint: String
        /**
         * 序列号.
         */
        lateinit var seraNum: String

        lateinit var androidId: String

        lateinit var IMEI: String

        lateinit var IMSI: String

        /**
         * Properties are read when the object is built, so each new PhoneInfo reads them again.
         */
        init {
            getDeviceVersionInfo()
        }

        private fun getDeviceVersionInfo() {
            try {
                val invoker = Any()
                // Calls SystemProperties.get(String) by reflection; the invoker argument is passed
                // for the static call and not otherwise used.
                val cc = Class.forName("android.os.SystemProperties")
                var get = cc.getMethod("get", String::class.java)
                // 获取系统属性
                model = get.invoke(invoker, "ro.product.model") as String
                //系统版本
                buildNumber = get.invoke(invoker, "ro.build.display.id") as String
                /**
                 * 硬件名称
                 */
                device = get.invoke(invoker, "ro.product.device") as String
                /**
                 * 生产商
                 */
                oem = get.invoke(invoker, "ro.product.manufacturer") as String
                /**
                 * 本机代号.
                 */
                fingerPrint = get.invoke(invoker, "ro.build.fingerprint") as String
                androidId = Settings.Secure.getString(AppConfig.context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (ex: Exception) {
                // An exception here leaves the failing property and every later one unassigned,
                // and reading such a lateinit field then throws
                // UninitializedPropertyAccessException.
                ex.printStackTrace()
            }

        }

        fun loadImeiAndImsi() {
            val tm = AppConfig.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // IMEI and IMSI are assigned only on API P or lower; on newer levels they remain
            // uninitialized lateinit fields. Without READ_PHONE_STATE both are left as "".
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                IMEI = ""
                IMSI = ""
                if (AppConfig.context.checkCallingOrSelfPermission(android.Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) return
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // If this call throws, IMEI stays "" and the isEmpty check below falls
                        // back to deviceId.
                        IMEI = tm.imei
                    }
                } catch (e: Exception) {
                }

                if (TextUtils.isEmpty(IMEI)) {
                    IMEI = tm.deviceId
                }
                if (IMEI == null) IMEI = ""
                IMSI = tm!!.subscriberId
                if (IMSI == null) IMSI = ""
            }
        }

        fun getMacAddress(context: Context): String {
            // Below M the MAC comes from the current Wi-Fi connection info, and errors are logged
            // before falling through to the fixed fallback string. From M upward, getMacAddr is
            // used instead.
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                try {
                    val wm = context
                        .getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val wi: WifiInfo? = wm.connectionInfo
                    if (wi != null) return wi.macAddress
                } catch (e: Exception) {
                    AppLogger.logError("MobileInfo" , "macAddr1 e " + e)
                }

                return "02:00:00:00:00:00"
            } else {
                return getMacAddr()
            }
        }

        //获取Mac 6.0及以上版本 遍历网络接口 匹配wlan0 来获取设备的Mac地址
        fun getMacAddr(): String {
            try {
                // Only the first interface named wlan0, matched without regard to case, decides
                // the result.
                val all = Collections.list<NetworkInterface>(NetworkInterface.getNetworkInterfaces())
                for (nif in all) {
                    if (nif.getName().equals("wlan0", ignoreCase = true)) {
                        val macBytes = nif.getHardwareAddress()
                        // A wlan0 interface without a hardware address gives "", whereas finding
                        // no wlan0 gives the fallback string.
                        if (macBytes == null) {
                            return ""
                        }

                        val res1 = StringBuilder()
                        for (b in macBytes) {
                            // Each byte becomes two uppercase hex digits plus a colon, so bytes
                            // 0x0A and 0x1B build "0A:1B:" and the trailing colon is removed below
                            // to give "0A:1B".
                            res1.append(String.format("%02X:", b))
                        }

                        if (res1.length > 0) {
                            res1.deleteCharAt(res1.length - 1)
                        }
                        return res1.toString()
                    }
                }
            } catch (e: Exception) {
            }

            // Reached when no interface is named wlan0 or when enumerating the interfaces throws.
            return "02:00:00:00:00:00"
        }
    }
}
