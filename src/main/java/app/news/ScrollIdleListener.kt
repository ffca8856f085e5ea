/*
 * Each scroll event stamps lastScrollTime. The first event after idle, marked by -1, calls
 * onScrollStart once and starts a Timer that polls every scrollIdleMillis until no event has come
 * for longer than that.
 */
package app.news

import androidx.core.widget.NestedScrollView
import java.util.Timer
import java.util.TimerTask

/**
 * 滚动停止监听器：滚动开始时回调 [onScrollStart]，停止滚动后重置状态。
 */
class ScrollIdleListener : NestedScrollView.OnScrollChangeListener {
    private var scrollIdleMillis: Long = 100

    // 上次滚动的时间
    private var lastScrollTime: Long = -1
    lateinit var onScrollStart: () -> Unit
    var timer = Timer()

    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (lastScrollTime == (-1).toLong()) {
            //scroll started
            if (this::onScrollStart.isInitialized) {
                onScrollStart.invoke()
            }
            lastScrollTime = System.currentTimeMillis()
            timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Example: events come at 0, 50 and 90 ms, then nothing. The check at 200 ms
                    // sees 110 > 100 and resets to -1, so the next event counts as a new start.
                    if (System.currentTimeMillis() - lastScrollTime > scrollIdleMillis) {
                        //scroll stopped
                        lastScrollTime = -1
                        timer.cancel()
                    }
                }
            }, 0, scrollIdleMillis)
        }
        lastScrollTime = System.currentTimeMillis()
    }
}
