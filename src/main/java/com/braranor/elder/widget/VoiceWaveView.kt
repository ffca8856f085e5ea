package com.braranor.elder.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs
import kotlin.math.sin

/**
 * A row of vertical bars that sway while read-aloud plays. addHeader puts a bar in front,
 * addBody after the others; each bar's height is its value relative to the largest value.
 * start() animates the bars until stop(), which brings back the still shape.
 */
class VoiceWaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val bars = ArrayList<Int>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var running = false
    private var startTime = 0L

    fun setLineColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun addHeader(value: Int) {
        bars.add(0, value)
        invalidate()
    }

    fun addBody(value: Int) {
        bars.add(value)
        invalidate()
    }

    fun start() {
        if (running) return
        running = true
        startTime = System.currentTimeMillis()
        invalidate()
    }

    fun stop() {
        running = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val max = bars.maxOrNull() ?: return
        if (max <= 0) return
        // Bars and gaps share the width equally.
        val slot = width / (bars.size * 2f - 1)
        paint.strokeWidth = slot
        val elapsed = (System.currentTimeMillis() - startTime) / 150.0
        bars.forEachIndexed { i, value ->
            val scale = if (running) 0.3f + 0.7f * abs(sin(elapsed + i)).toFloat() else 1f
            val h = height * value / max.toFloat() * scale
            val x = slot * (2 * i) + slot / 2
            canvas.drawLine(x, (height - h) / 2, x, (height + h) / 2, paint)
        }
        if (running) postInvalidateDelayed(50)
    }
}
