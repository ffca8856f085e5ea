/*
 * Spaces the items of a RecyclerView grid with a fixed column count. Every row but the first gets
 * a top gap, and each column gets left and right insets so that all columns keep the same width.
 */
package app.util

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val spanCount: Int,
    private val horizontalSpace: Int,
    private val verticalSpace: Int = horizontalSpace
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        outRect.top = if (position < spanCount) 0 else verticalSpace

        // With spanCount 3 and horizontalSpace 12, totalSpacing is 24. Column 0 gets right 8,
        // column 2 gets left 8, and column 1 gets left 12*1/3 = 4 and right 12-2*12/3 = 4, so each
        // gap between items is 8+4 = 12.
        val totalSpacing = horizontalSpace * (spanCount - 1)
        when {
            position % spanCount == 0 -> outRect.right = totalSpacing / spanCount
            (position + 1) % spanCount == 0 -> outRect.left = totalSpacing / spanCount
            else -> {
                outRect.left = (position % spanCount) * horizontalSpace / spanCount
                outRect.right = horizontalSpace - (position % spanCount + 1) * horizontalSpace / spanCount
            }
        }
    }
}
