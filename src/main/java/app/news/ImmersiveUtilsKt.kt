/*
 * Checks whether the device shows a software navigation bar, and switches an activity's window
 * into or out of full-screen immersive mode. enableImmersive hides the system bars only when
 * hasNavigationBar reports a bar. disableImmersive clears the decor view flags again.
 */
package app.news

import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.boot.AppInit

fun hasNavigationBar(): Boolean {
    val rs: Resources = AppInit.context.resources
    val id = rs.getIdentifier("config_showNavigationBar", "bool", "android")
    // 通过resource获取一次
    var rt = false
    if (id > 0) {
        rt = rs.getBoolean(id)
    }
    //再通过反射获取一次
    try {
        // A system property read by reflection overrides the resource value. "1" gives false and
        // "0" gives true, while any other value or any exception keeps the resource result.
        val c = Class.forName("android.os.SystemProperties")
        val m = c.getMethod("get", String::class.java)
        val method = m.invoke(c, "qemu.hw.mainkeys") as String

        when(method){
            "1" -> rt = false
            "0" -> rt = true
        }
    } catch (e: Exception) {
    }
    return rt
}

fun enableImmersive(activity: FragmentActivity){
    if (hasNavigationBar()) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    // On Android 9 and later, the window extends into the display cutout and is marked full screen
    // whether or not a navigation bar exists.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val window = activity.window
        val lp: WindowManager.LayoutParams = window.attributes
        lp.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.attributes = lp
    }
}

fun disableImmersive(activity: FragmentActivity){
    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
}
