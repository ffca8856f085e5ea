/*
 * Rounds a view's corners by giving it a rounded outline and clipping its drawing to that outline.
 */
package app.util

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import com.braranor.umelibrary.R

/**
 * 给 View 设置圆角轮廓并按轮廓裁剪
 */
object RoundOutlineHelper {
    fun applyRoundOutline(con: Context, view: View?) {
        view?.outlineProvider = object :
            ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view == null) return
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                // The outline covers the view's own width and height from its origin, and the
                // radius is read from a dimension resource on every query.
                outline?.setRoundRect(0, 0, view.width, view.height, con.resources.getDimension(R.dimen.dp5))
            }
        }
        view?.clipToOutline = true
    }

}
