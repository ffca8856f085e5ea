/*
 * Adds a load-more footer row after the content items of a RecyclerView adapter. Setting netState
 * shows or hides the footer and notifies the change. Counting, typing, binding and holder creation
 * then treat the last position as the footer, with type VIEW_TYPE_FOOTER, and pass every other
 * position to the subclass hooks. Subclasses also supply onFooterRetry, which runs on a footer
 * tap.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.braranor.umelibrary.R
import com.braranor.umelibrary.network.PagingNetState

import app.databinding2.AdapterFooterViewBinding

abstract class BaseLoadMoreAdapter<T>(mutableList: List<T>?) :
    RecyclerView.Adapter<BaseLoadMoreAdapter.LoadMoreBindingHolder>() {

    /**
     * A null list counts as zero content items.
     */
    val items: List<T>? = mutableList
    /**
     * Any value other than LOADING_INITIAL, null included, shows the footer; for example, with 10
     * items and no footer, setting ERROR inserts the footer at position 10, and a later COMPLETE
     * only refreshes position 10.
     */
    var netState: PagingNetState? = null
        set(value) {
            field = value
            if (value == PagingNetState.LOADING_INITIAL) {
                hideFooter()
            } else {
                showFooter()
            }
        }

    /**
     * True while the footer row is counted in itemCount.
     */
    var hasFooter: Boolean = false

    private fun showFooter() {
        if (hasFooter) {
            notifyItemChanged(itemCount - 1)
        } else {
            hasFooter = true
            // hasFooter is set first, so itemCount already includes the footer and itemCount - 1
            // is its new position.
            notifyItemInserted(itemCount - 1)
        }
    }

    private fun hideFooter() {
        // The removal is notified while hasFooter is still true, so itemCount - 1 is still the
        // footer position.
        if (hasFooter) notifyItemRemoved(itemCount - 1)
        hasFooter = false
    }

    // Binds the footer state to the footer view
    private fun bindFooter(holder: LoadMoreBindingHolder?) {

        holder?.let {
            val footer = holder.binding as AdapterFooterViewBinding
            // Set text based on state of footer
            when (netState) {
                PagingNetState.ERROR -> {
                    // Only ERROR leaves the root clickable, so a tap reaches onFooterRetry; the
                    // other states clear isClickable.
                    footer.statusName = "点击重试"
                    footer.visibility = false
                    footer.root.isClickable = true
                }
                PagingNetState.SUCCESS,
                PagingNetState.COMPLETE -> {
                    footer.statusName = "加载完成"
                    footer.visibility = false
                    footer.root.isClickable = false
                }
                else -> {
                    footer.statusName = "正在加载"
                    footer.visibility = true
                    footer.root.isClickable = false
                }
            }
        }
    }


    // The footer, when shown, is the last item after all content items
    override fun getItemCount(): Int {
        return (items?.size ?: 0) + if (hasFooter) 1 else 0
    }

    final override fun getItemViewType(position: Int): Int {
        // Content view types must differ from VIEW_TYPE_FOOTER, or binding would treat a content
        // row as the footer.
        return if (hasFooter && position == itemCount - 1) {
            VIEW_TYPE_FOOTER
        } else {
            getContentViewType(position)
        }
    }

    override fun onBindViewHolder(holder: LoadMoreBindingHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_FOOTER) {
            bindFooter(holder)
        } else {
            bindContentViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(
        holder: LoadMoreBindingHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base version calls the two-argument onBindViewHolder, so payloads get no separate
        // handling.
        super.onBindViewHolder(holder, position, payloads)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoadMoreBindingHolder {

        return if (viewType == VIEW_TYPE_FOOTER) {
            createFooterHolder(parent, R.layout.adapter_footer_view).also {
                // The listener is set once, when the holder is created; bindFooter decides per
                // state whether the root is clickable.
                it.binding.root.setOnClickListener {
                    onFooterRetry()
                }
            }
        } else {
            createContentViewHolder(parent, viewType)
        }
    }

    abstract fun getContentViewType(position: Int): Int

    abstract fun bindContentViewHolder(holder: LoadMoreBindingHolder, position: Int)

    abstract fun createContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoadMoreBindingHolder

    abstract fun onFooterRetry()

    fun createFooterHolder(parent: ViewGroup, layout: Int): LoadMoreBindingHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        return LoadMoreBindingHolder(binding)
    }

    open class LoadMoreBindingHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

}
