/*
 * Shows the user's news channels in a four-column grid whose items can be reordered by dragging,
 * and saves the order whenever the screen pauses. Channels come from the activity-scoped
 * NewsChannelViewModel. A fragment-scoped view model converts them to edit beans, which are copied
 * into the local list the adapter was built with. Drag callbacks funnel into moveItem, which
 * reorders that list and notifies the adapter. On pause the list is saved and the shared view
 * model is asked to reload local channels.
 */
package com.braranor.elder.ui.main.fragment.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogChannelEditBinding
import app.news.ChannelTouchCallback
import app.news.editchannel.EditChannelAdapter
import com.braranor.elder.R
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.ui.main.fragment.news.data.EditChannelBean
import com.braranor.umelibrary.base.BaseFragment
import news.viewmodel.ChannelEditViewModel
import news.viewmodel.NewsChannelViewModel

class ChannelEditFragment : BaseFragment(), ChannelTouchCallback.ChannelDragListener {
    private lateinit var mBinding: DialogChannelEditBinding
    private val adapter: EditChannelAdapter
    private val channelViewModel: NewsChannelViewModel by activityViewModels()
    private val categoryViewModel: ChannelEditViewModel by viewModels()
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Initialised before the init block below runs, so the list already exists when it is passed
     * to the adapter.
     */
    private val channels: MutableList<EditChannelBean> = ArrayList()

    init {
        adapter = EditChannelAdapter(channels)
    }

    private fun setupRecyclerView() {
        // Reads the LiveData's current value synchronously, so if nothing has been loaded yet the
        // grid starts empty.
        val localChannel: NewsChannel? = channelViewModel.getLocalChannel().value
        val beanList: List<EditChannelBean>? = if (localChannel != null && localChannel.categories != null) {
            categoryViewModel.convertToEditBeans(localChannel.categories!!)
        } else {
            null
        }
        if (beanList != null) {
            channels.addAll(beanList)
        }
        val gridLayoutManager = GridLayoutManager(requireContext(), 4)
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val type = adapter.getItemViewType(position)
                // View types 3 and 4 take a single column, every other type spans the full row
                val isSingleSpan = type == 3 || type == 4
                return if (isSingleSpan) 1 else 4
            }
        })
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = gridLayoutManager
        val touchCallback = ChannelTouchCallback(this)
        itemTouchHelper = ItemTouchHelper(touchCallback)
        adapter.setOnDragListener(this)
        itemTouchHelper?.attachToRecyclerView(mBinding.recyclerView)
        adapter.notifyDataSetChanged()
    }

    /**
     * The item is removed before it is inserted, so endPos counts positions in the shortened list.
     * For example, moving from 1 to 3 in [A,B,C,D] gives [A,C,D,B].
     */
    private fun moveItem(starPos: Int, endPos: Int) {
        if (channels.size > starPos) {
            val temp = channels[starPos]
            channels.removeAt(starPos)
            channels.add(endPos, temp)
            adapter.notifyItemMoved(starPos, endPos)
        }
    }

    private fun saveChannels() {
        // Runs on every pause, including leaving through the back button, so each exit persists
        // the current order.
        categoryViewModel.saveChannels(channels)
        channelViewModel.requestLocalChannels()
    }


    override fun onItemMove(starPos: Int, endPos: Int) {
        moveItem(starPos, endPos)
    }

    override fun onItemMoveStart(starPos: Int, endPos: Int) {
        moveItem(starPos, endPos)
    }

    override fun onItemMoveEnd(starPos: Int, endPos: Int) {
        moveItem(starPos, endPos)
    }

    /**
     * Reached through the listener registered on the adapter; starting the drag by hand lets
     * ItemTouchHelper move the pressed row.
     */
    override fun onDragSelected(baseViewHolder: RecyclerView.ViewHolder?) {
        if (baseViewHolder != null) {
            itemTouchHelper?.startDrag(baseViewHolder)
        }
    }

    fun onClick(view: View) {
        if (view == mBinding.backButton) {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setStatusBarColorFlag(BaseFragment.StatusBarColorFlag.BLACK)
        // mBinding is lateinit and set only here, so setupRecyclerView must run after this, which
        // onViewCreated guarantees.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_channel_edit, container, false)
        // Gives the layout's binding expressions access to this fragment, including onClick.
        mBinding.fragment = this
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        saveChannels()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("from")
        setupRecyclerView()
    }

    override fun getPageName(): String {
        return "ChannelEditFragment"
    }
}
