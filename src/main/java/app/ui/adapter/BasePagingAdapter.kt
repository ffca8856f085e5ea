/*
 * Adds a network-state row after the paged items of a PagedListAdapter. LOADING_INITIAL hides the
 * row; any other netState counts it as the last position, with view type 0, and the setter
 * notifies the insert, removal or change. The row shows the state, an empty view filled by
 * setEmptyContent, and a retry button that calls onRetry. Other positions go to the subclass
 * content hooks.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

import com.braranor.umelibrary.R
import com.braranor.umelibrary.network.PagingNetState

import app.databinding2.PagingNetStateBinding

abstract class BasePagingAdapter<T>(itemCallback: DiffUtil.ItemCallback<T>) :
    PagedListAdapter<T, BindingListAdapter.BindingHolder>(itemCallback) {


    /**
     * For example, with 20 loaded items, ERROR after LOADING_INITIAL inserts position 20, a change
     * to SUCCESS sends nothing, COMPLETE then refreshes position 20, and LOADING_INITIAL removes
     * position 20.
     */
    var netState = PagingNetState.LOADING_INITIAL
        set(value) {
            // Notifications run before field is assigned, so itemCount still reflects the old
            // state. LOADING_INITIAL removes the state row, leaving it adds the row, and any other
            // state than SUCCESS refreshes it.
            if (value == PagingNetState.LOADING_INITIAL) {
                if (field != PagingNetState.LOADING_INITIAL) {
                    notifyItemRemoved(itemCount - 1)
                }
            } else if (field == PagingNetState.LOADING_INITIAL) {
                notifyItemInserted(itemCount)
            } else {
                if (value != PagingNetState.SUCCESS) {
                    notifyItemChanged(itemCount - 1)
                }
            }
            field = value
        }

    final override fun getItemCount(): Int {
        return when (netState) {
            PagingNetState.LOADING_INITIAL -> super.getItemCount()
            else -> super.getItemCount() + 1
        }
    }


    final override fun getItemViewType(position: Int): Int {
        return when (netState) {
            PagingNetState.LOADING_INITIAL -> {
                getContentViewType(position)
            }
            else -> {
                if (position == itemCount - 1)
                    // Content view types must not be 0, since 0 marks the state row in binding and
                    // holder creation.
                    0//net state view type
                else getContentViewType(position)
            }
        }
    }

    final override fun onBindViewHolder(holder: BindingListAdapter.BindingHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            // The cast holds only because view type 0 holders come from the paging_net_state
            // branch of onCreateViewHolder.
            val binding = holder.binding as PagingNetStateBinding
            binding.netState = netState
            bindEmptyState(
                binding.pagingEmptyDataRoot,
                binding.pagingEmptyDataIv,
                binding.pagingEmptyDataTv
            )
            // The listener is set again on each bind and calls onRetry whatever the state.
            binding.pagingBtnRetry.setOnClickListener {
                onRetry()
            }
        } else {
            bindContentViewHolder(holder, position)
        }
    }

    /**
     * By default the frame is ignored and only the image and text go to setEmptyContent; an
     * override also receives the frame.
     */
    open fun bindEmptyState(fram: FrameLayout, img: ImageView, text: TextView) {
        setEmptyContent(img, text)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingListAdapter.BindingHolder {
        return if (viewType == 0) {
            createBindingHolder(parent, R.layout.paging_net_state)
        } else {
            createContentViewHolder(parent, viewType)
        }
    }


    abstract fun getContentViewType(position: Int): Int

    abstract fun bindContentViewHolder(holder: BindingListAdapter.BindingHolder, position: Int)

    abstract fun createContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingListAdapter.BindingHolder

    abstract fun onRetry()
    abstract fun setEmptyContent(img: ImageView, text: TextView)
    fun createBindingHolder(parent: ViewGroup, layout: Int): BindingListAdapter.BindingHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        return BindingListAdapter.BindingHolder(binding)
    }

    /**
     * Drops the state row through netState, then submits null to clear the paged list.
     */
    fun reset() {
        // The state row is removed first, while the old list is still counted, and only then is
        // the list cleared.
        netState = PagingNetState.LOADING_INITIAL
        submitList(null)
    }

}
