/*
 * A title bar built as a FrameLayout holding three text views: back text at the start, the title
 * centred, and optional text at the end. The title and end texts come from the mainTitle and
 * rightTitle XML attributes. Callers set the title later and attach click listeners to the start
 * and end texts.
 */
package com.braranor.umelibrary.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.braranor.umelibrary.R

/**
 *  @description：页面标题栏：左侧返回，中间标题，右侧可选文字（mainTitle / rightTitle）
 */
class SimpleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val leftTitle = TextView(context)
    private val mainTitle = TextView(context)
    private val rightTitle = TextView(context)

    init {
        // No default style is given, so values come only from the XML attributes and theme;
        // recycle sits in finally so the array is released even if a read throws.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.SimpleToolbar, 0, 0)
        try {
            mainTitle.text = array.getString(R.styleable.SimpleToolbar_mainTitle)
            rightTitle.text = array.getString(R.styleable.SimpleToolbar_rightTitle)
        } finally {
            array.recycle()
        }
        leftTitle.text = "〈 返回"
        addTitle(leftTitle, Gravity.START or Gravity.CENTER_VERTICAL, 18f)
        addTitle(mainTitle, Gravity.CENTER, 22f)
        addTitle(rightTitle, Gravity.END or Gravity.CENTER_VERTICAL, 18f)
        // Absent or empty right text makes the view GONE so it takes no space. Visibility is
        // decided only here, at construction.
        rightTitle.visibility = if (rightTitle.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Text size is in sp, so it follows the user's font scale, while the padding of 24 is raw
     * pixels. The layout gravity places each view in the frame, and the view's own gravity centres
     * its text in the full height.
     */
    private fun addTitle(view: TextView, gravity: Int, size: Float) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        view.setTextColor(Color.parseColor("#2D2E30"))
        view.setPadding(24, 0, 24, 0)
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity))
        view.gravity = Gravity.CENTER_VERTICAL
    }

    fun setMainTitle(title: String?) {
        mainTitle.text = title
    }

    fun setLeftTitleClickListener(listener: OnClickListener) {
        leftTitle.setOnClickListener(listener)
    }

    fun setRightTitleClickListener(listener: OnClickListener) {
        rightTitle.setOnClickListener(listener)
    }
}
