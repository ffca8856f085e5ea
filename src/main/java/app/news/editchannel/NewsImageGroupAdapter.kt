/*
 * Binds image URLs into the image item layout; the count is fixed at three whatever the list
 * holds, and positions where getItem gives null stay unbound.
 */
package app.news.editchannel

import android.view.ViewGroup
import app.databinding.ImageBinding
import app.ui.adapter.BindingListAdapter
import com.braranor.elder.R

class NewsImageGroupAdapter: BindingListAdapter<String>() {
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        getItem(position)?.let { (holder.binding as ImageBinding).setImageUrl(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        return createBindingHolder(parent, R.layout.news_image_group_item)
    }

    override fun getItemCount() = 3
}
