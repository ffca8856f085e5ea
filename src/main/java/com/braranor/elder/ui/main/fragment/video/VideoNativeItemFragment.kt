/*
 * Shows one channel's video feed in a RecyclerView, loading pages through VideoNativeItemVM and
 * playing them inline with Jzvd players. The channel comes in as a Parcelable argument in
 * onViewCreated and is copied into the view model; the first show, pull-to-refresh and scrollToTop
 * each call loadMore only when that channel is set. LiveData observers feed view-model state back
 * to the screen: an INITIAL load type resets the list, each new page is appended, the paging state
 * goes to the adapter and the refresh spinner, and the last visible index posted while scrolling
 * can call refresh. Scroll callbacks autoplay when the list settles and release players that leave
 * view, and a finished video advances to the next non-ad item.
 */
package com.braranor.elder.ui.main.fragment.video

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentVideoNativeItemBinding
import app.databinding.VideoNativeItemBinding
import app.news.VideoAutoPlayHelper
import ui.video.vertical.adapter.VideoNativeItemAdapter
import ui.video.play.listener.VideoPlayListener
import app.boot.AppInit
import app.util.ToastUtil
import app.divider.LineDividerDecoration
import cn.jzvd.Jzvd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.R
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.video.vm.VideoNativeItemVM
import com.braranor.elder.utils.SpeakUtil
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.network.PagingLoadType
import com.braranor.umelibrary.network.PagingNetState

class VideoNativeItemFragment : BaseFragment() {
    private val viewModel: VideoNativeItemVM by viewModels()

    private lateinit var binding: FragmentVideoNativeItemBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var adapter: VideoNativeItemAdapter? = null
    private var categories: NewsChannel.Categories? = null
    private var hasLoaded: Boolean = false


    /**
     * Adds the page in place to the list held by newsListData; if that LiveData holds null, the
     * page is dropped.
     */
    private fun appendList(list: List<NewsShowBean>) {
        viewModel.newsListData.value?.addAll(list)
}


/**
 * A toast is shown only for an ERROR that arrives while hasLoaded is false and the adapter is
 * still in LOADING_INITIAL; its text uses the channel name, or nothing if there is no channel. Any
 * other state goes to the adapter, and the spinner stays on only for LOADING_INITIAL.
 */
private fun onNetStateChanged(newState: PagingNetState) {
    if (newState == PagingNetState.ERROR && !hasLoaded && adapter?.netState == PagingNetState.LOADING_INITIAL) {
        ToastUtil.showToast(AppInit.context, "获取" + (categories?.name ?: "") + "新闻失败")
        binding.refreshLayout.isRefreshing = false
    } else {
        hasLoaded = false
        adapter?.netState = newState
        Log.i("hello", "onViewCreated $newState")
        if (newState != PagingNetState.LOADING_INITIAL) {
            binding.refreshLayout.isRefreshing = false
        }
    }
}

/**
 * Does nothing while a load is running. With 20 items, reaching index 14 (20 - 6) or 19 calls
 * refresh; with 5 items, only index 4 does, because the early check needs more than 6 items.
 */
private fun onLastVisibleItemChanged(last: Int?) {
    val state = viewModel.pagingState.value
    val adapter = adapter ?: return
    if (state != PagingNetState.LOADING && state != PagingNetState.LOADING_INITIAL) {
        if (adapter.getItemCount() > 6 && last != null && last == adapter.getItemCount() - 6) {
            viewModel.refresh()
        } else if (last != null && last == adapter.getItemCount() - 1) {
            viewModel.refresh()
        }
    }
}

/**
 * Jumps to the first row, then loads again if a channel is set.
 */
fun scrollToTop() {
    binding.newsList.scrollToPosition(0)
    if (categories != null) {
        viewModel.loadMore()
    }
}

override fun interceptsBack(): Boolean {
    // Back is consumed whenever Jzvd.backPress() returns true; otherwise the base class decides.
    if (Jzvd.backPress()) {
        return true
    }
    return super.interceptsBack()
}

/**
 * The first show starts loading only when onViewCreated found a channel.
 */
override fun onFirstShow() {
    super.onFirstShow()
    if (categories != null) {
        viewModel.loadMore()
    }
}

override fun getPageName(): String = "videoNativeItemFragment"

override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
): View {
    // binding is lateinit, so every use in onViewCreated and the listeners relies on this
    // inflation having run first.
    binding = DataBindingUtil.inflate(
        inflater,
        R.layout.fragment_video_native_item,
        container,
        false
    )
    return binding.root
}

override fun onPause() {
    super.onPause()
    // Stops all Jzvd playback when the fragment pauses.
    Jzvd.releaseAllVideos()
}


