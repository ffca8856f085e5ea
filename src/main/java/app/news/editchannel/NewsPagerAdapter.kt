/*
 * Supplies one pager fragment per channel. Video pages get a video fragment chosen by the
 * channel's viewFlag. Other pages get a news fragment that also receives the adapter's Mutex. Each
 * fragment gets its channel as a parcelable argument, and the adapter records the page currently
 * shown.
 */
package app.news.editchannel

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle

import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.NewsItemFragment
import com.braranor.elder.ui.main.fragment.video.VideoNativeItemFragment
import com.braranor.elder.ui.main.fragment.video.VideoNativeVerticalItemFragment

import kotlinx.coroutines.sync.Mutex

class NewsPagerAdapter(
    val fragment: FragmentManager,
    private val newsChannels: List<NewsChannel.Categories>,
    val lifeCycle: Lifecycle,
    private val isVideo: Boolean
) : FragmentStatePagerAdapter(
    fragment,
    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    var primaryFragment: Fragment? = null

    var listener: Mutex? = null

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int = newsChannels.size

    /**
     * listener is read as each news fragment is created, so it must be set before the pager asks
     * for pages; fragments made earlier keep the older value.
     */
    override fun getItem(position: Int): Fragment {
        return if (isVideo) {
            val fragment = when (newsChannels[position].viewFlag) {
                // A viewFlag of 4 selects the vertical video fragment; any other value gives the
                // standard one.
                4 -> VideoNativeVerticalItemFragment()
                else -> VideoNativeItemFragment()
            }
            fragment.arguments = Bundle().apply {
                putParcelable("NewsChannel", newsChannels[position])
            }
            fragment
        } else {
            NewsItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("NewsChannel", newsChannels[position])
                }
                setMutex(listener)
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? =
        newsChannels[position].name

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // Records the fragment the pager reports as current so callers can reach it through
        // primaryFragment.
        primaryFragment = obj as Fragment
        super.setPrimaryItem(container, position, obj)
    }


    /**
     * Because of this, each notifyDataSetChanged makes the pager drop every page and call getItem
     * again.
     */
    override fun getItemPosition(obj: Any): Int {
        // ✅ 强制让 FragmentStatePagerAdapter 认为所有 item 都不复用
        return POSITION_NONE
    }
}
