/*
 * Wraps PagedListAdapter so that subclasses create and bind holders through createItemViewHolder
 * and bindItem, which the final overrides call.
 */
package app.ui.adapter

import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BasePagedAdapter<T, VH : RecyclerView.ViewHolder>(itemCallback: DiffUtil.ItemCallback<T>) :
    PagedListAdapter<T, VH>(itemCallback) {


    /**
     * Submits null, which clears the paged list and announces the removal of every row.
     */
    fun reset() {
        submitList(null)
    }

    abstract fun onDataCleared()

    /**
     * Final, so every bind goes through bindItem with the adapter position.
     */
    final override fun onBindViewHolder(holder: VH, position: Int) {
        return bindItem(holder, position)
    }

    abstract fun bindItem(holder: VH, position: Int)

    /**
     * Final; the view type is passed unchanged to createItemViewHolder.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createItemViewHolder(parent, viewType)
    }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH

}
