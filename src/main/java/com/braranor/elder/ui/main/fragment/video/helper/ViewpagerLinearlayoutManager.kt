/*
 * Lays out a RecyclerView as snapping pages with a PagerSnapHelper and reports page events to a
 * VideoPageChangeListener. When attached to a RecyclerView, it registers a child-attach listener.
 * A single attached child signals init complete. Each detaching child is reported as released
 * along with the sign of the last scroll step. When scrolling goes idle, the snapped item's
 * position is reported as selected.
 */
package com.braranor.elder.ui.main.fragment.video.helper

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import ui.video.page.listener.VideoPageChangeListener

class ViewpagerLinearlayoutManager@JvmOverloads constructor(context: Context, orientation: Int =  LinearLayoutManager.VERTICAL, reverseLayout: Boolean = false):
    LinearLayoutManager(context, orientation, reverseLayout) {

    private var listener: VideoPageChangeListener? = null
    private val snapHelper = PagerSnapHelper()
    private var recyclerView: RecyclerView? = null
    /**
     * Holds the last dx or dy passed to a scroll call; zero or positive sends true to
     * onPageReleased, negative sends false.
     */
    private var scrollDelta = 0

    fun setListener(listener: VideoPageChangeListener?) {
        this.listener = listener
    }

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Fires only while exactly one child is attached, which is the case when the first
            // page is laid out.
            if (childCount == 1 && listener != null) {
                listener!!.onInitComplete()
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            if (scrollDelta >= 0) {
                listener?.onPageReleased(true, getPosition(view))
            } else {
                listener?.onPageReleased(false, getPosition(view))
            }
        }
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        // The snap helper attaches to the same RecyclerView that gets the child-attach listener,
        // so snapped positions match the reported pages.
        snapHelper.attachToRecyclerView(view)
        recyclerView = view
        view!!.addOnChildAttachStateChangeListener(attachListener)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
    }

    override fun onScrollStateChanged(state: Int) {
        when(state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val snapView = snapHelper.findSnapView(this)
                if (snapView != null) {
                    val pos = getPosition(snapView)
                    // With itemCount 5, snapping to position 4 passes true as the last-page flag.
                    listener?.onPageSelected(pos, pos == itemCount - 1)
                }
            }
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        scrollDelta = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        scrollDelta = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
