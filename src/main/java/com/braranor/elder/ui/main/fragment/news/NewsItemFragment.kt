/*
 * Shows one news channel's paged feed in a RecyclerView with pull-to-refresh, backed by
 * NewsItemViewModelSimple. The channel arrives in the "NewsChannel" argument, and onViewCreated
 * wires the observers. An INITIAL load type empties the backing list, newsList pages are appended
 * to it, adInsertInfo splices ads in at given positions, and netState drives the refresh header
 * and the adapter's state. The scroll listener publishes the last visible index to the view model,
 * and that observer calls reloadNews near the end of the list. LiveEventBus keys coordinate voice
 * playback and reloads with other screens. setMutex must run before onViewCreated.
 */
package com.braranor.elder.ui.main.fragment.news

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.github.nukc.stateview.StateView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.R
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.data.UpDateNewsItemVoice
import com.braranor.elder.ui.main.fragment.news.vm.NewsItemViewModelSimple
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.network.PagingLoadType
import com.braranor.umelibrary.network.PagingNetState
import app.databinding.NewsItemFragmentBinding
import app.news.NewsVoicePoster
import app.news.editchannel.NewsItemAdapter
import app.boot.AppInit
import app.util.DateUtil
import app.util.DimenUtil
import app.util.ToastUtil
import app.divider.LineDividerDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class NewsItemFragment : BaseFragment() {

    private val viewModelDelegate by viewModels<NewsItemViewModelSimple>()
    val hostNavController: NavController by lazy {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }

    /* Minimal aliases */
    private val viewModel get() = viewModelDelegate
    private val navController get() = hostNavController

    /* Fields */
    private var category: NewsChannel.Categories? = null
    private var adapter: NewsItemAdapter? = null
    private var stateView: StateView? = null

    /* Flags & injected */
    private var isErrorHandled = false
    private var viewModelMutex: Mutex? = null

    override fun getPageName(): String = "NewsItemFragmentSimple"

    /**
     * autoRefresh opens the header and fires the refresh listener, which calls viewModel.refresh
     * only when a category is set.
     */
    fun scrollToTopAndRefresh() {
        binding.newsList.scrollToPosition(0)
        binding.refreshLayout.autoRefresh()
    }

    // Stored here and handed to the view model once the view is created
    fun setMutex(mutex: Mutex?) {
        viewModelMutex = mutex
    }

    /* Binding */
    private lateinit var binding: NewsItemFragmentBinding

    override fun onFirstShow() {

        super.onFirstShow()


        // A load time of 0 means nothing has loaded yet. That case, or a load from an earlier day,
        // triggers a full refresh; a load from today only pages on, and only when the channel is
        // known.
        if (viewModel.latestNewsFeedLoadTime == 0L || (!DateUtil.isToday(viewModel.latestNewsFeedLoadTime))) {
            binding.refreshLayout.autoRefresh() //show Loading header
        } else if (category != null) {
            viewModel.loadMore()
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NewsItemFragmentBinding.inflate(inflater, container, false)
        stateView = StateView.inject(binding.refreshLayout)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        LiveEventBus.get<Boolean>("VoiceOnResume").post(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Throws if arguments exist without a "NewsChannel" entry, and the cast throws for any
            // other Parcelable type.
            val value = it.getParcelable<Parcelable>("NewsChannel")!!
            category = value as NewsChannel.Categories
            Log.i("hello", value.toString())
            viewModel.categories.value = category
        }
        // The mutex is read once here, so a later setMutex call never reaches the view model.
        viewModel.mutex = viewModelMutex

        adapter = NewsItemAdapter(this, viewModel)
        binding.newsList.adapter = adapter
        // Rows are separated by a 9dp divider.
        binding.newsList.addItemDecoration(LineDividerDecoration.Builder(requireContext()).size(DimenUtil.dpToPx(requireActivity(), 9F)).colorResId(R.color.color_EAEBED).build())

        /*setup refresh*/
        binding.refreshLayout.setOnRefreshListener { refresh ->
            category?.apply {
                viewModel.refresh()
            }
        }

        /*set CallBack*/
        viewModel.loadType.observe(viewLifecycleOwner) { value ->
            if (value == PagingLoadType.INITIAL) {
                // Swapping in an empty list before the first page arrives makes the newsList
                // observer's range insert start at 0.
                viewModel.newsListData.value = mutableListOf()
                adapter?.notifyDataSetChanged()
            }
        }

        viewModel.newsList.observe(viewLifecycleOwner) { newsShowBeans ->
            viewModel.newsListData.value?.addAll(newsShowBeans)
            adapter?.let {
                // Because addAll runs first, the start is the new size minus the page size. For
                // example, 10 items plus a page of 5 gives an insert at 10 of 5 items.
                it.notifyItemRangeInserted(viewModel.newsListData.value!!.size - newsShowBeans.size, newsShowBeans.size)
            }

            viewModel.getAllList(category?.name, newsShowBeans.toMutableList(), viewModel.loadType.value)
        }

        viewModel.netState.observe(viewLifecycleOwner) { value ->
            if (value == PagingNetState.ERROR && !isErrorHandled && adapter?.netState == PagingNetState.LOADING_INITIAL) {
                ToastUtil.showToast(AppInit.context,"获取${category?.name?:""}新闻失败")
                binding.refreshLayout.finishRefresh()


            } else {
                isErrorHandled = false
                adapter?.netState = value

                Log.i("hello", "onViewCreated " + value)
                // The header stays open only while the state is LOADING_INITIAL; every other state
                // closes it.
                if (value != PagingNetState.LOADING_INITIAL) {
                    binding.refreshLayout.finishRefresh() //close refresh header
                }
            }
        }

        viewModel.adInsertInfo.observe(viewLifecycleOwner) { value ->
            if (value.isNotEmpty()) {
                value.forEach {
                    // Ads go in only at positions strictly inside the current list. Each insert
                    // shifts later rows, so with 10 items and ads at 3 and 12, 3 is inserted and
                    // 12 is skipped (size is now 11).
                    if (viewModel.newsListData.value != null && it.adPos < viewModel.newsListData.value!!.size) {
                        viewModel.newsListData.value?.add(it.adPos, it.adContent)
                        adapter?.apply {
                            notifyItemInserted(it.adPos)
                        }
                    }
                }
            }
        }


        adapter?.voiceClick = { item, position ->
            val lastIsPlay = viewModel.togglePlayStatus(item)
            item.umeNews?.item_id?.let {
                NewsVoicePoster.postUpdateNewsVoice(
                    "GoToUpDateAll",
                    UpDateNewsItemVoice(category?.name, lastIsPlay, it, null)
                )
                // After a 500 ms delay on the main thread, lastIsPlay is posted on "FloatKey" from
                // an IO coroutine.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(500)
                    GlobalScope.launch(Dispatchers.IO) {
                        LiveEventBus.get<String>("FloatKey").post(lastIsPlay)
                    }

                }

            }
        }

        if (category?.name !== null) {
            // The subscription exists only when the channel has a name, and it reloads only when
            // the event names this channel.
            LiveEventBus.get<String>("loadMore").observe(viewLifecycleOwner) { value ->
                if (value == category?.name) {
                    // reload
                    viewModel.reloadNews()
                }

            }
        }

        LiveEventBus.get<String>("GoToUpDateAll").observe(viewLifecycleOwner) { values ->
            if (Gson().fromJson(values, UpDateNewsItemVoice::class.java).newsChannel == category?.name) {
                val newsItemVoice = Gson().fromJson(values, UpDateNewsItemVoice::class.java)
                viewModel.updatePlayingItem(newsItemVoice, adapter)
            }
        }

        adapter?.itemClick = { item, position ->
            val bundleOf = Bundle()
            bundleOf.putString(
                "Channel", category?.name.toString()
            )
            bundleOf.putParcelable("newsDetail", item)
            val filter = viewModel.newsList.value?.filterNot {
                // Ads and items of type 2 are dropped. Navigation happens whenever newsList has a
                // value, even if that value is empty.
                it.isAd == true || it.umeNews?.type == 2
            }

            filter?.let {
                // The detail screen gets the channel name as a string ("null" when there is no
                // category) and the clicked item.
                navController.navigate(R.id.action_to_newsDetailFragment, bundleOf)
            }
            LiveEventBus.get<String>("GoToAnotherPage").post("")
            item.isClicked = true
            adapter?.notifyItemChanged(position)

        }

        // Video playback callbacks from the adapter are ignored.
        adapter?.setOnItemClickPlayVideoListener(NoOpItemListener())

        /*Add Paging Listener*/
        viewModel.curRecyclerViewLastItemIndex.observe(viewLifecycleOwner) {
            // No paging is triggered while a load is already running.
            if (viewModel.netState.value == PagingNetState.LOADING || viewModel.netState.value == PagingNetState.LOADING_INITIAL) return@observe
            adapter?.let { adapter ->
                if (adapter.itemCount > 6) {
                    // With more than 6 rows, a reload fires when the last visible index is exactly
                    // itemCount - 6. For example, 20 rows gives index 14; the check at the final
                    // index still applies.
                    if (it == adapter.itemCount - 6) {
                        viewModel.reloadNews()
                        return@observe
                    }
                }
                // Lists of 6 rows or fewer page only when the final row becomes visible.
                if (it == adapter.itemCount - 1) {
                    viewModel.reloadNews()
                    return@observe
                }
            }

        }



        /*Add Recycler Listener */
        var count = 0

        binding.newsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            /*
   * 当RecyclerView的状态改变时触发
   *
   * RecyclerView的状态主要有以下这三类：
   *     SCROLL_STATE_IDLE：静止，没有滚动
   *     SCROLL_STATE_DRAGGING：正在被外部拖拽，一般为用户正在用手指滚动
   *     SCROLL_STATE_SETTLING：自动滚动
   */

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        LiveEventBus.get<String>("GoToAnotherPage").post("")
                    }
                }
            }


            /*
   * 当RecyclerView滑动时触发
   *
   * 分别在水平和垂直方向进行滑动时触发
   */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                //获取第一个可见view的位置
                val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                //获取最后一个可见view的位置
                val lastItemPosition = layoutManager.findLastVisibleItemPosition()

                if (viewModel.curRecyclerViewLastItemIndex.value != lastItemPosition) {
                    // Posting only on change means the paging observer sees each new last index
                    // once rather than on every scroll pixel.
                    viewModel.curRecyclerViewLastItemIndex.postValue(lastItemPosition)
                }

                // When the row at curPosition sits at either edge of the visible range, it is
                // rebound with payload 1 instead of being fully redrawn.
                if (firstItemPosition == viewModel.curPosition || lastItemPosition == viewModel.curPosition) {
                    adapter?.notifyItemChanged(viewModel.curPosition, 1)
                }

                count++

            }

        })


        // Stops the active video when its row scrolls off screen.
        binding.newsList.addOnChildAttachStateChangeListener(
            VideoDetachListener()
        )
    }
}
