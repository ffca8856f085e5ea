/*
 * Supplies a MagicIndicator CommonNavigator with one bold, colour-fading tab title per news
 * category and a rounded line indicator under the selected tab. The navigator reads getCount for
 * the number of tabs, then calls getTitleView for each index and getIndicator for the indicator. A
 * tab click only forwards the clicked view and its index to the listener, which handles any page
 * switching.
 */
package app.news.editchannel

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import com.braranor.elder.R
import com.braranor.elder.data.NewsChannel

import app.util.DimenUtil

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class NewsChannelTabAdapter constructor(
        private val categories: List<NewsChannel.Categories>?,
        private val onTabClickListener: OnTabClickListener?
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        // A null category list gives zero tabs, so no titles are built.
        return categories?.size ?: 0
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val titleContainer = BadgePagerTitleView(context)
        val titleView = ColorTransitionPagerTitleView(context)

        // With a null context, the title keeps the library's default colours, size and empty text,
        // has no click handler, and is still wrapped and returned.
        context?.let {
            var color = ContextCompat.getColor(
                it,
                R.color.color_818284
            )
            titleView.normalColor = color
            color = ContextCompat.getColor(
                it,
                R.color.color_2D2E30
            )
            titleView.selectedColor = color

            // The dp value is converted and applied as raw pixels, so the text does not follow the
            // user's font-scale setting.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPx(it, 21f).toFloat())
            titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // The index must be below getCount, or get throws.
            titleView.text = categories?.get(index)?.name
            titleView.setOnClickListener {
                // Here "it" is the clicked View, which shadows the Context "it" of the enclosing
                // let.
                onTabClickListener?.onTabClick(it,index)
            }

        }

        titleContainer.setInnerPagerTitleView(titleView)
        return titleContainer
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = LinePagerIndicator(context)

        context?.let {
            // 线条状
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            val roundRadius = DimenUtil.dpToPx(it, 3f)
            indicator.roundRadius = roundRadius.toFloat()
            // MODE_EXACTLY makes the line use this fixed 20dp width instead of the title's width.
            val lineWidth = DimenUtil.dpToPx(it, 20f)
            indicator.lineWidth = lineWidth.toFloat()
            indicator.lineHeight = DimenUtil.dpToPx(it, 4f).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            // Unlike the other sizes, this offset is a raw 20 pixels, so its on-screen distance
            // changes with screen density.
            indicator.yOffset = 20F
            indicator.setColors(ContextCompat.getColor(it, R.color.color_FF6262))
        }

        return indicator
    }

    /**
     * Receives the tapped title view and its category index.
     */
    interface OnTabClickListener{
        fun onTabClick(view: View, position: Int)
    }
}