override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val arguments = getArguments()
    if (arguments != null) {
        // When arguments exist, the !! throws if "NewsChannel" is missing and the cast throws for
        // another Parcelable type. Without arguments, categories stays null and every load request
        // is skipped.
        val parcelable = arguments.getParcelable<Parcelable>("NewsChannel")
        categories = parcelable!! as NewsChannel.Categories
        Log.i("hello", categories.toString())
        viewModel.categories.value = categories
    }

    linearLayoutManager = LinearLayoutManager(requireContext())
    this.adapter = VideoNativeItemAdapter(viewModel, this)
    binding.newsList.layoutManager = linearLayoutManager
    binding.newsList.adapter = this.adapter
    binding.newsList.addItemDecoration(LineDividerDecoration.Builder(requireContext()).colorResId(R.color.color_EAEBED).build())

    setupRefreshListener()

    adapter?.setOnItemClickPlayVideoListener(object : VideoPlayListener {
        override fun onContinuePlay(position: Int) {}
        override fun onPause(position: Int) {}
        override fun onError(position: Int) {}

        // Walks forward from the item after the one that finished and scrolls to each index it
        // visits, ads included. Example: 3 finishes and 4 and 5 are ads, so it scrolls to 4, 5 and
        // 6, then starts 6. If 3 is the last item, it returns at once.
        override fun onComplete(completedPosition: Int) {
            val list = viewModel.newsListData.value ?: return
            var i = completedPosition + 1
            val size = list.size
            if (i >= size) return
            while (true) {
                val newsShowBean = list[i]
                VideoAutoPlayHelper.scrollToPlayPosition(
                    binding.newsList,
                    linearLayoutManager,
                    i
                )
                if (newsShowBean.isAd == false) {
                    // The row can still be unattached right after the scroll; then
                    // findViewByPosition gives null and nothing plays.
                    val childAt = linearLayoutManager.findViewByPosition(i) ?: return
                    val binding = DataBindingUtil.findBinding<VideoNativeItemBinding>(childAt)
                        ?: return
                    val videoPlayer: Jzvd =
                        binding.videoPlayer ?: return
                    val mRetryBtn =
                        videoPlayer.startButton ?: return
                    // Playback starts by clicking the player's startButton. If the child view, its
                    // binding, the player or startButton is missing, the search ends with nothing
                    // started.
                    mRetryBtn.performClick()
                    break
                } else if (i + 1 >= size) {
                    return
                } else {
                    i++
                }
            }
        }

        override fun onStartPlay(targetPosition: Int) {
            VideoAutoPlayHelper.scrollToPlayPosition(
                binding.newsList,
                linearLayoutManager,
                targetPosition
            )
        }
    })
    // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, not
    // the fragment.
    viewModel.loadType.observe(viewLifecycleOwner, this::onLoadTypeChanged)
    viewModel.newsList.observe(viewLifecycleOwner, this::appendList)
    viewModel.pagingState.observe(viewLifecycleOwner, this::onNetStateChanged)
    viewModel.curRecyclerViewLastItemIndex.observe(
        viewLifecycleOwner,
        this::onLastVisibleItemChanged
    )

    binding.newsList.addOnChildAttachStateChangeListener(ChildAttachListener())
    binding.newsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                // Once scrolling stops, autoplay is tried across the visible range and SpeakUtil
                // speech is paused.
                RecyclerView.SCROLL_STATE_IDLE -> {
                    val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()

                    VideoAutoPlayHelper.autoPlayVideo(
                        recyclerView,
                        R.id.videoPlayer,
                        firstVisibleItemPosition,
                        lastVisibleItemPosition
                    )
                    SpeakUtil.get().pause()
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    // Each drag start posts an empty string on the "GoToAnotherPage" event.
                    LiveEventBus.get<String>("GoToAnotherPage").post("")
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val last = layoutManager.findLastVisibleItemPosition()

            // The index is posted only when it differs from the stored value, so
            // onLastVisibleItemChanged is not triggered again for every pixel of scroll.
            val lastVisibleItemIndex = viewModel.curRecyclerViewLastItemIndex.value
            if (lastVisibleItemIndex == null || lastVisibleItemIndex != last) {
                viewModel.curRecyclerViewLastItemIndex.postValue(last)
            }

            // Players are released only on vertical movement; horizontal-only callbacks skip this.
            if (dy != 0) {
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                VideoAutoPlayHelper.releaseIfNotVisible(firstVisibleItemPosition, lastVisibleItemPosition, 0.2f)
            }
        }
    })
}

private fun onLoadTypeChanged(loadType: PagingLoadType?) {
    // An INITIAL load swaps in a new empty ArrayList, so pages appended later go into that list
    // and not the old one.
    if (loadType == PagingLoadType.INITIAL) {
        viewModel.newsListData.value = ArrayList()
        adapter?.notifyItemRangeChanged(
            0,
            viewModel.newsListData.value?.size ?: 0
        )
    }
}

private fun onRefresh() {
    if (categories != null) {
        viewModel.loadMore()
    }
}

///刷新
private fun setupRefreshListener() {
    // Pull-to-refresh goes through onRefresh, which needs a channel.
    binding.refreshLayout.setOnRefreshListener { onRefresh() }
}

//滑动列表
class ChildAttachListener : RecyclerView.OnChildAttachStateChangeListener {

    /**
     * When a detached row's player holds the URL of the current player, all videos are released,
     * unless the current player's screen equals 1.
     */
    override fun onChildViewDetachedFromWindow(view: View) {
        val jzvd = view.findViewById<Jzvd>(R.id.videoPlayer)
        if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD!!.jzDataSource.currentUrl)) {
            if (Jzvd.CURRENT_JZVD!!.screen != 1) {
                Jzvd.releaseAllVideos()
            }
        }
    }

    /**
     * Attaching needs no action; playback starts from the scroll listener and onComplete.
     */
    override fun onChildViewAttachedToWindow(view: View) {

    }
}

}
