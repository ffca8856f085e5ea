/*
 * Lists setting titles and reports taps by title. setData swaps in the titles and activity and
 * redraws every row; binding shows an extra value only on the cache and update rows, and taps go
 * to onItemClick, which must be set before the first tap.
 */
package app.setting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.util.DeviceInfo
import app.util.folderSize
import app.util.formatFileSize
import com.braranor.elder.R

class SettingAdapter : RecyclerView.Adapter<SettingAdapter.ItemViewHolder>() {

    private var items: ArrayList<String>? = null
    var activity: FragmentActivity? = null

    class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val nameView: TextView = itemView.findViewById(R.id.tv_name)!!
        val valueView: TextView = itemView.findViewById(R.id.tv_value)!!
        val container: ConstraintLayout = itemView.findViewById(R.id.constraintlayout)!!

    }

    /**
     * With no data set, or null given to setData, no rows are shown.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val titleName = items?.get(position)
        holder.nameView.text = items?.get(position)


        // The cache row sums the external and internal cache folder sizes. The else branch must
        // hide the value view, because recycled rows keep their last visibility.
        if (items?.get(position) == "清除缓存") {
            holder.valueView.visibility = View.VISIBLE
            holder.valueView.text =
                "当前缓存" + formatFileSize(activity?.externalCacheDir.folderSize() +
                        activity?.cacheDir.folderSize())
        } else if (items?.get(position) == "检查更新") {
            holder.valueView.visibility = View.VISIBLE
            holder.valueView.text = "版本${DeviceInfo.appVersionName}"
        } else {
            holder.valueView.visibility = View.GONE
        }

        holder.container.setOnClickListener {
            titleName?.let { name ->
                onItemClick(name)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_set_item_layout, parent, false)
        return ItemViewHolder(itemView)
    }

    fun setData(dataList: ArrayList<String>?, context: FragmentActivity?) {
        // Keeps the caller's list itself, not a copy.
        items = dataList
        this.activity = context
        notifyDataSetChanged()
    }

    /**
     * As a lateinit, reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (String) -> Unit

}
