/*
 * Formats epoch milliseconds as local date strings, limits repeated clicks with one shared
 * timestamp, and checks text for a plus sign.
 */
package com.braranor.elder.utils

import java.text.SimpleDateFormat
import java.util.Date

fun getFormatDate(millisecond: Long): String {
    // A negative value gives an empty string, and zero formats as the epoch.
    if (millisecond < 0 ){
        return ""
    }
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    val date = Date(millisecond)
    return simpleDateFormat.format(date)
}

fun getFormatDateSecond(millisecond: Long): String {
    if (millisecond < 0 ){
        return ""
    }
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val date = Date(millisecond)
    return simpleDateFormat.format(date)
}

var lastTime:Long = 0L

/**
 * A call less than 1000 ms after the previous call returns false but still resets lastTime. So
 * tapping every 500 ms is refused every time.
 */
fun canClick(): Boolean {

    return if (System.currentTimeMillis() - lastTime < 1000) {
        lastTime = System.currentTimeMillis()
        false
    } else {
        lastTime = System.currentTimeMillis()
        true
    }

}


fun containsChar(text: String): Boolean {

    return text.contains('+')
}
