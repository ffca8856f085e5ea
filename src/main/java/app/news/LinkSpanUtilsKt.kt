/*
 * Colours the first occurrence of a substring in a SpannableStringBuilder with a clickable span
 * that has no underline, and returns the same builder.
 */
package app.news

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.boot.AppInit

fun addColoredLinkSpan(builder: SpannableStringBuilder, subString: String, @ColorRes colorInt: Int) =
    builder.apply {
        val start = indexOf(subString)
        // indexOf returns -1 when there is no match, and then the builder comes back unchanged.
        if (start >= 0) {
            // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the start of the span part of the
            // link, while text inserted right after it stays plain.
            setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = ContextCompat.getColor(AppInit.context, colorInt)
                    }

                    // 点击事件
                    override fun onClick(widget: View) {

                    }

                },
                start,
                start + subString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
