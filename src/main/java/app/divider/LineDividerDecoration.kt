/*
 * The Builder collects a pixel size and a colour resource and resolves the colour once in build.
 * It is the only caller of the private constructor. getItemOffsets reserves size pixels under each
 * row. onDraw paints each attached child's gap across the list's width, inside its horizontal
 * padding.
 */
package app.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A solid line of `size` pixels under every row of a vertical list, in the colour set by
 * colorResId.
 */
class LineDividerDecoration private constructor(private val size: Int, color: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, size)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Starting below the bottom margin puts the rectangle exactly on the inset that
            // getItemOffsets reserved, since RecyclerView lays out decoration insets outside the
            // margins.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            canvas.drawRect(parent.paddingLeft.toFloat(), top.toFloat(),
                (parent.width - parent.paddingRight).toFloat(), (top + size).toFloat(), paint)
        }
    }

    class Builder(private val context: Context) {
        /**
         * This is in pixels, not dp, so the default of 1 is one physical pixel on any screen
         * density.
         */
        private var size = 1
        private var colorRes = android.R.color.darker_gray

        fun size(size: Int) = apply { this.size = size }

        fun colorResId(@ColorRes colorRes: Int) = apply { this.colorRes = colorRes }

        fun build() = LineDividerDecoration(size, ContextCompat.getColor(context, colorRes))
    }
}
