/*
 * A TextSwitcher that cycles through a list of strings on a timer, sliding each new line in. The
 * Handler built by setTextStillTime drives it: MSG_NEXT advances currentIndex, shows the text,
 * calls onTextChanged and schedules itself again, while MSG_PAUSE removes the pending step.
 * setStyle must come before setupAnimations, because setting the factory creates the text views.
 * start and pause do nothing until setTextStillTime has created the handler, and release removes
 * it.
 */
package com.braranor.elder.widget

import android.content.Context
import android.graphics.Camera
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher

class VerticalTextview : TextSwitcher, ViewSwitcher.ViewFactory {

    private var textSize: Float = 16f
    private var padding = 5
    private var textColor = Color.BLACK
    /**
     * -1 means nothing has been shown yet; the index only grows, and reads take it modulo
     * texts.size.
     */
    private var currentIndex = -1
    private val texts = ArrayList<String>()
    private var handler: Handler? = null
    private var itemClickListener: OnItemClickListener? = null

    companion object {
        private const val MSG_NEXT = 0
        private const val MSG_PAUSE = 1
    }

    /**
     * onItemClick fires when the shown line is tapped, and onTextChanged fires on each switch.
     */
    interface OnItemClickListener {
        /**
         * 单击事件
         *
         * @param title 文字内容
         */
        fun onItemClick(title: String?)

        /**
         * 切换事件
         *
         * @param title
         */
        fun onTextChanged(title: String?)
    }

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null) : super(context, attrs) {

    }

    // 上下平移的切换动画
    inner class FlipAnimation(private val turnIn: Boolean, private val turnUp: Boolean) :
        Animation() {
        private var camera: Camera? = null
        private var height = 0f
        private var width = 0f

        /**
         * getHeight() and getWidth() belong to the enclosing view, so the slide distance is the
         * switcher's own height.
         */
        override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
            super.initialize(width, height, parentWidth, parentHeight)
            camera = Camera()
            this.height = getHeight().toFloat()
            this.width = getWidth().toFloat()
        }

        /**
         * With height 60 and turnUp true, the incoming view's offset goes -60, -30, 0 as time goes
         * 0, 0.5, 1, while the outgoing view's goes 0, 30, 60, so both move one height in the same
         * direction. The pre and post translations wrap this camera transform around the point
         * (width, height).
         */
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            val centerX = width
            val centerY = height
            val camera = this.camera
            val matrix = t.matrix
            // save and restore put the camera back after each frame, so offsets don't build up.
            camera!!.save()
            val inout: Int = if (turnUp) {
                1
            } else {
                -1
            }
            if (turnIn) {
                camera.translate(0f, (inout * height * (interpolatedTime - 1.0f)), 0f)
            } else {
                camera.translate(0f, (inout * height * interpolatedTime), 0f)
            }

            camera.getMatrix(matrix)
            camera.restore()
            matrix.preTranslate(-centerX, -centerY)
            matrix.postTranslate(centerX, centerY)
        }

    }

    /**
     * Both directions use 500ms, accelerate toward the end and keep no transform afterwards.
     */
    private fun createAnimation(turnIn: Boolean, turnUp: Boolean): FlipAnimation {
        val a = FlipAnimation(turnIn, turnUp)
        a.duration = 500
        a.fillAfter = false
        a.interpolator = AccelerateInterpolator()
        return a
    }

    /**
     * Removes all queued steps and drops the handler, so start and pause do nothing until
     * setTextStillTime is called again.
     */
    fun release() {
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
        handler = null
    }

    /**
     * 动画设置属性
     */
    fun setupAnimations() {
        // Setting the factory creates the child views at once through makeView, so they take the
        // padding and color current at this call.
        setFactory(this)
        val animIn = createAnimation(true, true)
        val animOut = createAnimation(false, true)
        setInAnimation(animIn)
        setOutAnimation(animOut)
    }

    fun setStyle(padding: Int, textColor: Int) {
        this.padding = padding
        this.textColor = textColor
    }

    fun start() {
        if (handler != null) handler!!.sendEmptyMessage(MSG_NEXT)
    }

    fun pause() {
        if (handler != null) handler!!.sendEmptyMessage(MSG_PAUSE)
    }

    /**
     * 生成要切换的View 可自行设置view属性
     */
    override fun makeView(): View {
        val textView = TextView(context)
        textView.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        textView.maxLines = 1
        textView.setPadding(padding, padding, padding, padding)
        textView.setTextColor(textColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f)
        textView.isClickable = true

        // 设置点击事件
        textView.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (itemClickListener == null) {
                    return
                }
                // Taps are ignored before the first switch or when the list is empty.
                if (texts.size > 0 && currentIndex != -1) {
                    itemClickListener!!.onItemClick(texts[currentIndex % texts.size])
                }
            }
        })
        return textView
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * 需要切换的数据
     *
     * @param titles
     */
    fun setTextList(titles: ArrayList<String>?) {
        // Copies the list and resets the index, so the next step shows the first item. A null
        // argument throws NullPointerException.
        texts.clear()
        texts.addAll(titles!!)
        currentIndex = -1
    }

    /**
     * 设置时间-定义动画执行的间隔
     *
     * @param stillTime 间隔时间
     */
    fun setTextStillTime(stillTime: Long) {
        // Each call builds a new Handler bound to the calling thread's looper, with stillTime as
        // the delay between switches.
        handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MSG_NEXT -> {
                        // For example, with 3 texts an index of 4 shows item 1.
                        if (texts.size > 0) {
                            currentIndex++
                            //进行切换
                            setText(texts[currentIndex % texts.size])
                            //回调切换事件
                            itemClickListener?.onTextChanged(texts[currentIndex % texts.size])
                        }
                        // The next step is scheduled even when the list is empty, so the loop
                        // keeps running until paused or released.
                        handler?.sendEmptyMessageDelayed(MSG_NEXT, stillTime)
                    }
                    MSG_PAUSE -> {
                        // Removes only the pending step; start resumes the cycle from the next
                        // index.
                        handler?.removeMessages(MSG_NEXT)
                    }
                    else -> {
                    }
                }
            }
        }
    }

}
