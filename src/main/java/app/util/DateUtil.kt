/*
 * Tells whether a millisecond timestamp falls on today's date in the default time zone.
 */
package app.util

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

object DateUtil {

    /**
     * 判断时间是否为今天
     */
    @SuppressLint("SimpleDateFormat")
    fun isToday(timeStamp: Long): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd")
        val targetTime = format.parse(format.format(Date(timeStamp)))
        val now = format.parse(format.format(Date()))

        // Both values are midnights, so the same day gives 0; a null parse also falls back to 0
        // and counts as today.
        val diff = if (targetTime != null && now != null) {
            (now.time - targetTime.time) / 1000 / 60 / 60 / 24
        } else {
            0L
        }

        return (diff == 0L)
    }
}
