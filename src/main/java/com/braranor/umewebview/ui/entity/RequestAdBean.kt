/*
 * Describes an ad request as one top-level bean holding app, device and user parts and a list of
 * ad slots. The companion builders fill each part from Android Build fields and app utility
 * classes, and leave many fields as empty strings or zero. A caller builds each part separately
 * and passes them to the constructor; the builders share no state and can be called in any order.
 */
package com.braranor.umewebview.ui.entity

import android.content.Context
import android.os.Build
import app.util.ChannelIdentity
import app.util.DeviceInfo
import app.util.DimenUtil
import app.util.VersionUtil

/**
 * The addes list cannot be null, unlike the other parts, so every request carries at least an
 * empty slot list.
 */
data class RequestAdBean(
    var context: String?,
    var app: AppBean?,
    var device: DeviceBean?,
    var user: UserBean?,
    var addes: List<AddesBean>
) {

    data class AppBean(
        var sdk_channel: String?,
        var app_id: String?,
        var app_version: String?,
        var app_package: String?,
        var secure: Int
    )

    data class UserBean(
        var ip: String?,
        var imsi: String?,
        var networktype: Int = 0,
        var uid: String?,
        var lang: String?,
        var ua: String
    )

    data class DeviceBean(
        var screen_width: Int = 0, val screen_height: Int = 0, val os_type: Int = 0,
        val imei: String?, val device_type: Int = 0, val androidid: String?,
        val model: String?, val hardware: String?, val display: String?, val total_rom: String?,
        val board: String?, val total_ram: String?, val product: String?, val manufacturer: String?,
        val device: String?, val brand: String?, val os_version: String?, val mac: String?, val geo: String?
    )

    data class AddesBean(
        var ad_type: Int,
        var impression_num: Int,
        var ad_slot: Int,
        var ad_width: Int,
        var ad_height: Int
    )

    companion object {
        //广告信息
        fun getAdInfo(adType: Int, adSlot: Int, adHeight: Int, adWidth: Int): List<AddesBean> {
            // Width and height are swapped between the signature and the constructor, so
            // getAdInfo(1, 3, 250, 300) gives ad_width 300 and ad_height 250; impression_num is
            // always 1.
            var addesBean = AddesBean(adType, 1, adSlot, adWidth, adHeight)
            return listOf(addesBean)
        }

        fun getAdInfo(): List<AddesBean> {
            // Returns one placeholder slot with every field zero.
            var addesBean1 = AddesBean(0, 0, 0, 0, 0)
            return listOf(addesBean1)
        }

        //用户信息
        fun getUserInfo(con: Context): UserBean {
            // The arguments are positional: ip and imsi are empty, networktype is 0, uid holds the
            // version number text, and lang and ua are empty.
            var userData = UserBean(
                "",
                "",
                0,
                VersionUtil.getVersionNumberText(con),
                "",
                ""
            )
            return userData
        }

        //设备信息
        fun getDeviceInfo(con: Context): DeviceBean {
            // os_type and device_type are fixed at 2; imei, androidid, total_rom, total_ram, mac
            // and geo are passed as empty strings.
            var deviceData = DeviceBean(
                DimenUtil.getScreenWidth(con),
                DimenUtil.getScreenHeight(con),
                2,
                "",
                2,
                "",
                DeviceInfo.DeviceDetails().model,
                Build.HARDWARE,
                Build.DISPLAY,
                "",
                Build.BOARD,
                "",
                Build.PRODUCT,
                Build.MANUFACTURER,
                Build.DEVICE,
                Build.BRAND,
                Build.VERSION.RELEASE,
                "",
                ""
            )
            return deviceData
        }

        //APP信息
        fun getAppInfo(con: Context): AppBean {
            // sdk_channel comes from the ChannelIdentity singleton, app_id is empty and secure is
            // 0.
            var appData = AppBean(
                ChannelIdentity.getInstance().getCid(),
                "",
                DeviceInfo.appVersionName,
                DeviceInfo.getPackageName(),
                0
            )
            return appData
        }
    }

}
