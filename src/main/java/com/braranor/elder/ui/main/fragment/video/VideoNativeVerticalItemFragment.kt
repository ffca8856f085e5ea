/*
 * Shows a vertically paged feed of video items for a single news category and drives Jzvd playback
 * as pages change. Items live in the mutable list held by viewModel.newsListData, and the adapter
 * is notified by position as that list changes. The ViewpagerLinearlayoutManager reports page
 * selection, page release and first layout; these start the visible player, release players and
 * request video ads. Ads arriving through adLiveData are spliced into the same list, and the last
 * visible index is fed back to the view model to resume paging. onViewCreated wires everything in
 * order: arguments, mutex, adapter, layout manager, refresh listener, observers, then listeners.
 */
package com.braranor.elder.ui.main.fragment.video

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.boot.AppInit
import app.util.ToastUtil
import app.ads.model.AdPositionHelper
import app.databinding.AdapterVideoNativeVerticalItemBinding
import app.databinding.FragmentVideoNativeVerticalItemBinding
import app.news.VideoAutoPlayHelper
import ui.video.vertical.adapter.VideoNativeVerticalAdapter
import ui.video.page.listener.VideoPageChangeListener
import ui.video.play.listener.VideoPlayListener
import cn.jzvd.Jzvd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.R
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.video.helper.ViewpagerLinearlayoutManager
import com.braranor.elder.ui.main.fragment.video.vm.VideoNativeVerticalItemVM
import com.braranor.elder.utils.SpeakUtil
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.network.PagingLoadType
import com.braranor.umelibrary.network.PagingNetState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex

/**
 * 快看视频列表视图
 */

class VideoNativeVerticalItemFragment : BaseFragment() {

    private lateinit var mBinding: FragmentVideoNativeVerticalItemBinding
    private val viewModel: VideoNativeVerticalItemVM by viewModels()
    private var category: NewsChannel.Categories? = null
    private lateinit var mLinearlayoutManager: ViewpagerLinearlayoutManager
    private var adapter: VideoNativeVerticalAdapter? = null
    /**
     * Together with the adapter's netState, decides whether an ERROR state shows a toast; it is
     * reset to false whenever a state passes through to the adapter.
     */
    private var hasShownError = false


    override fun getPageName(): String = "SmallVideoFragment"

    private fun setRefreshListener() {
        mBinding.swipeRefresh.setOnRefreshListener {
            refreshData()
        }
    }

    /**
     * 进行到下一页
     */
    private fun scrollToNextAd(position: Int) {
        // Advances to the next index whatever its type. For example, with 10 items and position 9,
        // 10 < 10 fails and nothing scrolls.
        val allData = viewModel.newsListData.value
        if(allData != null && position + 1 < allData.size){
            val ss = allData[position + 1]
            VideoAutoPlayHelper.scrollToPlayPosition(mBinding.recyclerview, mLinearlayoutManager, position + 1)
        }
    }

    /**
     * 使视频真正开始播放
     */
    private fun startVideoAt(position: Int) {
        // Does nothing while the list is null. Ad rows and rows whose isAd is null are never
        // started here.
        val allData = viewModel.newsListData.value
        allData?.let {
            val isAd = it[position].isAd
            if (isAd != null && !isAd) {
                // The row must already be laid out; an unbound or off-screen position yields null
                // and no playback.
                val itemView = mLinearlayoutManager.findViewByPosition(position)
                itemView?.let {
                    // Only the regular video item binding exposes videoPlayer, so other row
                    // bindings are ignored.
                    val adapterBinding = DataBindingUtil.findBinding<ViewDataBinding>(it)
                    if(adapterBinding is AdapterVideoNativeVerticalItemBinding){
                        adapterBinding.videoPlayer.startVideo()
                    }
                }
            }
        }
    }

    /**
     * Set by onInitComplete so that the first page selection that follows skips loadNextVideoAd;
     * it is cleared again on every new page selection.
     */
    private var initComplete = false

