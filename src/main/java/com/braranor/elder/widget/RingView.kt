package com.braranor.elder.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A pale disc behind the microphone with a ring around it whose size follows the speaker's volume
 * (the recognizer reports 0 to 30).
 */
class RingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val discPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE3E0") }
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#F63A2B")
        style = Paint.Style.STROKE
    }
    private var volume = 0

    fun setVolume(volume: Int) {
        this.volume = volume.coerceIn(0, 30)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val max = minOf(width, height) / 2f
        val inner = max * 0.5f
        ringPaint.strokeWidth = max * 0.06f
        canvas.drawCircle(width / 2f, height / 2f, inner, discPaint)
        // At volume 0 the ring hugs the disc; at 30 it reaches the edge of the view.
        val radius = inner + (max - inner - ringPaint.strokeWidth) * volume / 30f
        canvas.drawCircle(width / 2f, height / 2f, radius, ringPaint)
    }
}
