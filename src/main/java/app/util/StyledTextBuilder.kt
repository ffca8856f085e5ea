/*
 * Builds styled text by layering Android spans onto a SpannableString. A list of ranges acts as
 * the current selection: the mark and range methods replace it, and each styling method adds one
 * span per range that has a non-null end. Calls are therefore chained as select, then style, and
 * the selection stays until the next select. At the start the selection is the whole source; a
 * null source leaves its end null, so styling does nothing until a range is chosen. The colour set
 * by color is kept and reused by bullet.
 */
package app.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class StyledTextBuilder(
    private val context: Context,
    source: CharSequence?
) : SpannableString(source ?: "") {

    private var color = 0
    /**
     * Spans are exclusive on both sides, so text inserted at a span's edges does not take its
     * style.
     */
    private val spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    /**
     * Each pair is a start index and an exclusive end. A null end makes every styling method skip
     * that pair.
     */
    private val ranges: MutableList<Pair<Int, Int?>> = mutableListOf(Pair(0, source?.length))

    /**
     * Selects every occurrence, overlapping ones included: in "aaa" the target "aa" gives ranges
     * (0,2) and (1,3). No match, or an empty target, leaves the selection empty.
     */
    fun markAll(target: String): StyledTextBuilder {
        ranges.clear()
        indexesOf(this.toString(), target).forEach {
            val range = Pair(it, it + target.length)
            ranges.add(range)
        }
        return this
    }

    fun markBetween(startText: String, endText: String): StyledTextBuilder {
        ranges.clear()
        val startIndex = this.toString().indexOf(startText)
        val endIndex = this.toString().lastIndexOf(endText)
        // Uses the first startText and the last endText, and leaves one character out on each
        // inner side. In "[ hi ]" with "[" and "]", start is 0+1+1=2 and end is 5-1=4, which
        // selects "hi". Nothing is selected if either text is missing or the bounds cross.
        val range = Pair(
            startIndex + startText.length + 1,
            endIndex - 1
        )
        if (startIndex >= 0 && endIndex >= 0 && range.first <= range.second) ranges.add(range)
        return this
    }

    fun bold(): StyledTextBuilder {
        ranges.forEach {
            it.second?.let { int ->
                this.setSpan(
                    StyleSpan(Typeface.BOLD),
                    it.first,
                    int,
                    spanFlags
                )
            }
        }
        return this
    }

    fun boldItalic(): StyledTextBuilder {
        ranges.forEach {
            it.second?.let { int ->
                this.setSpan(
                    StyleSpan(Typeface.BOLD_ITALIC),
                    it.first,
                    int,
                    spanFlags
                )
            }
        }
        return this
    }

    /**
     * A null colour resource falls back to the colour stored by the last color() call.
     */
    @Suppress("unused")
    fun bullet(gapWidth: Int, @ColorRes color: Int?): StyledTextBuilder {
        ranges.forEach {
            it.second?.let { int ->
                this.setSpan(
                    BulletSpan(gapWidth, color?.let { res -> ContextCompat.getColor(context, res) } ?: this.color),
                    it.first,
                    int,
                    spanFlags
                )
            }
        }
        return this
    }

    /**
     * Selects only the first occurrence. If the target is absent, the selection stays empty and
     * later styles do nothing.
     */
    fun markFirst(target: String): StyledTextBuilder {
        ranges.clear()
        val start = this.toString().indexOf(target)
        val range = Pair(start, start + target.length)
        if (start >= 0) ranges.add(range)
        return this
    }

    @Suppress("unused")
    fun typeface(font: String): StyledTextBuilder {
        ranges.forEach {
            it.second?.let { int ->
                this.setSpan(
                    TypefaceSpan(font),
                    it.first,
                    int,
                    spanFlags
                )
            }
        }
        return this
    }

    fun indexesOf(src: String, target: String): List<Int> {
        val matches = mutableListOf<Int>()
        // An empty target would match at every index, so the method returns no matches instead.
        if (target.isEmpty()) return matches
        var index = src.indexOf(target)
        while (index >= 0) {
            matches.add(index)
            // Searching from index + 1, rather than past the match, is what lets matches overlap.
            index = src.indexOf(target, index + 1)
        }
        return matches
    }

    fun italic(): StyledTextBuilder {
        ranges.forEach {
            it.second?.let { int ->
                this.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    it.first,
                    int,
                    spanFlags
                )
            }
        }
        return this
    }

    fun markLast(target: String): StyledTextBuilder {
        ranges.clear()
        val start = this.toString().lastIndexOf(target)
        val range = Pair(start, start + target.length)
        if (start >= 0) ranges.add(range)
        return this
    }

    fun plain(): StyledTextBuilder {
        ranges.forEach {
            it.second?.let { int ->
                this.setSpan(
                    StyleSpan(Typeface.NORMAL),
                    it.first,
                    int,
                    spanFlags
                )
            }
        }
        return this
    }

    fun makeClickable(
        textView: TextView,
        onTextClickListener: () -> Unit
    ): StyledTextBuilder {
        ranges.forEach {
            // Creates a separate span per range, and all of them call the same listener.
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    onTextClickListener()
                }
            }
            it.second?.let { int ->
                this.setSpan(
                    clickableSpan,
                    it.first,
                    int,
                    spanFlags
                )
            }
        }
        // The transparent highlight hides the tap highlight, and LinkMovementMethod is needed for
        // the TextView to pass taps to ClickableSpans. The spans only respond once this builder is
        // set as that TextView's text.
        textView.highlightColor = Color.TRANSPARENT
        textView.movementMethod = LinkMovementMethod.getInstance()
        return this
    }

    /**
     * Takes an inclusive end and stores it as exclusive: range(2, 4) covers indexes 2, 3 and 4.
     */
    fun range(start: Int, end: Int): StyledTextBuilder {
        ranges.clear()
        val range = Pair(start, end + 1)
        ranges.add(range)
        return this
    }

    /**
     * Copies the given pairs. Entries with a null end are kept but ignored by styling.
     */
    fun setRanges(ranges: List<Pair<Int, Int?>>): StyledTextBuilder {
        this.ranges.clear()
        this.ranges.addAll(ranges)
        return this
    }

    /**
     * The integer is a multiplier on the current text size, so 2 doubles it.
     */
    @Suppress("SpellCheckingInspection")
    fun relativeSize(proportion: Int): StyledTextBuilder {
        ranges.forEach {
            it.second?.let { int ->
                this.setSpan(
                    RelativeSizeSpan(
                        proportion.toFloat()
                    ), it.first, int, spanFlags
                )
            }
        }
        return this
    }

    /**
     * The true flag makes the size be read in dp rather than pixels.
     */
    fun absoluteSize(dp: Int): StyledTextBuilder {
        ranges.forEach {
            it.second?.let { int ->
                this.setSpan(
                    AbsoluteSizeSpan(dp, true),
                    it.first,
                    int,
                    spanFlags
                )
            }
        }
        return this
    }

    fun strikethrough(): StyledTextBuilder {
        ranges.forEach {
            it.second?.let { int ->
                this.setSpan(
                    StrikethroughSpan(),
                    it.first,
                    int,
                    spanFlags
                )
            }
        }
        return this
    }

    fun subscript(): StyledTextBuilder {
        ranges.forEach {
            it.second?.let { int ->
                this.setSpan(
                    SubscriptSpan(),
                    it.first,
                    int,
                    spanFlags
                )
            }
        }
        return this
    }

    fun superscript(): StyledTextBuilder {
        ranges.forEach {
            it.second?.let { int ->
                this.setSpan(
                    SuperscriptSpan(),
                    it.first,
                    int,
                    spanFlags
                )
            }
        }
        return this
    }

    fun color(@ColorRes color: Int): StyledTextBuilder {
        // Resolves the resource to a colour int and stores it, so a later bullet without its own
        // colour uses it.
        this.color = ContextCompat.getColor(context, color)
        ranges.forEach {
            it.second?.let { int ->
                this.setSpan(
                    ForegroundColorSpan(this.color),
                    it.first,
                    int,
                    spanFlags
                )
            }
        }
        return this
    }

    fun underline(): StyledTextBuilder {
        ranges.forEach {
            it.second?.let { int ->
                this.setSpan(
                    UnderlineSpan(),
                    it.first,
                    int,
                    spanFlags
                )
            }
        }
        return this
    }

}
