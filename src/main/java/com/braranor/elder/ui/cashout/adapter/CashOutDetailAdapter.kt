/*
 * RecyclerView list adapter for cash-out detail rows. Submitted lists are diffed with
 * diffCallback, and each row is inflated through data binding and bound by setting its item
 * variable.
 */
package com.braranor.elder.ui.cashout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braranor.elder.R
import com.braranor.elder.databinding.AdapterCashOutDetailLayoutBinding
import com.braranor.elder.ui.cashout.data.CashDetailsItem

class CashOutDetailAdapter : ListAdapter<CashDetailsItem, CashOutDetailAdapter.CashOutDetailHolder>(
    diffCallback
) {
    companion object{
        val diffCallback = object : DiffUtil.ItemCallback<CashDetailsItem>() {
            // Items are matched by equality, so an item whose equals result changes shows up as a
            // removal plus an insertion rather than an in-place update. areContentsTheSame is
            // reached only for matched items, so it always sees equal objects.
            override fun areItemsTheSame(oldItem: CashDetailsItem, newItem: CashDetailsItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CashDetailsItem, newItem: CashDetailsItem): Boolean {
                return oldItem == newItem
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashOutDetailHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: AdapterCashOutDetailLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context)
        ,R.layout.adapter_cash_out_detail_layout,parent,false)
        return CashOutDetailHolder(binding)
    }

    override fun onBindViewHolder(holder: CashOutDetailHolder, position: Int) {
        holder.binding.itemBean = getItem(position)
    }
    class CashOutDetailHolder(var binding: AdapterCashOutDetailLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
