/*
 * An AppCompatEditText that shows a clear icon at its end edge while it holds text, and empties
 * the text when a touch is released near that icon. The icon comes from the clearIcon styled
 * attribute, falling back to R.drawable.ic_close. updateClearIcon runs once after the icon is
 * loaded and again on every text change, so the icon appears and disappears as text is typed or
 * removed.
 */
package com.braranor.umelibrary.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.braranor.umelibrary.R

/**
 *  @description：带清除图标的输入框
 */
class EditTextWithClear @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var clearIcon: Drawable? = null

    init {
        // attrs may be null, in which case the lookup yields defaults and the resource id below is
        // 0.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.EditTextWithClear, 0, 0)
        try {
            val resourceId = array.getResourceId(R.styleable.EditTextWithClear_clearIcon, 0)
            clearIcon = if (resourceId != 0) {
                ContextCompat.getDrawable(context, resourceId)
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_close)
            }
        } finally {
            // The TypedArray is recycled in finally so it is released even if loading the drawable
            // throws.
            array.recycle()
        }
        updateClearIcon()
    }

    //有文字时显示清除图标
    private fun updateClearIcon() {
        // While clearIcon is null, no end drawable is shown even when text is present.
        val icon = if (text?.isNotEmpty() == true) clearIcon else null
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        updateClearIcon()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The hit area extends the icon's bounds by 20 px. Example: width 600, height 100 and a
        // 48×48 icon accept x between 532 and 620 and y between 6 and 94, using integer division
        // on height.
        event?.let { e ->
            val icon = clearIcon
            //抬起位置落在清除图标附近时清空文字
            if (icon != null && e.action == MotionEvent.ACTION_UP
                && e.x > width - icon.intrinsicWidth - 20
                && e.x < width + 20
                && e.y > height / 2 - icon.intrinsicHeight / 2 - 20
                && e.y < height / 2 + icon.intrinsicHeight / 2 + 20
            ) {
                // Clearing triggers onTextChanged, which hides the icon again.
                text?.clear()
            }
        }
        // super is still called after a clear, so normal touch handling such as focus and cursor
        // placement continues.
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }
}
