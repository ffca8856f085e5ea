/*
 * Shows RenveMexItemData rows in a RecyclerView through ListAdapter, which diffs each submitted
 * list with diffCallback before updating rows. onCreateViewHolder inflates the row with data
 * binding. onBindViewHolder only hands the item to the binding's dataBean variable, so what a row
 * displays is decided by the layout.
 */
package com.braranor.elder.ui.renvemex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braranor.elder.R
import com.braranor.elder.databinding.AdapterRenveMexLayoutBinding
import com.braranor.elder.ui.renvemex.data.RenveMexItemData

class RenveMexAdapter : ListAdapter<RenveMexItemData, RenveMexAdapter.RenveMexHolder>(
  diffCallback
) {

  class RenveMexHolder(var binding: AdapterRenveMexLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)

  companion object {
    /**
     * Both checks use equality, so an edited item counts as a new one and is removed and
     * reinserted rather than changed in place.
     */
    val diffCallback = object : DiffUtil.ItemCallback<RenveMexItemData>() {
      override fun areItemsTheSame(
        oldItem: RenveMexItemData,
        newItem: RenveMexItemData
      ): Boolean {
        return oldItem == newItem
      }

      override fun areContentsTheSame(
        oldItem: RenveMexItemData,
        newItem: RenveMexItemData
      ): Boolean {
        return oldItem == newItem
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RenveMexHolder {
    val binding: ViewDataBinding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context),
      R.layout.adapter_gold_detail_layout, parent, false
    )
    // The cast holds only because adapter_gold_detail_layout generates
    // AdapterRenveMexLayoutBinding; inflating another layout here throws ClassCastException.
    return RenveMexHolder(
      binding as AdapterRenveMexLayoutBinding
    )
  }


  override fun onBindViewHolder(holder: RenveMexHolder, position: Int) {
    val binding = holder.binding
    // No listeners or per-row view state are set here, so rebinding a recycled holder needs
    // nothing beyond replacing dataBean.
    binding.dataBean = getItem(position)
  }

}
