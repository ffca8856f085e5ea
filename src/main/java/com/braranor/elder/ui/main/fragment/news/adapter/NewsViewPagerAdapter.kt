/*
 * Supplies a tabbed pager with one page per channel in the given list, building each page on
 * demand as a video fragment or a news fragment, depending on isVideo. The chosen channel is
 * passed as a parcelable argument under the key "NewsChannel". The tab title comes from the
 * channel name. The fragment most recently made primary is kept so callers can reach the visible
 * page.
 */
package com.braranor.elder.ui.main.fragment.news.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import com.braranor.elder.data.NewsChannel.Categories
import com.braranor.elder.ui.main.fragment.news.NewsItemFragment
import com.braranor.elder.ui.main.fragment.video.VideoNativeItemFragment

class NewsViewPagerAdapter(
    val fragment: FragmentManager,
    private val newsChannels: List<Categories>,
    val lifeCycle: Lifecycle,
    val isVideo: Boolean
) :
    FragmentStatePagerAdapter(fragment, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Set in setPrimaryItem. It stays null until the pager first picks a primary page.
     */
    var currentFragment: Fragment? = null

    override fun getCount(): Int {
        return newsChannels.size
    }

    /**
     * A new fragment is created on every call; the channel at this index is its only input, so the
     * page depends on list order.
     */
    override fun getItem(position: Int): Fragment {
        return if (isVideo) {
            val fragment = VideoNativeItemFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("NewsChannel", newsChannels[position])
            }
            fragment
        } else {
            val fragment = NewsItemFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("NewsChannel", newsChannels[position])
            }
            fragment
        }
    }

    /**
     * Cached before delegating to the superclass, so currentFragment already points at the new
     * page when the superclass runs.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        currentFragment = `object` as Fragment
        super.setPrimaryItem(container, position, `object`)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return newsChannels[position].name
    }

    /**
     * Always returning POSITION_NONE treats every page as stale, so notifyDataSetChanged rebuilds
     * all pages instead of reusing them.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
