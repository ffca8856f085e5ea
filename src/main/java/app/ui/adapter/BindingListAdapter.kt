/*
 * A ListAdapter base whose holders wrap a data binding. createBindingHolder inflates a layout into
 * a BindingHolder, and setItems submits a new list for diffing.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BindingListAdapter<T> : ListAdapter<T, BindingListAdapter.BindingHolder> {


    constructor(diffCallback: DiffUtil.ItemCallback<T>) : super(diffCallback)

    /**
     * With no callback given, each old and new pair counts as the same item with changed contents,
     * so 3 new items over 5 rows give 3 changes and 2 removals. The non-null payload lets the
     * default animator rebind in place.
     */
    constructor() : super(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return true
        }

        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return false
        }

        override fun getChangePayload(oldItem: T & Any, newItem: T & Any): Any {
            return Object()
        }

    })

    fun createBindingHolder(parent: ViewGroup, layout: Int): BindingHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        return BindingHolder(binding)
    }

    open fun setItems(listData: List<T>?) {
        submitList(listData)
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
