/*
 * Shows the earn-money task list in a RecyclerView. ListAdapter diffs each submitted list with the
 * companion callback, and onCreateViewHolder inflates a data-bound row. onBindViewHolder puts the
 * item on the binding, picks the logo from taskType and styles the action button from status. A
 * tap on that button goes through handleItemClick to the onItemClick lambda, which the owner must
 * assign for taps to do anything.
 */
package app.makemoney.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.boot.AppInit
import app.databinding.TaskItemBinding
import com.braranor.elder.R
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData
import com.braranor.elder.utils.GoldTaskStatus

class TaskAdapter : ListAdapter<TaskItemData,TaskAdapter.TaskViewHolder>(diffCallback){

    companion object {
        /**
         * Both checks use equals, so an item whose contents changed never counts as the same item.
         * DiffUtil then treats it as a removal plus an insertion rather than an in-place change.
         */
        val diffCallback = object : DiffUtil.ItemCallback<TaskItemData>() {
            override fun areItemsTheSame(oldItem: TaskItemData, newItem: TaskItemData): Boolean {
                return oldItem == newItem
            }
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: TaskItemData, newItem: TaskItemData): Boolean {
                return oldItem == newItem
            }
        }
    }
    /**
     * If this is never assigned, taps are dropped rather than throwing, because handleItemClick
     * checks isInitialized first.
     */
    lateinit var onItemClick: ((TaskItemData) -> Unit)

    private fun handleItemClick(adapter: TaskAdapter, data: TaskItemData, view: View?) {
        if (adapter::onItemClick.isInitialized) {
            adapter.onItemClick.invoke(data)
        }
    }
    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.binding.apply {
            val item = getItem(position)
            taskItem = item
            // Only type 3 gets the video icon; type 2 and every other value fall back to the share
            // icon.
            when(item.taskType){
                2 -> imageTaskLogo.setImageResource(R.drawable.icon_share_logo)
                3 -> imageTaskLogo.setImageResource(R.drawable.icon_see_video)
                else -> imageTaskLogo.setImageResource(R.drawable.icon_share_logo)
            }
            Log.i("shareFinish=====", "status==${item.status}==${item.taskName}")
            // Every branch sets background, text and text colour together, so a recycled holder
            // keeps nothing from its previous item. GORECEIVEGOLD shows a claim button, HASDOTASK
            // a grey completed label, and any other status a go-to-task button.
            when(item.status){
                GoldTaskStatus.GORECEIVEGOLD->{
                    tvGoDoTask.background = ContextCompat.getDrawable(AppInit.context, R.drawable.shape_bg_f4bb1e_radius_20)
                    tvGoDoTask.text = "领取"
                    tvGoDoTask.setTextColor(ContextCompat.getColor(AppInit.context,R.color.color_653823))
                }
                GoldTaskStatus.HASDOTASK->{
                    tvGoDoTask.background = ContextCompat.getDrawable(AppInit.context, R.drawable.shape_bg_e8e8e8_radius_20)
                    tvGoDoTask.text = "已完成"
                    tvGoDoTask.setTextColor(ContextCompat.getColor(AppInit.context,R.color.color_7D7E80))
                }
                else->{
                    tvGoDoTask.background = ContextCompat.getDrawable(AppInit.context, R.drawable.shape_bg_ff4e4e_radius_20)
                    tvGoDoTask.text = "前往"
                    tvGoDoTask.setTextColor(ContextCompat.getColor(AppInit.context,R.color.color_FFFFFF))
                }
            }
            // The listener is set again on every bind so that it captures this position's item,
            // not the item the holder showed before.
            tvGoDoTask.setOnClickListener {
                handleItemClick(this@TaskAdapter,item,it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding: TaskItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_task_item_layout, parent, false
        )
        return TaskViewHolder(binding)
    }
    class TaskViewHolder(var binding: TaskItemBinding): RecyclerView.ViewHolder(
        binding.getRoot()) {
    }

}
