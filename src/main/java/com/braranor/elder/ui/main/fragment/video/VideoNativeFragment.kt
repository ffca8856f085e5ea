/*
 * Shows video channels as a row of tabs above a ViewPager, one page per category, and keeps both
 * in step with the channel data held in the activity-scoped VideoListViewModel. onViewCreated
 * builds the tab navigator and the pager adapter over the same categories list, then
 * observeViewModel subscribes and asks for channels. A network result is saved and the stored
 * channels are re-read, and that local result replaces the categories and notifies both adapters.
 * The floating refresh button and an event-bus signal act on whichever page fragment is current.
 */
package com.braranor.elder.ui.main.fragment.video

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import app.analytics.AnalyticsHelper
import app.databinding.FragmentVideoNativeBinding
import app.net.Resource
import app.news.editchannel.NewsChannelTabAdapter
import app.news.editchannel.NewsPagerAdapter
import app.util.DimenUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.R
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.BaseFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import ui.video.viewmodel.VideoListViewModel

class VideoNativeFragment : BaseFragment() {

    private lateinit var binding: FragmentVideoNativeBinding

    private lateinit var navigatorAdapter: NewsChannelTabAdapter

    private lateinit var pagerAdapter: NewsPagerAdapter

    /**
     * Scoped to the activity, so the channel data outlives this fragment's view and is shared with
     * other fragments in the same activity.
     */
    private val channelViewModel: VideoListViewModel by activityViewModels()

    private val appViewModel: AppViewModel by activityViewModels()

    override fun getPageName(): String = "原生短视频"

    /**
     * Mutated in place and never reassigned, so the tab adapter and the pager adapter always read
     * the same entries in the same order.
     */
    private val categories = mutableListOf<NewsChannel.Categories>()

    /**
     * Lazy, so the nav host is looked up on first navigation rather than during construction.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_video_native, container, false
        )
        binding.refreshFloat.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.videoFragment = this
        navigatorAdapter = NewsChannelTabAdapter(categories, object :
            NewsChannelTabAdapter.OnTabClickListener {
            override fun onTabClick(tab: View, position: Int) {
                // A tab's position maps straight to a page index, which holds because tabs and
                // pages come from the same list.
                binding.viewPager.currentItem = position
            }
        })
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = navigatorAdapter
        commonNavigator.titleContainer?.apply {
            this.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // Only the 10dp intrinsic width matters here; it sets the spacing between tab titles.
            this.dividerDrawable = object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return DimenUtil.dpToPx(requireContext(), 10F)
                }
            }
        }
        binding.tabLayout.navigator = commonNavigator
        // The pager adapter shares the categories list, so refreshCategories fills its pages too.
        pagerAdapter = NewsPagerAdapter(childFragmentManager, categories, lifecycle, true)
        binding.viewPager.adapter = pagerAdapter
        // Runs after both adapters exist, because the observers it registers call
        // notifyDataSetChanged on them.
        observeViewModel()
        binding.viewPager.offscreenPageLimit = 3
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                Log.i("hello", "viewpager is changed $state")
                // Fires on every scroll-state change, idle included, so subscribers get only a
                // bare signal with an empty payload.
                LiveEventBus.get<String>("GoToAnotherPage").post("")
            }

            override fun onPageSelected(position: Int) {
                val title = pagerAdapter.getPageTitle(position)
                // Pages with no title are not logged.
                if (title != null) {
                    AnalyticsHelper.logEventWithValue(
                        this@VideoNativeFragment.requireContext(),
                        "news_tab_show",
                        title.toString()
                    )
                }
            }

        })
        // A horizontal list page scrolls to the top and a vertical page reloads its data; any
        // other page type or a missing page is ignored.
        binding.refreshFloat.refreshFloatClick = {
            // 获取ViewPager当前加载的Fragment
            val currentFragment = pagerAdapter.primaryFragment
            if (currentFragment != null) {

                // 区分横竖屏
                if (currentFragment is VideoNativeItemFragment) {
                    currentFragment.scrollToTop()
                } else if (currentFragment is VideoNativeVerticalItemFragment) {
                    // 竖屏模式下刷新逻辑
                    currentFragment.refreshData()
                }
            }
        }

        // 监听首页“看视频”页签事件，回到列表顶部
        if (appViewModel.title.value != null) {
            // The listener is registered only if the title matches when the view is created; a
            // later title change does not add it. It is tied to viewLifecycleOwner, so it ends
            // with the view.
            when (appViewModel.title.value) {
                "看视频" -> {
                    LiveEventBus.get<Boolean>("看视频").observe(viewLifecycleOwner) {
                        // 获取ViewPager当前加载的Fragment
                        val currentFragment = pagerAdapter.primaryFragment
                        // Only the horizontal list responds; vertical pages ignore this signal.
                        if (currentFragment != null && currentFragment is VideoNativeItemFragment) {
                            currentFragment.scrollToTop()
                        }
                    }
                }
            }
        }
    }

    /**
     * 观察频道数据并请求更新
     */
    private fun observeViewModel() {
        // Network results never reach the UI directly. They are saved first, and the view redraws
        // from the local re-read.
        channelViewModel.channels.observe(viewLifecycleOwner) {
            handleNewsResult(it)
        }
        channelViewModel.localChannels.observe(viewLifecycleOwner) {
            handleChannelChanged(it)
        }

        channelViewModel.requestChannels()
    }

    private fun handleNewsResult(v: Resource<*>) {
        Log.i("hello", "网络获取到最新数据并更新到DB")
        // With no data nothing is saved, but local channels are still requested, so stored
        // channels are still shown.
        val channel = v.data as NewsChannel?
        channel?.categories?.let {
            channelViewModel.saveCategories(it)
        }
        channelViewModel.requestLocalChannels()
    }

    private fun handleChannelChanged(c: NewsChannel?) {
        Log.i("newsChannel", "频道 : $c")
        if (c != null) {
            refreshCategories(c)
            // The tab bar shows only with two or more categories. With one category it is hidden.
            // If the list was empty, the previous count decides.
            binding.visibleTab = categories.size > 1
        }
    }

    private fun refreshCategories(c: NewsChannel) {
        val list = c.categories
        // A null or empty list keeps the existing tabs, so an empty result never blanks the pager.
        if (!list.isNullOrEmpty()) {
            Log.i("newsChannel", "更新界面频道列表：$list")
            categories.clear()
            categories.addAll(list)
            navigatorAdapter.notifyDataSetChanged()
            pagerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Reached through data binding via videoFragment; ids other than the two handled are ignored.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.editTab -> {
                val bundle = Bundle()
                // Tells the channel editor which screen opened it.
                bundle.putString("from", "video")
                navController.navigate(
                    R.id.action_to_channelEditFragment, bundle
                )
            }

            R.id.constraint_search -> {
                AnalyticsHelper.logEvent(this.requireContext(), "search_bar_click")
                navController.navigate(R.id.action_to_searchFragment)
                LiveEventBus.get<String>("GoToAnotherPage").post("")
            }
        }
    }
}