    /**
     * 初始化事件
     */
    private fun initListeners() {
        mLinearlayoutManager.setListener(object : VideoPageChangeListener {
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                // Repeated selection of the current page is ignored, so a player is not restarted
                // by a re-selection.
                if (viewModel.currentPosition.value == null || viewModel.currentPosition.value != position) {
                    startVideoAt(position)
                    viewModel.currentPosition.postValue(position)
                    // postValue updates LiveData asynchronously, so currentPosition.value here
                    // still holds the previously selected page, not the new position.
                    if (!initComplete) viewModel.loadNextVideoAd(viewModel.currentPosition.value != null && viewModel.currentPosition.value == 0)
                    initComplete = false
                }
            }

            // Only releasing the page recorded as current stops playback; releases of other pages
            // leave the players alone.
            override fun onPageReleased(isNext: Boolean, position: Int) {
                if (viewModel.currentPosition.value != null && viewModel.currentPosition.value == position) {
                    Jzvd.releaseAllVideos()
                }
            }

            override fun onInitComplete() {
                initComplete = true
                startVideoAt(0)

                // Fetches the ad position off the main thread, then checks it against the list
                // back on the main thread.
                GlobalScope.launch(Dispatchers.Main){
                    viewModel.newsListData.value?.let {
                        val newsPos = withContext(Dispatchers.IO) { AdPositionHelper.getVideoAdPosition(true) }
                        // The list item at newsPos must exist and not be an ad. With 5 items,
                        // newsPos 3 and a non-ad item at index 3, loadSVVideo(true) is called;
                        // newsPos 5 passes the size check, but getOrNull returns null, so nothing
                        // is loaded.
                        val isNewsPos = (newsPos <= it.size && it.getOrNull(newsPos)?.isAd == false)
                        if (isNewsPos) {
                            //提前一个广告页
                            viewModel.loadSVVideo(true)
                        }
                    }

                }
            }


        })

        // When a detached row holds the URL of the current Jzvd player and that player's screen
        // value is not 1, all videos are released.
        mBinding.recyclerview.addOnChildAttachStateChangeListener(VideoDetachListener())

