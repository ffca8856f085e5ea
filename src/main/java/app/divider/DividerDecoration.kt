/*
 * Draws a divider drawable after each RecyclerView child: below it in vertical mode, or to its
 * right in horizontal mode. getItemOffsets reserves a gap the size of the drawable on that side of
 * every item. onDraw then paints the drawable into that gap through drawVertical or
 * drawHorizontal. Changes made through setOrientation or setSkipFirst take effect on the next
 * layout or draw pass.
 */
package app.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.braranor.umelibrary.R
import kotlin.math.roundToInt

class DividerDecoration(
    val context: Context,
    val initialOrientation: Int = LinearLayout.VERTICAL
) : RecyclerView.ItemDecoration() {
    /**
     * When true, both draw loops start at child index 1, so the first attached child gets no
     * painted divider, though getItemOffsets still reserves its gap.
     */
    private var skipFirst = false
    /**
     * Seeded directly, then checked by setOrientation in init, which throws for anything but
     * LinearLayout.VERTICAL or HORIZONTAL.
     */
    private var orientation = initialOrientation;

    private val attrs = intArrayOf(android.R.attr.listDivider)
    /**
     * Every use dereferences this with !!, so a null drawable makes offsets and drawing throw.
     */
    private var divider: Drawable? = null

    init {
        val array = context.obtainStyledAttributes(attrs)
        divider = ContextCompat.getDrawable(context, R.drawable.divider_horizontal)
        array.recycle()
        setOrientation(initialOrientation)
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val y = parent.paddingTop
        val h = parent.height - parent.paddingBottom
        val childCount = parent.childCount
        // The divider spans the parent's padded height, and its left edge follows the child's
        // right edge plus margin and translation, so it moves with animated items.
        for (i in (if (skipFirst) 1 else 0) until childCount) {
            val child = parent.getChildAt(i)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val left = child.right + lp.rightMargin + child.translationX.roundToInt()
            val right = left + divider!!.intrinsicWidth
            divider!!.setBounds(left, y, right, h)
            divider!!.draw(canvas)
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val x = parent.paddingLeft
        val w = parent.width - parent.paddingRight
        val childCount = parent.childCount

        for (i in (if (skipFirst) 1 else 0) until childCount) {
            val child = parent.getChildAt(i)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            // Example: child bottom 200, bottomMargin 8 and translationY 0.4 (rounds to 0) give
            // top 208; with intrinsicHeight 2 the bottom is 210.
            val top = child.bottom + lp.bottomMargin + child.translationY.roundToInt()
            val bottom = top + divider!!.intrinsicHeight
            divider!!.setBounds(x, top, w, bottom)
            divider!!.draw(canvas)
        }
    }

    fun setSkipFirst(hide: Boolean) {
        this.skipFirst = hide
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (orientation == LinearLayout.VERTICAL) {
            outRect.set(0, 0, 0, divider!!.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider!!.intrinsicWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayout.VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
        super.onDraw(c, parent, state)
    }

    fun setOrientation(orientation: Int) {
        if (orientation != LinearLayout.VERTICAL && orientation != LinearLayout.HORIZONTAL) {
            throw IllegalArgumentException("unsupport type")
        }
        this.orientation = orientation
    }
}
