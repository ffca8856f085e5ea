/*
 * Resizes the text from its length every time it changes: more than three characters get 12dp,
 * exactly three get 15dp, and two or fewer get 18dp, each converted to pixels through DimenUtil.
 */
package com.braranor.umelibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import app.util.DimenUtil

class TextViewChannelItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Null text leaves the size as it was; for example, "abcd" (4 characters) is set to 12dp.
        text?.let {
            if (it.length > 3) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX,DimenUtil.dpToPx(context,12f).toFloat())
            }else if (it.length > 2) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX,DimenUtil.dpToPx(context,15f).toFloat())
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_PX,DimenUtil.dpToPx(context,18f).toFloat())
            }
        }
    }
}
