package app.news

import java.text.SimpleDateFormat
import java.util.Date

object TimeUtils {

    var lastClickTime: Long = 0

    /**
     * Returns true if at least 1000 ms passed since the previous call, otherwise false.
     */
    fun isThrottlePassed(): Boolean {
        // Calls at 0, 600 and 1300 ms: 600 is refused and resets the mark, so 1300 is refused too,
        // being only 700 ms later.
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            lastClickTime = System.currentTimeMillis()
            return false
        }
        lastClickTime = System.currentTimeMillis()
        return true
    }

    fun containsPlus(text: String): Boolean {
        return text.contains('+')
    }

    /**
     * Formats milliseconds as a date and time down to the minute.
     */
    fun formatMinutes(millisecond: Long): String {
        // Negative input yields an empty string instead of a date.
        if (millisecond < 0) {
            return ""
        }
        // SimpleDateFormat uses the default time zone, so the same millis can read differently on
        // other devices.
        return SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(millisecond))
    }

    /**
     * Formats milliseconds as a date and time down to the second.
     */
    fun formatSeconds(millisecond: Long): String {
        if (millisecond < 0) {
            return ""
        }
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(millisecond))
    }
}
