/*
 * Checks whether any activity can handle an Intent, and fills placeholder macros in a URL with a
 * timestamp, touch coordinates and click times.
 */
package app.news

import android.content.Intent
import android.text.TextUtils
import app.boot.AppInit
import java.util.Random

/**
 * 是否存在Intent的接收方
 */
fun canResolveIntent(intent: Intent?): Boolean {
    return try {
        val packageManager = AppInit.context.packageManager
        // A null intent makes !! throw, and that exception, like any other from the query, is
        // caught and turned into false.
        val list = packageManager.queryIntentActivities(intent!!, 0)
        list.size > 0
    } catch (e: java.lang.Exception) {
        false
    }
}

/**
 * 替换url的参数宏定义
 */
fun replaceUrlMacros(
    url: String,
    downX: Float?,
    downRawX: Float?,
    downY: Float?,
    downRawY: Float?,
    upX: Float?,
    upRawX: Float?,
    upY: Float?,
    upRawY: Float?,
    startClickTimeStamp: Long? ,
    endClickTimeStamp: Long?
): String? {

    var url = url
    if (TextUtils.isEmpty(url)) {
        return ""
    }

    val random = Random()

    // Match 1：时间戳宏处理
    val r: Int = random.nextInt(1000)
    // The current time in ms plus a random 0 to 999; for example, 1000000 + 437 gives "1000437".
    val newUrl = "" + (System.currentTimeMillis() + r)
    // Each macro is replaced only at its first occurrence. M macros take view coordinates and S
    // macros take raw coordinates, cut toward zero, so 12.9 gives "12". A null value becomes the
    // text "null".
    url = url.replaceFirst("__TS__".toRegex(), newUrl)

    // Match 2：点击宏处理
    url = url.replaceFirst("__M_UP_X__".toRegex(), "" + upX?.toInt())
    url = url.replaceFirst("__M_UP_Y__".toRegex(), "" + upY?.toInt())
    url = url.replaceFirst("__M_DOWN_X__".toRegex(), "" + downX?.toInt())
    url = url.replaceFirst("__M_DOWN_Y__".toRegex(), "" + downY?.toInt())
    url = url.replaceFirst("__S_UP_X__".toRegex(), "" + upRawX?.toInt())
    url = url.replaceFirst("__S_UP_Y__".toRegex(), "" + upRawY?.toInt())
    url = url.replaceFirst("__S_DOWN_X__".toRegex(), "" + downRawX?.toInt())
    url = url.replaceFirst("__S_DOWN_Y__".toRegex(), "" + downRawY?.toInt())
    url = url.replaceFirst("__UP_TS__".toRegex(), "" + endClickTimeStamp)

    // Match 3：整型点击宏处理
    url = url.replaceFirst("__M_UP_X_INT__".toRegex(), "" + upX?.toInt())
    url = url.replaceFirst("__M_UP_Y_INT__".toRegex(), "" + upY?.toInt())
    url = url.replaceFirst("__M_DOWN_X_INT__".toRegex(), "" + downX?.toInt())
    url = url.replaceFirst("__M_DOWN_Y_INT__".toRegex(), "" + downY?.toInt())
    url = url.replaceFirst("__S_UP_X_INT__".toRegex(), "" + upRawX?.toInt())
    url = url.replaceFirst("__S_UP_Y_INT__".toRegex(), "" + upRawY?.toInt())
    url = url.replaceFirst("__S_DOWN_X_INT__".toRegex(), "" + downRawX?.toInt())
    url = url.replaceFirst("__S_DOWN_Y_INT__".toRegex(), "" + downRawY?.toInt())

    //显示时间处理
    url = url.replaceFirst("__SHOW_TIME__".toRegex(), System.currentTimeMillis().toString())

    return url
}
