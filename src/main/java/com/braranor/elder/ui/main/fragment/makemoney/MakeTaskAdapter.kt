/*
 * Renders task rows in a RecyclerView through ListAdapter, which diffs each submitted list against
 * the previous one using diffCallback. For each row, onBindViewHolder does three things in order:
 * it hands the item to the binding, picks a logo from taskType, and styles the action button from
 * status. It then wires that button to onItemClick. The holder keeps the logo the layout was
 * inflated with, so rows reused for other task types can fall back to it. The caller may assign
 * onItemClick at any time, and clicks do nothing until it is set.
 */
package com.braranor.elder.ui.main.fragment.makemoney

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braranor.elder.R
import com.braranor.elder.databinding.AdapterTaskItemLayoutBinding
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData
import com.braranor.elder.utils.GoldTaskStatus
import com.braranor.umelibrary.base.AppConfig

class MakeTaskAdapter : ListAdapter<TaskItemData, MakeTaskAdapter.MakeTaskHolder>(
  diffCallback
) {

  class MakeTaskHolder(var binding: AdapterTaskItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Captured at construction, before any bind calls setImageResource, so it holds the layout's
     * own logo; a holder that showed a type 2 row and is rebound to a type 5 row gets this back
     * instead of keeping the share icon.
     */
    val defaultLogo: Drawable? = binding.imageTaskLogo.drawable
  }

  companion object {
    val diffCallback = object : DiffUtil.ItemCallback<TaskItemData>() {
      override fun areItemsTheSame(
        oldItem: TaskItemData,
        newItem: TaskItemData
      ): Boolean {
        // Items are matched by full equality, so an item whose fields change counts as a different
        // item; DiffUtil then reports a removal plus an insertion rather than an in-place change.
        return oldItem == newItem
      }

      override fun areContentsTheSame(
        oldItem: TaskItemData,
        newItem: TaskItemData
      ): Boolean {
        return oldItem == newItem
      }
    }
  }

  /**
   * Set by the caller after construction; it stays unassigned until then, which is why the click
   * listener checks isInitialized.
   */
  lateinit var onItemClick: (TaskItemData) -> Unit

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MakeTaskHolder {
    val binding: ViewDataBinding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context),
      R.layout.adapter_task_item_layout, parent, false
    )
    return MakeTaskHolder(
      binding as AdapterTaskItemLayoutBinding
    )
  }

  override fun onBindViewHolder(holder: MakeTaskHolder, position: Int) {
    val binding = holder.binding
    val bean = getItem(position)
    // Hands the item to the layout's data variable; the logo and button styling are then set in
    // code from taskType and status.
    binding.data = bean

    // task type 2 is a share task, 3 a video task
    when (bean.taskType) {
      2 -> {
        binding.imageTaskLogo.setImageResource(R.drawable.icon_share_logo)
      }
      3 -> {
        binding.imageTaskLogo.setImageResource(R.drawable.icon_see_video)
      }
      else -> {
        binding.imageTaskLogo.setImageDrawable(holder.defaultLogo)
      }
    }
    Log.i("shareFinish=====", "status==" + bean.status + "==" + bean.taskName)
    // Every branch sets background, text and color together, so a recycled holder never keeps
    // styling from its previous status; any status other than the three named ones is styled like
    // NOTDOTASK.
    when (bean.status) {
      GoldTaskStatus.NOTDOTASK -> {
        binding.tvGoDoTask.background = ContextCompat.getDrawable(
          AppConfig.context, R.drawable.shape_bg_ff4e4e_radius_20
        )
        binding.tvGoDoTask.text = "前往"
        binding.tvGoDoTask.setTextColor(
          ContextCompat.getColor(
            AppConfig.context, R.color.color_FFFFFF
          )
        )
      }
      GoldTaskStatus.GORECEIVEGOLD -> {
        binding.tvGoDoTask.background =
          ContextCompat.getDrawable(AppConfig.context, R.drawable.shape_bg_f4bb1e_radius_20)
        binding.tvGoDoTask.text = "领取"
        binding.tvGoDoTask.setTextColor(
          ContextCompat.getColor(
            AppConfig.context, R.color.color_653823
          )
        )
      }
      GoldTaskStatus.HASDOTASK -> {
        binding.tvGoDoTask.background =
          ContextCompat.getDrawable(AppConfig.context, R.drawable.shape_bg_e8e8e8_radius_20)
        binding.tvGoDoTask.text = "已完成"
        binding.tvGoDoTask.setTextColor(
          ContextCompat.getColor(
            AppConfig.context, R.color.color_7D7E80
          )
        )
      }
      else -> {
        binding.tvGoDoTask.background = ContextCompat.getDrawable(
          AppConfig.context, R.drawable.shape_bg_ff4e4e_radius_20
        )
        binding.tvGoDoTask.text = "前往"
        binding.tvGoDoTask.setTextColor(
          ContextCompat.getColor(
            AppConfig.context, R.color.color_FFFFFF
          )
        )
      }
    }
    // The listener is replaced on each bind and captures this bind's bean, so a click reports the
    // item now shown; without the isInitialized check, a click before assignment would throw
    // UninitializedPropertyAccessException.
    binding.tvGoDoTask.setOnClickListener {
      if (::onItemClick.isInitialized) {
        onItemClick.invoke(bean)
      }
    }
  }

}
