/*
 * Forwards ViewPager2 page-change events to a MagicIndicator so the indicator follows scrolling
 * and selection.
 */
package app.ui.news.indicator

import androidx.viewpager2.widget.ViewPager2

import net.lucode.hackware.magicindicator.MagicIndicator

object MagicIndicatorBinder {

    /**
     * Each call registers a new callback, so binding the same pager twice forwards every event
     * twice.
     */
    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(
            IndicatorPageListener(magicIndicator)
        )
    }

    /**
     * Passes scroll, selection and scroll-state events through with their values unchanged.
     */
    private class IndicatorPageListener(
        private val magicIndicator: MagicIndicator
    ) : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            magicIndicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            magicIndicator.onPageScrollStateChanged(state)
        }
    }
}
