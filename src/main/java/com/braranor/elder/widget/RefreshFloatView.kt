/*
 * A floating refresh button that tells a tap from a long press and, after a long press, lets the
 * user drag it around its parent. ACTION_DOWN reads the parent's size and posts LongPressRunnable.
 * If the finger is still down after delayMillis, the runnable sets canMove and enlarges the view,
 * and later ACTION_MOVE events move it within the parent's bounds. On release or cancel after a
 * drag, the view animates to the bottom-right corner and returns to normal size. A short touch
 * instead spins the arrow and calls refreshFloatClick.
 */
package com.braranor.elder.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.boot.AppInit
import app.databinding.RefreshFloatBinding
import app.util.DimenUtil
import com.braranor.elder.R
import kotlin.math.abs

/**
 * Each constructor inflates the layout and builds the long-press runnable, whose callback writes
 * canMove, so both must exist before the first touch event.
 */
class RefreshFloatView : LinearLayout {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child, and spin() reaches
     * imageRefreshArrow through it.
     */
    lateinit var binding: RefreshFloatBinding


    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.refresh_float_layout,
            this,
            true
        )
        longPressRunnable = LongPressRunnable({ canMove = it }, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.refresh_float_layout,
            this,
            true
        )
        longPressRunnable = LongPressRunnable({ canMove = it }, this)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.refresh_float_layout,
            this,
            true
        )
        longPressRunnable = LongPressRunnable({ canMove = it }, this)
    }

    /**
     * Set on each ACTION_DOWN and zero before the first touch; used as the clamp bounds while
     * moving and as the target in snapToEdge.
     */
    private var parentHeight = 0
    private var parentWidth = 0
    /**
     * Raw screen coordinates of the last applied move; they are updated only when a move is
     * applied, so each diff is measured from that point.
     */
    private var lastTouchX = 0
    private var lastTouchY = 0

    private var parentView: ViewGroup? = null

    //手按下的点为(downX,downY)
    private var downX = 0
    private var downY = 0

    //手指松开的点为(upX,upY)
    private var upX = 0
    private var upY = 0

    /**
     * Looks up the system dimension by name and returns 0 when the id lookup gives 0.
     */
    private fun getStatusBarHeight(): Int {
        val resourceId =
            AppInit.context.resources.getIdentifier("status_bar_height", "dimen", "android")
        var statusBarHeight = 0
        if (resourceId > 0) {
            statusBarHeight = AppInit.context.resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

    //长按→跟随手动→松开后吸附在右下角
    var canMove = false


    /**
     * xBy and yBy are offsets from the current position, so the view always ends 15dp in from the
     * bottom-right corner wherever it was dropped. For example, parentWidth 1080, width 150, x 300
     * and 15dp = 45px give xBy 585, so the final x is 885.
     */
    private fun snapToEdge(rawX: Int) {
        animate()
            .setInterpolator(DecelerateInterpolator())
            .setDuration(500)
            .scaleX(1f)
            .scaleY(1f)
            .xBy(parentWidth - width - x - DimenUtil.dpToPx(context, 15F).toFloat())
            .yBy(parentHeight - height - y - DimenUtil.dpToPx(context, 15F).toFloat())
            .start()
        Log.e("悬浮球====", "靠右吸附靠右吸附")
    }


    /**
     * How long the finger must stay down before dragging is enabled.
     */
    val delayMillis: Long = 1000
    private val longPressRunnable: LongPressRunnable

    /**
     * Posted on ACTION_DOWN and removed on UP or CANCEL; it runs only if the finger is held for
     * delayMillis, then enables dragging and scales the view to 1.5x.
     */
    class LongPressRunnable(
        var callback: (Boolean) -> Unit,
        var view: RefreshFloatView
    ) : Runnable {
        override fun run() {
            callback(true)
            view.animate().scaleX(1.5f)
                .scaleY(1.5f)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(500).start()
            Log.e("悬浮球====", "放大放大")
        }
    }

    //浮球缩小
    fun shrink() {
        animate()
            .setInterpolator(DecelerateInterpolator())
            .setDuration(500)
            .scaleX(1f)
            .scaleY(1f)
            .start()
        Log.e("悬浮球====", "缩小缩小")
    }

    //浮球旋转
    fun spin() {
        // Each call rotates the arrow from 0 to 360 degrees, so repeated taps restart from 0.
        val spin = ObjectAnimator.ofFloat(
            binding.imageRefreshArrow,
            "rotation",
            0f,
            360f
        ).apply {
            interpolator = DecelerateInterpolator()
            duration = 500
        }
        spin.start()
        Log.e("悬浮球====", "旋转旋转")
    }

    /**
     * Always returns true so this view receives the whole gesture. A null event gives coordinates
     * of 0 and matches no branch.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val pointX = event?.rawX?.toInt() ?: 0
        val pointY = event?.rawY?.toInt() ?: 0
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a parent container from taking the move events during a drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                lastTouchX = pointX
                lastTouchY = pointY
                downX = pointX
                downY = pointY
                // Parent size is read again on each press, so size changes between gestures are
                // picked up.
                parent?.let {
                    parentView = it as ViewGroup
                    parentHeight = parentView!!.height
                    parentWidth = parentView!!.width
                }
                // Any earlier pending long press is removed first, so only one can be queued at a
                // time.
                longPressRunnable?.let { removeCallbacks(it) }
                postDelayed(longPressRunnable, delayMillis)
            }
            MotionEvent.ACTION_MOVE -> {
                val diffX = pointX - lastTouchX
                val diffY = pointY - lastTouchY
                var nextX = x + diffX
                var nextY = y + diffY

                // Keeps x within 0 to parentWidth - width.
                if (nextX < 0) {
                    nextX = 0F
                } else if (nextX > parentWidth - width) {
                    nextX = (parentWidth - width).toFloat()
                }

                // 15dp converted to pixels, used as the bottom margin.
                val b = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15F,
                    resources.displayMetrics
                ).toDouble()

                val statusBarHeight = getStatusBarHeight()

                // Keeps y between the status bar height and parentHeight - height - 15dp. For
                // example, parentHeight 2000, height 150 and 15dp = 45 cap y at 1805, and with an
                // 80px status bar a y of 40 becomes 80.
                if (nextY < 0) {
                    nextY = statusBarHeight.toFloat()
                } else if (nextY > parentHeight - height - b) {
                    nextY = (parentHeight - height - b).toFloat()
                } else if (nextY < statusBarHeight) {
                    nextY = statusBarHeight.toFloat()
                }

                // Moves take effect only after the long press has fired; before that they are
                // consumed but ignored.
                if (canMove) {
                    x = nextX
                    y = nextY
                    lastTouchX = pointX
                    lastTouchY = pointY
                }
            }
            MotionEvent.ACTION_UP -> {
                upX = pointX
                upY = pointY
                // The tap test compares only vertical travel: downY 500 and upY 508 give 8, which
                // counts as a tap.
                val abs: Int = abs(abs(upY) - abs(downY))

                longPressRunnable?.let { removeCallbacks(it) }

                //如果手指松开时，不满足长按事件
                if (abs <= 10 && !canMove) {
                    //对view执行点击事件(旋转)
                    spin()
                    // Checked because the property is lateinit; with no handler set, a tap only
                    // spins the arrow.
                    if (this::refreshFloatClick.isInitialized) {
                        refreshFloatClick()
                    }
                }

                // After a drag, the view snaps to the corner, drag mode is cleared and the scale
                // goes back to 1.
                if (canMove) {
                    snapToEdge(pointX)
                    canMove = false
                    shrink()
                }
            }
            // Cancel clears drag mode the same way as release but never counts as a tap.
            MotionEvent.ACTION_CANCEL -> {
                longPressRunnable?.let { removeCallbacks(it) }
                if (canMove) {
                    snapToEdge(pointX)
                    canMove = false
                    shrink()
                }
            }
        }
        return true
    }

    /**
     * Set by the owner; called on each tap.
     */
    lateinit var refreshFloatClick: () -> Unit

}
