/*
 * Shows a hot news list and opens a tapped item's detail screen. When the view is created, the
 * fragment first observes the fragment-scoped HotListViewModel. A finished channel request
 * triggers a local channel load. The first category of that channel is then stored and the hot
 * list is refreshed. Each new page of items is appended to newsList and reported to NewsAdapter as
 * an inserted range. The adapter is created after the observers are registered, which works
 * because LiveData delivers to the view lifecycle owner only once it is started.
 */
package com.braranor.elder.ui.hotlist

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DimenUtil
import app.net.Resource
import app.databinding.FragmentHotListBinding
import app.util.KeyboardUtils
import com.braranor.elder.R
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.data.EnginesData
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.search.vm.SearchViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.network.PagingNetState
import com.braranor.umelibrary.network.Status
import app.divider.LineDividerDecoration
import hotlist.viewmodel.HotListViewModel
import news.adapter.NewsAdapter
import h.r.b.url.withSearchTerms

class HotListFragment : BaseFragment() {

    private lateinit var mBinding: FragmentHotListBinding
    private val channelViewModel: HotListViewModel by viewModels()
    /**
     * Activity-scoped, so this is the SearchViewModel instance shared by the fragments of the same
     * activity, and its search engine is read when an item is tapped.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()
    /**
     * A fragment field, so it outlives view recreation and keeps its items. The shown code only
     * appends to it.
     */
    private val newsList = ArrayList<NewsShowBean>()
    private var lastHotList: List<NewsShowBean>? = null
    private lateinit var mAdapter: NewsAdapter

    override fun getPageName(): String {
        return "HotListFragment"
    }

    private fun observeViewModels() {
        channelViewModel.getChannelData()
            .observe(this.viewLifecycleOwner, this::onHotListRequest)
        // Registered before triggerChannelLoad, so the observers are in place when the channel
        // load starts.
        channelViewModel.getLocalChannel().observe(this.viewLifecycleOwner, this::onChannelChanged)
        channelViewModel.triggerChannelLoad()
        channelViewModel.getHotListData().observe(this.viewLifecycleOwner, this::onNewsListLoaded)
        channelViewModel.getPagingState().observe(this.viewLifecycleOwner, this::onRequestStateChanged)
    }

    /**
     * Only the final success or error emission triggers the local load; a loading emission would
     * load the hot list's first page once more.
     */
    private fun onHotListRequest(resource: Resource<NewsChannel>) {
        if (resource.status != Status.LOADING) this.channelViewModel.triggerLocalLoad()
    }

    private fun onChannelChanged(newsChannel: NewsChannel?) {
        Log.i("newsChannel", "频道 : $newsChannel")
        // A null channel or an empty category list leaves the stored category unchanged and starts
        // no refresh.
        if (newsChannel?.categories.isNullOrEmpty()) {
            return
        }
        // Only the first category is used. Storing it before refreshHotList makes it the current
        // value when the refresh starts.
        newsChannel?.categories?.get(0)?.let {
            this.channelViewModel.getCategories().value = it
            channelViewModel.refreshHotList()
        }
    }

    private fun onNewsListLoaded(data: List<NewsShowBean>) {
        // LiveData hands its latest value to a new observer, for example after the view is
        // recreated. Skipping the same list instance keeps it from being appended twice.
        if (data === lastHotList) return
        lastHotList = data
        // With 20 items already listed and 10 arriving, start is 20 and positions 20 to 29 are
        // reported as inserted.
        val start = newsList.size
        this.newsList.addAll(data)
        mAdapter.notifyItemRangeInserted(start, data.size)
    }

    private fun onRequestStateChanged(state: PagingNetState?) {
        state?.let {
            Log.i("HotListFragment", "热榜请求： ${it.name}")
        }
    }

    /**
     * Replaces every "{searchTerms}" with the text, its %, &, #, + and spaces escaped; "q={searchTerms}"
     * with "news" gives "q=news".
     */
    private fun buildSearchUrl(searchTemplateUrl: String, searchText: String): String {
        return searchTemplateUrl.withSearchTerms(searchText)
    }

    private fun setupRecyclerView() {
        mAdapter = NewsAdapter(newsList)
        mAdapter.itemClick = {data, position ->
            if (data != null) {
                // Marks the item as clicked and redraws only that row.
                data.isClicked = true
                mAdapter.notifyItemChanged(position)
                // The generated URL is written back into the item, so a later tap on the same item
                // skips this step. With no search engine or no template, the URL stays empty.
                if (data?.url?.isEmpty() == true) {
                    val value = searchViewModel.searchEngine.value
                    value?.let {
                        val searchTemplateUrl = it.url
                        searchTemplateUrl?.let {
                            val searchText = data.title
                            data.url = buildSearchUrl(it, searchText ?: "")
                        }
                    }
                }
            }
            val bundle = Bundle().apply {
                // Falls back to an empty channel name when no category is stored.
                putString("Channel", channelViewModel.getCategories().value?.name ?: "")
                // Set before the item is parceled, so the detail screen receives the changed type.
                data?.umeNews?.type = 4
                putParcelable("newsDetail", data)
            }
            channelViewModel.getCategories().value?.hotListFlag?.let {
                when(it!!.toInt()) {
                    else -> {
                        findNavController().navigate(R.id.action_to_newsDetailFragment, bundle)
                    }
                }
            }
        }
        mBinding.hotListRV.layoutManager = LinearLayoutManager(requireContext())
        mBinding.hotListRV.addItemDecoration(
            LineDividerDecoration.Builder(requireContext())
                .size(
                    DimenUtil.dpToPx(
                        requireContext(),
                        0.5f
                    )
                )
                .colorResId(R.color.color_D8D8D8)
                .build()
        )
        mBinding.hotListRV.adapter = mAdapter
        mBinding.hotListRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Every scroll state change, including settling to idle, hides the soft keyboard.
                KeyboardUtils.hideSoftInput(requireActivity())
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_hot_list,
            container,
            false
        )
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        setupRecyclerView()
    }
}
