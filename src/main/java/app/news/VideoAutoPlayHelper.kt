/*
 * Autoplays and releases Jzvd players in a RecyclerView. autoPlayVideo finds the first child whose
 * player is mostly on screen, scrolls to it and taps its start button. releaseIfNotVisible stops
 * all playback once the tracked item drifts out of view. Both read the shared currentPlayPosition.
 */
package app.news

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import video.util.AutoPlayUtils

/**
 * 统一处理 RecyclerView 内 Jzvd 视频的自动播放、可见性判断与释放逻辑。
 */
object VideoAutoPlayHelper {

    /**
     * 记录当前正在播放的 item position（用于避免同一 item 频繁重复自动播放）。
     */
    var currentPlayPosition: Int = RecyclerView.NO_POSITION

    /**
     * Gives the share of the view's height that is on screen. A 400 px player with 300 px visible
     * gives 0.75, and a view fully off screen gives 0.
     */
    private fun visibleRatio(view: View?): Float {
        if (view == null) return 0f
        val height = view.height.toFloat()
        val rect = Rect()
        val visible = view.getLocalVisibleRect(rect)
        if (!visible) return 0f
        return (rect.bottom - rect.top) / height
    }

    /**
     * 自动播放第一个“可见高度占比 > 0.7”的视频。
     *
     * @param recyclerView RecyclerView 实例
     * @param jzvdId item 布局里 Jzvd 的 id
     */
    fun autoPlayVideo(
        recyclerView: RecyclerView,
        jzvdId: Int,
        firstVisiblePosition: Int,
        lastVisiblePosition: Int,
    ) {
        if (!AutoPlayUtils.isAutoPlayAllowed(recyclerView.context)) return

        // Child index i is taken as adapter position firstVisiblePosition + i. For example, first
        // 3 and last 5 check children 0 to 2 as positions 3 to 5.
        for (i in 0..(lastVisiblePosition - firstVisiblePosition)) {
            val item = recyclerView.getChildAt(i)
            val jzvd = item?.findViewById<View>(jzvdId)
            if (jzvd is Jzvd && visibleRatio(jzvd) > 0.7f) {
                val pos = i + firstVisiblePosition
                if (currentPlayPosition != pos) {
                    // 状态为 5 时不再触发播放
                    if (jzvd.state != 5) {
                        smoothScrollToItem(recyclerView, firstVisiblePosition, lastVisiblePosition, pos)
                        jzvd.startButton.performClick()
                    }
                }
                // The loop stops at the first player over 0.7 even if it was already current or
                // not started, so a later player is never tried.
                break
            }
        }
    }

    /**
     * 播放中的视频如果“基本移出屏幕”，自动释放。
     *
     * 注意：只做“不可见判断”，不会在滚动过程中主动切换播放目标。
     */
    fun releaseIfNotVisible(
        firstVisiblePosition: Int,
        lastVisiblePosition: Int,
        percent: Float,
    ) {
        val current = Jzvd.CURRENT_JZVD ?: return
        if (currentPlayPosition < 0) return
        // Positions strictly inside the range return early. With first 2 and last 8, only 3 to 6
        // return, so only an item at or beyond an edge is measured.
        if (currentPlayPosition > firstVisiblePosition && currentPlayPosition < lastVisiblePosition -1) return
        val visible = visibleRatio(current)
        if (visible < percent) {
            Jzvd.releaseAllVideos()
        }
    }

    /**
     * 滚动到播放位置，让 [shouldPosition] 对应的 item 更容易落入可见范围。
     */
    fun scrollToPlayPosition(
        recyclerView: RecyclerView,
        linearLayoutManager: LinearLayoutManager,
        shouldPosition: Int,
    ) {
        val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition =linearLayoutManager.findLastVisibleItemPosition()
        smoothScrollToItem(recyclerView, firstVisiblePosition, lastVisiblePosition,shouldPosition)
    }

    fun smoothScrollToItem(
        recyclerView: RecyclerView,
        firstVisiblePosition: Int,
        lastVisiblePosition: Int,
        position: Int
    ) {
        if (position < firstVisiblePosition) {
            recyclerView.smoothScrollToPosition(position)
        } else if (position <= lastVisiblePosition) {
            // An item already on screen is scrolled by its child's top offset so it lines up with
            // the top of the list. Items above or below use smoothScrollToPosition instead.
            val movePosition = position - firstVisiblePosition
            if (movePosition in 0 until recyclerView.childCount) {
                val top = recyclerView.getChildAt(movePosition).top
                recyclerView.smoothScrollBy(0, top)
            }
        } else {
            recyclerView.smoothScrollToPosition(position)
        }
    }
}
