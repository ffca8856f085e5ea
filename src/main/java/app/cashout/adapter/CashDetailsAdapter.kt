/*
 * Shows a list of CashDetailsItem rows in a RecyclerView, each drawn through the
 * adapter_cash_out_detail_layout data-binding layout. Callers hand over lists with
 * ListAdapter.submitList, which compares the old and new lists using diffCallback.
 * onCreateViewHolder inflates one binding per holder, and onBindViewHolder sets that binding's
 * cashDetail variable to the item at the given position.
 */
package app.cashout.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braranor.elder.R
import com.braranor.elder.ui.cashout.data.CashDetailsItem
import app.databinding.AdapterCashOutDetailBinding

class CashDetailsAdapter :
    ListAdapter<CashDetailsItem, CashDetailsAdapter.CashDetailViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: CashDetailViewHolder, position: Int) {
        holder.binding.cashDetail = getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashDetailViewHolder {
        var binding = DataBindingUtil.inflate<AdapterCashOutDetailBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_cash_out_detail_layout,
            parent,
            false
        )
        return CashDetailViewHolder(binding)
    }

    class CashDetailViewHolder(var binding: AdapterCashOutDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Both checks use full equality. An item whose fields change therefore counts as a
         * different item, and the list treats it as a removal plus an insertion rather than an
         * in-place update.
         */
        val diffCallback = object : DiffUtil.ItemCallback<CashDetailsItem>() {
            override fun areItemsTheSame(
                oldItem: CashDetailsItem,
                newItem: CashDetailsItem
            ): Boolean {
                return oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: CashDetailsItem,
                newItem: CashDetailsItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