        mBinding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Posts an empty string on the "GoToAnotherPage" channel each time scrolling
                // settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // RecyclerView 已经停止滑动
                    LiveEventBus.get<String>("GoToAnotherPage").post("")
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This value drives the curRecyclerViewLastItemIndex observer, which decides when
                // to resume paging.
                val lastVisibleItemPosition: Int = mLinearlayoutManager.findLastVisibleItemPosition()
                viewModel.curRecyclerViewLastItemIndex.postValue(lastVisibleItemPosition)

            }
        })

        // Registered only if the adapter exists, which is why onViewCreated creates the adapter
        // before calling initListeners.
        adapter?.setOnItemClickPlayVideoListener(object : VideoPlayListener {
            override fun onStartPlay(position: Int) {
                SpeakUtil.get().pause()
                // Ad rows are not scrolled to from a play tap; speech is paused either way.
                if (adapter?.getItem(position)?.isAd == false) {
                    VideoAutoPlayHelper.scrollToPlayPosition(mBinding.recyclerview, mLinearlayoutManager, position)
                }

            }

            override fun onContinuePlay(position: Int) {
            }

            // Errors and completed playback both advance one row through scrollToNextAd.
            override fun onError(position: Int) {
                scrollToNextAd(position)
            }

            override fun onPause(position: Int) {
                SpeakUtil.get().pause()
            }

            override fun onComplete(position: Int) {
                Log.i("VideoScroll", "play complete ok! position : $position -totalCount: ${adapter?.itemCount}")
                scrollToNextAd(position)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without attaching to the container, as the fragment manager adds
        // it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_native_vertical_item, container, false)
        mBinding.swipeRefresh.setColorSchemeResources(R.color.swipe_color_1, R.color.swipe_color_2, R.color.swipe_color_3, R.color.swipe_color_4)
        return mBinding.root
    }

    /**
     * Every player is released when the fragment pauses; onResume restarts the first visible item.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }


    override fun onResume() {
        super.onResume()
        // This restarts whichever item is first visible. onPause does the reverse through
        // Jzvd.releaseAllVideos().
        startVideoAt(mLinearlayoutManager.findFirstVisibleItemPosition())

    }

    /**
     * 观察 ViewModel 数据
     */
    private fun observeViewModel() {
        // An initial load replaces the backing list with an empty one before the new pages arrive.
        viewModel.loadType.observe(viewLifecycleOwner) {
            if (it == PagingLoadType.INITIAL) {
                viewModel.newsListData.value = ArrayList()
                adapter?.notifyDataSetChanged()

            }
        }


        // Appends each received page in place to the current backing list without re-setting the
        // LiveData.
        viewModel.newsList.observe(viewLifecycleOwner) {
            val allListData = viewModel.newsListData.value
            allListData?.addAll(it)
        }

        // Paging resumes only while no load is in flight.
        viewModel.curRecyclerViewLastItemIndex.observe(viewLifecycleOwner) {
            val netState = viewModel.netState.value
            val videoAdapter = adapter
            if (videoAdapter != null && netState != PagingNetState.LOADING && netState != PagingNetState.LOADING_INITIAL) {
                // With 20 items, the trigger fires at last visible index 14, or at 19 when
                // reaching the end. Lists of 6 or fewer items only trigger at their last index.
                if (videoAdapter.itemCount > 6 && it == videoAdapter.itemCount - 6) {
                    viewModel.resumePaging()
                } else if (it == videoAdapter.itemCount - 1) {
                    viewModel.resumePaging()
                }
            }
        }

        // 监听网络加载状态变化
        viewModel.netState.observe(viewLifecycleOwner) {
            // Only a failure during the initial load shows the toast. The early return keeps the
            // adapter's previous netState and leaves the other steps undone.
            if (it === PagingNetState.ERROR && !hasShownError && adapter?.netState === PagingNetState.LOADING_INITIAL) {
                ToastUtil.showToast(AppInit.context, "获取${category?.name ?: ""}新闻失败")
                mBinding.swipeRefresh.isRefreshing = false
                return@observe
            }
            hasShownError = false
            adapter?.netState = it
            Log.i("hello", "onViewCreated $it")
            // The refresh spinner stays up only while the initial load is running.
            if (it != PagingNetState.LOADING_INITIAL) {
                mBinding.swipeRefresh.isRefreshing = false
            }

        }

        // Only the first element of each emitted ad list is used.
        viewModel.adLiveData.observe(viewLifecycleOwner) {
            it?.let {

                // Initial placements are given as 1-based positions: initPos 3 targets index 2.
                if(it[0].isInitPlace){
                    val displayPos = it[0].initPos - 1
                    val allListData = viewModel.newsListData.value
                    // The range includes the list size, but getOrNull(size) is null, so an
                    // initial-place ad is never appended at the end.
                    if (displayPos in 0..(allListData?.size ?: 0)) {
                        viewModel.newsListData.value?.let { allData ->
                            val allData = viewModel.newsListData.value
                            // An ad is inserted only in front of a non-ad item, so two ads are not
                            // placed next to each other by this path.
                            val isShouldAddAd = allData?.getOrNull(displayPos)?.isAd == false
                            if(isShouldAddAd){
                                allListData?.add(displayPos, it[0].adContent)
                                adapter?.notifyItemInserted(displayPos)
                                viewModel.newsListData.value?.let {
                                    for (item in it) {
                                        Log.i("allListData", item.title.toString() + " : " + item.isAd + " : " + item.displayType)
                                    }
                                }
                            }


                        }
                    }
                }else{
                    // Final placements are used as indices directly, with no check of the
                    // neighbouring item.
                    val displayPos = it[0].adFinalPos
                    // Here an index equal to the size appends the ad at the end of the list.
                    if (displayPos in 0..(viewModel.newsListData.value?.size ?: 0)) {
                        viewModel.newsListData.value?.let { allData ->
                            allData.add(displayPos, it[0].adContent)
                        }
                        adapter?.notifyItemInserted(displayPos)
                    }
                }
            }
        }

    }

    /**
     * 首次加载数据
     */
    override fun onFirstShow() {
        super.onFirstShow()
        refreshData()
    }

    /**
     * Resets loadNum to 1 in every case. The spinner and stopPaging apply only once a category has
     * been read from the arguments.
     */
    fun refreshData() {
        viewModel.loadNum = 1
        category?.let {
            mBinding.swipeRefresh.isRefreshing = true
            viewModel.stopPaging()
        }
    }

    /**
     * When the Jzvd player consumes the back press, the fragment reports it as handled; otherwise
     * the base class decides.
     */
    override fun interceptsBack(): Boolean {
        if(Jzvd.backPress()){
            return true
        }
        return super.interceptsBack()    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // If arguments exist but lack the "NewsChannel" parcelable, the !! throws.
            category = it.getParcelable<NewsChannel.Categories>("NewsChannel")!!
            Log.i("hello", category.toString())
            viewModel.categories.value = category
        }
        // A fresh Mutex is given to the view model each time the view is created, before the
        // adapter that receives the view model is built.
        viewModel.mutex = Mutex()
        adapter = VideoNativeVerticalAdapter(viewModel, this@VideoNativeVerticalItemFragment)
        mLinearlayoutManager = ViewpagerLinearlayoutManager(requireContext())
        mBinding.recyclerview.layoutManager = mLinearlayoutManager
        mBinding.recyclerview.adapter = adapter

        setRefreshListener()

        observeViewModel()

        // Runs last, because it needs both mLinearlayoutManager and the adapter in place.
        initListeners()
    }

}
