/*
 * Handles drag-to-reorder in a RecyclerView through ItemTouchHelper. Items can only move onto
 * items of the same view type and never onto the first two positions, and each step is reported to
 * the listener. View holders that implement DragStateCallback are told when a drag starts and when
 * it ends. Long-press and swipe are off, so a drag has to be started by calling startDrag on the
 * ItemTouchHelper.
 */
package app.news

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ChannelTouchCallback(private var channelDragListener: ChannelDragListener) :
    ItemTouchHelper.Callback() {
    /**
     * Swaps in a new listener, and later onMove steps report to it.
     */
    fun setDragListener(channelDragListener: ChannelDragListener) {
        this.channelDragListener = channelDragListener
    }

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        //前两个位置不能作为放置目标
        if (target.layoutPosition <= 1) {
            // Returning false pins positions 0 and 1, so no dragged item can land before or
            // between them.
            return false
        }
        return super.canDropOver(recyclerView, current, target)
    }

    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        if (viewHolder is DragStateCallback) {
            viewHolder.onItemClear()
        }
        super.clearView(recyclerView, viewHolder)
    }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val layoutManager = recyclerView.layoutManager
        val dragFlags: Int
        // Grid layouts allow movement in all four directions, while any other layout manager, such
        // as a linear one, only moves up and down. The swipe flags are always 0.
        if (layoutManager is GridLayoutManager || layoutManager is StaggeredGridLayoutManager) {
            dragFlags =
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false refuses a move between different view types, so each kind of item stays
        // among its own kind.
        if (viewHolder.itemViewType != target.itemViewType) {
            return false
        }

        // ItemTouchHelper calls onMove for each swap during one drag, so onItemMoveEnd fires at
        // every step with the two current positions, not once at the end.
        channelDragListener.onItemMoveEnd(viewHolder.layoutPosition, target.layoutPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // A non-idle state can only be a drag here, so the holder is marked as selected. The idle
        // call that ends a drag passes a null holder, and its cleanup runs in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder is DragStateCallback) {
                viewHolder.onItemSelected()
            }
        }

        super.onSelectedChanged(viewHolder, actionState)
    }

    interface ChannelMoveListener {
        /**
         * 当Item被移动时的回调
         */
        fun onItemMove(starPos: Int, endPos: Int)

        fun onItemMoveStart(starPos: Int, endPos: Int)
        fun onItemMoveEnd(starPos: Int, endPos: Int)
    }

    interface ChannelDragListener : ChannelMoveListener {
        fun onDragSelected(baseViewHolder: RecyclerView.ViewHolder?)
    }

    interface DragStateCallback {
        /**
         * 当Item被选中时回调
         */
        fun onItemSelected()

        /**
         * 当Item被清除时回调
         */
        fun onItemClear()
    }
}
