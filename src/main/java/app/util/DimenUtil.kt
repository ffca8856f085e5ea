/*
 * Converts between sp, dp and pixels using the display metrics' scaled density or density, and
 * reports the screen width, the screen height and a fifth of the width.
 */
package app.util

import android.content.Context
import app.boot.AppInit

object DimenUtil {

    fun spToPx(con: Context, spValue: Float): Int {
        val scale = con.resources.displayMetrics.scaledDensity
        // Adding 0.5 before truncation rounds to the nearest pixel: 10sp at scale 2.75 gives 27.5
        // + 0.5 = 28 px.
        return (spValue * scale + 0.5f).toInt()
    }

    fun pxToSp(con: Context, pxValue: Float): Int {
        val scale = con.resources.displayMetrics.scaledDensity
        return (pxValue / scale + 0.5f).toInt()
    }

    fun dpToPx(con: Context, dpValue: Float): Int {
        val scale = con.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun pxToDp(con: Context, pxValue: Float): Int {
        val scale = con.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * Reads AppInit.context rather than a parameter; integer division drops the remainder, e.g.
     * 1082 / 5 = 216.
     */
    fun getFifthScreenWidth():Int{
        val metrics = AppInit.context.resources.displayMetrics
        return metrics.widthPixels/5
    }

    fun getScreenWidth(con: Context):Int{
        val metrics = con.resources.displayMetrics
        return metrics.widthPixels
    }

    fun getScreenHeight(con: Context):Int{
        val metrics = con.resources.displayMetrics
        return metrics.heightPixels
    }

}
