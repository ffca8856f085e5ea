/*
 * Draws a filled core circle with rings that grow outward and fade. onDraw both paints the current
 * frame and advances every ring, then schedules the next frame 33ms later, so the animation runs
 * as long as the view is drawn. radii and alphas are parallel lists that are always added to and
 * removed from together.
 */
package com.braranor.elder.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.braranor.elder.R
import kotlin.jvm.JvmOverloads

class SpeakView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var centerX: Float = 0f//圆心X
    private var centerY: Float = 0f//圆心y
    private var baseRadius = 100//内核半径
    private val frameDelay = 33//刷新周期
    private val radii = ArrayList<Int>()//半径集合
    private val alphas = ArrayList<Int>()//透明度集合

    private var fillPaint: Paint//内核画笔
    private var strokePaint: Paint//半径画笔
    private var ringStep = 5 //每次变化大小

    private var maxRadius = 80 //外圈最大变化范围

    init {
        // Attributes are read by index: 4 core radius, 3 growth limit, 0 core color, 5 ring color,
        // 2 step.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.SpeakView, defStyleAttr, 0)
        baseRadius = typeArray.getInt(4, baseRadius)
        maxRadius = typeArray.getInt(3, maxRadius)
        //内核颜色
        val styleCoreColor = typeArray.getColor(
            0,
            ContextCompat.getColor(context, R.color.colorAccent)
        )
        //外圈颜色
        val styleStrokeColor = typeArray.getColor(
            5,
            ContextCompat.getColor(context, R.color.colorAccent)
        )
        //外圈伸长范围
        ringStep = typeArray.getInt(2, ringStep)
        typeArray.recycle()
        fillPaint = Paint()
        fillPaint.color = styleCoreColor
        fillPaint.isAntiAlias = true
        // Seeds one ring so the lists are never empty, since onDraw reads the last element without
        // checking.
        alphas.add(155)
        radii.add(0)

        strokePaint = Paint()
        strokePaint.isAntiAlias = true
        strokePaint.alpha = 155 //设置透明度
        strokePaint.color = styleStrokeColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val endIndex = radii.size - 1
        if (endIndex >= 0) {
            for (i in 0..endIndex) {
                val alpha = alphas[i]
                strokePaint.alpha = alpha
                val radius = radii[i]
                canvas.drawCircle(centerX, centerY, (baseRadius + radius).toFloat(), strokePaint)
                // Each frame a ring grows by ringStep and fades by ringStep, with alpha kept at 1
                // or above; with step 5, alpha 155 and radius 0 become 150 and 5.
                if (alpha > 0 && radius < 300) {//半径小于300  透明渐变
                    alphas[i] =
                        if (alpha - ringStep > 0) alpha - ringStep else 1 //修改透明
                    radii[i] = radius + ringStep //增大半径
                }
            }
        }
        // Once the newest ring passes maxRadius, a new one starts at 0. With the defaults (80 and
        // step 5), that is about every 17 frames.
        if (radii[radii.size - 1] > maxRadius) {
            radii.add(0)
            alphas.add(255)
        }

        // Drops the oldest ring as soon as there are 8, so at most 7 remain after each frame.
        if (radii.size == 8) {
            alphas.removeAt(0)
            radii.removeAt(0)
        }

        // The core is drawn last so it covers the inner part of every ring.
        canvas.drawCircle(centerX, centerY, baseRadius.toFloat(), fillPaint)
        postInvalidateDelayed(frameDelay.toLong())
    }

    /**
     * The circle is centered on the view and recomputed on each size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = (w / 2).toFloat()
        centerY = (h / 2).toFloat()
    }
}
