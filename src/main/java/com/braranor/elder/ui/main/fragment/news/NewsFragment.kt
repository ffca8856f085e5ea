/*
 * Shows a news screen made of three parts: a tab strip of channel categories linked to a ViewPager
 * of per-category pages, a rotating search bar filled with hot words from the local database, and
 * click handlers that navigate to other screens. Channel data moves through a fixed chain.
 * observeViewModels asks the shared view model for channels, the network result updates the stored
 * categories, and a local reload then feeds updateChannels. updateChannels refills the one
 * categories list that both adapters read. Most exits post an empty string on the
 * "GoToAnotherPage" event bus.
 */
package com.braranor.elder.ui.main.fragment.news

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.R
import com.braranor.elder.data.NewsChannel
import app.databinding.NewsFragmentBinding
import app.db.DatabaseHolder
import app.news.editchannel.NewsChannelTabAdapter
import app.news.editchannel.NewsPagerAdapter
import news.viewmodel.NewsChannelViewModel
import com.braranor.elder.ui.search.SearchFragment
import com.braranor.elder.vm.AppViewModel
import com.braranor.elder.widget.VerticalTextview
import app.analytics.AnalyticsHelper
import com.braranor.umelibrary.base.BaseFragment
import app.boot.AppInit
import app.util.DimenUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 新闻频道

 */
class NewsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    private lateinit var mBinding: NewsFragmentBinding
    /**
     * Scoped to the activity, so channel data outlives this fragment's view and is shared with
     * other fragments of the same activity.
     */
    private val newsViewModel: NewsChannelViewModel by activityViewModels()

    // 基于channel的Categories
    private val categories = ArrayList<NewsChannel.Categories>()
    private lateinit var mNavigatorAdapter: NewsChannelTabAdapter
    private lateinit var mPagerAdapter: NewsPagerAdapter

    /**
     * Resolved on first use, which is always a click or callback after the fragment is attached;
     * requireActivity throws if it is detached.
     */
    private val mNavController by lazy {
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
    }
    private val appViewModel: AppViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the framework adds the returned root to the container
        // itself.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_news_layout, container, false)


        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and releases the rotating hot-word text view so its timer does not keep running
        // after the fragment is destroyed.
        mBinding.searchFrame?.pause()
        mBinding.searchFrame?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes this fragment to the layout so the layout's click bindings can call onClick.
        mBinding.fragment = this
        // 导航适配器
        mNavigatorAdapter = NewsChannelTabAdapter(categories, object : NewsChannelTabAdapter.OnTabClickListener {
            override fun onTabClick(view: View, index: Int) {
                // Tab clicks move the pager; the reverse direction, pager to indicator, is wired
                // by ViewPagerHelper.bind below.
                mBinding.pager.currentItem = index
            }
        })
        context?.run {
            // Wrapped in context?.run so the GIF is only loaded while the fragment has a context.
            Glide.with(this).asGif().load(R.drawable.me).into(mBinding.meImage)
        }

        // 指示器
        mBinding.tabLayout.apply {
            val indicator = CommonNavigator(requireContext()).apply {
                // With adjust mode off, titles keep their own widths and scroll instead of being
                // stretched to fill the strip.
                isAdjustMode = false
                adapter = mNavigatorAdapter
            }
            indicator.titleContainer?.apply {
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                // A ColorDrawable with no color set draws nothing, so this divider only adds 10dp
                // of empty space between titles.
                dividerDrawable = object : ColorDrawable() {
                    override fun getIntrinsicWidth(): Int {
                        return DimenUtil.dpToPx(requireContext(), 10f)
                    }
                }
            }
            navigator = indicator
        }

        //  fragment adapter
        mPagerAdapter = NewsPagerAdapter(childFragmentManager, categories, lifecycle, false)
        mPagerAdapter.listener = Mutex(locked = false)
        mBinding.pager.adapter = mPagerAdapter
        // Must run after both adapters are created, because the observers end in updateChannels,
        // which calls notifyDataSetChanged on each adapter.
        observeViewModels()
        // Keeps three pages on each side of the current one alive, so switching nearby tabs does
        // not recreate their fragments.
        mBinding.pager.offscreenPageLimit = 3
        ViewPagerHelper.bind(mBinding.tabLayout, mBinding.pager)
        mBinding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                // Fires on every scroll state change (dragging, settling, idle), so one swipe
                // posts the event several times.
                Log.i("hello", "viewpager is changed $state")
                LiveEventBus.get<String>("GoToAnotherPage").post("")
            }

            override fun onPageSelected(position: Int) {
                // The page title is logged as the channel value; a null title skips the analytics
                // event.
                val currentChannelId = mPagerAdapter.getPageTitle(position)
                currentChannelId?.let {
                    AnalyticsHelper.logEventWithValue(requireContext(), "news_tab_show", it.toString())
                }
            }
        })

        // 点击刷新
        mBinding.refreshFloatView.refreshFloatClick = {
            mPagerAdapter.primaryFragment?.run {
                // Only NewsItemFragment pages support scroll-to-top-and-refresh; any other current
                // page ignores the tap.
                if (this is NewsItemFragment) {
                    this.scrollToTopAndRefresh()
                }
            }

        }

        // 监听标签变化
        when(appViewModel.title.value) {
            "看新闻" -> {
                // The title is checked once, when the view is created, so a later title change
                // neither adds nor removes this observer. viewLifecycleOwner removes the observer
                // when the view is destroyed.
                LiveEventBus.get<Boolean>("看新闻").observe(viewLifecycleOwner) {
                    mPagerAdapter.primaryFragment?.run {
                        if (this is NewsItemFragment) {
                            this.scrollToTopAndRefresh()
                        }
                    }
                }
            }
            else -> {

            }
        }

        // The DAO query runs on IO. The nested Main launch is a child of the same view-scoped job,
        // so it is cancelled if the view goes away first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val listData = DatabaseHolder.getDatabase().hotWordDao().getAll()
            launch(Dispatchers.Main) {
                context?.apply {
                    mBinding.searchFrame.setStyle(5, R.color.color_616264)
                }

                // Keeps only each hot word's title; an empty table gives an empty rotation list.
                val data = ArrayList<String>()
                listData.forEach {
                    data.add(it.title)
                }
                mBinding.searchFrame.setTextList(data)
                mBinding.searchFrame.setupAnimations()
                // Each word stays on screen for 5000 ms before the next one rotates in.
                mBinding.searchFrame.setTextStillTime(5000)
                mBinding.searchFrame.start()
                mBinding.searchFrame.setOnItemClickListener(object : VerticalTextview.OnItemClickListener {
                    override fun onTextChanged(string: String?) {
                        string?.let {
                            // Remembers the word currently shown so the search button can submit
                            // it.
                            searchText = it
                        }
                    }

                    // The string received here is passed on as searchContent. When it is null, the
                    // analytics event and the bus post still happen, but no navigation takes
                    // place.
                    override fun onItemClick(position: String?) {
                        AnalyticsHelper.logEvent(requireContext(), "search_bar_click")
                        LiveEventBus.get<String>("GoToAnotherPage").post("")
                        position?.let {
                            val data = mNavController
                            val bundle = Bundle()
                            bundle.putString("searchContent", it)
                            bundle.putString("pageSource", SearchFragment.PageSource.NEWS_FRAGMENT.pageSource)
                            data.navigate(R.id.action_to_searchFragment, bundle)
                        }

                    }
                })
            }
        }
    }

    /**
     * Stays empty until the rotating bar shows its first word, so an early search-button tap sends
     * an empty text.
     */
    var searchText: String = ""

    private fun observeViewModels() {
        newsViewModel.getChannels().observe(viewLifecycleOwner, Observer {
            Log.i("hello", "网络获取到最新数据并更新到DB")
            // When data is null, updateCategories is skipped, but requestLocalChannels still runs.
            val news = it.data
            news?.let {
                // Stored categories are replaced only when the response carries a non-null
                // category list.
                it.categories?.let { it1 -> newsViewModel.updateCategories(it1) }
            }
            // The reloaded channel arrives through the getLocalChannel observer below, not as a
            // return value.
            newsViewModel.requestLocalChannels()
        })
        newsViewModel.getLocalChannel().observe(viewLifecycleOwner, Observer { channel ->
            Log.i("newsChannel", "频道 : $channel")
            channel?.let {
                updateChannels(it)
            }
        })
        // Starts the chain only after both observers are registered, so the network result and the
        // local reload each have a listener.
        newsViewModel.requestChannels()
    }

    private fun updateChannels(it: NewsChannel?) {
        it?.categories?.run {
            // An empty category list is ignored, so the screen keeps its previous tabs instead of
            // going blank.
            if (this.isNotEmpty()) {
                Log.i("newsChannel", "更新界面频道列表：$this")
                categories.clear()
                categories.addAll(this)
                // Both adapters are notified together so the tab count and the page count stay
                // equal.
                mNavigatorAdapter.notifyDataSetChanged()
                mPagerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Reached through the layout binding; ids not listed here are ignored.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.search_button -> {
                val data = mNavController
                val bundle = Bundle()
                bundle.putString("text", searchText)
                bundle.putBoolean("isVoice", false)
                data.navigate(R.id.action_to_searchDetailFragment, bundle)
                // In this branch the bus post comes after navigate, while the engineIcon and
                // image_me branches post before navigating.
                LiveEventBus.get<String>("GoToAnotherPage").post("")
            }
            R.id.editTab -> {
                val data = mNavController
                val bundle = Bundle()
                bundle.putString("from", "news")
                data.navigate(R.id.action_to_channelEditFragment, bundle)
            }
            R.id.engineIcon -> {
                LiveEventBus.get<String>("GoToAnotherPage").post("")
                val bundle = Bundle()
                bundle.putString("text", "百度热搜")
                // Opens the same detail screen as the search button, but with fixed text and an
                // extra true flag under isBaiduHot.
                bundle.putBoolean("isVoice", false)
                bundle.putBoolean("isBaiduHot", true)
                mNavController.navigate(R.id.action_to_searchDetailFragment, bundle)
            }
            R.id.image_me -> {
                // Uses the application context from AppInit rather than this fragment's context.
                AnalyticsHelper.logEventWithValue(AppInit.context, "bottom_tab_click", "去赚钱")
                LiveEventBus.get<String>("GoToAnotherPage").post("")
                mNavController.navigate(R.id.action_to_makeMoneyFragment)
            }
            else -> {}
        }
    }

    /**
     * Returns a fixed name for this page, overriding the BaseFragment member.
     */
    override fun getPageName(): String = "NewsFragment"

}
