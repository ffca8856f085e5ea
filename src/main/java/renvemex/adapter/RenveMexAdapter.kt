/*
 * Shows a list of RenveMexItemData rows through data binding. Lists go in through submitList, and
 * ListAdapter diffs each new list against the old one off the main thread with diffCallback. It
 * then updates only the rows that changed.
 */
package renvemex.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterRenveMexLayoutBinding
import com.braranor.elder.R
import com.braranor.elder.ui.renvemex.data.RenveMexItemData

class RenveMexAdapter : ListAdapter<RenveMexItemData, RenveMexAdapter.RenveMexViewHolder>(diffCallback) {
    class RenveMexViewHolder(var binding: AdapterRenveMexLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    companion object{
        val diffCallback = object : DiffUtil.ItemCallback<RenveMexItemData>(){
            // Both checks use equals, so a row counts as the same item only when the objects
            // compare equal. An item whose fields changed is therefore treated as removed and
            // inserted, not as changed in place.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: RenveMexItemData, newItem: RenveMexItemData): Boolean {
                return oldItem==newItem
            }

            override fun areItemsTheSame(oldItem: RenveMexItemData, newItem: RenveMexItemData): Boolean {
                return oldItem==newItem
            }
        }
    }

    override fun onBindViewHolder(holder: RenveMexViewHolder, position: Int) {
        val item = getItem(position)
        // Only the data-binding variable is set here. The layout's binding expressions fill in the
        // views.
        holder.binding.renveMexItem = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RenveMexViewHolder {
        val binding: AdapterRenveMexLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.adapter_gold_detail_layout,parent,false)
        return RenveMexViewHolder(binding)
    }

}
