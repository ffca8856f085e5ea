/*
 * Shows a fixed list of hot-list news in a RecyclerView, with each row showing its rank number in
 * a color that sets the top three apart. onCreateViewHolder attaches one click listener per
 * holder. bind stores the current item and position on the holder, so that listener reports the
 * row's current content. Clicks reach itemClick only after it has been assigned and when
 * TimeUtils.isThrottlePassed allows it.
 */
package news.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterHotListItemBinding
import app.news.TimeUtils
import com.braranor.elder.R
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean

class NewsAdapter(showBean:List<NewsShowBean>):RecyclerView.Adapter<NewsAdapter.NewsViewHolder>() {
    private val items = showBean
    /**
     * Optional callback. Until it is assigned, clicks are ignored instead of throwing
     * UninitializedPropertyAccessException, thanks to the isInitialized check.
     */
    lateinit var itemClick:((news:NewsShowBean?,position:Int)->Unit)
    private fun getNewsItem(position:Int)= items[position]

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val item = getNewsItem(position)
        holder.bind(item,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        return NewsViewHolder.create(parent).also {
            // The listener is set once per holder and reads holder.news and itemPosition at click
            // time, because recycled holders get rebound to other rows.
            holder->holder.binding.root.setOnClickListener {
            if (TimeUtils.isThrottlePassed() && ::itemClick.isInitialized){
                itemClick.invoke(holder.news,holder.itemPosition)
            }
        }
        }
    }

    class NewsViewHolder(val context:Context, val binding: AdapterHotListItemBinding): RecyclerView.ViewHolder(binding.root){
        var news:NewsShowBean? = null
        var itemPosition = 0
        fun bind(newsData:NewsShowBean,position:Int){
            this.news = newsData
            this.itemPosition = position
            binding.newsItem = newsData
            // Rank is one-based, so position 0 shows "1".
            binding.hlNumText = (position+1).toString()
            binding.hlNum.setTextColor(getRankColor(position))
        }

        /**
         * Positions 0, 1 and 2 each get their own color, and every later position shares the
         * fourth; for example, position 5 (rank 6) uses color_F9B75D.
         */
        fun getRankColor(position: Int):Int {
            return when (position) {
                0 -> {
                    ContextCompat.getColor(context, R.color.color_FF4242)
                }
                1 -> {
                    ContextCompat.getColor(context, R.color.color_FF7B2E)
                }
                2 -> {
                    ContextCompat.getColor(context, R.color.color_FFA34F)
                }
                else -> {
                    ContextCompat.getColor(context, R.color.color_F9B75D)
                }
            }
        }

        companion object{
            fun create(parent:ViewGroup): NewsViewHolder {
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = DataBindingUtil.inflate<AdapterHotListItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_hot_list_item, parent, false
                )
                return NewsViewHolder(parent.context,binding)
            }
        }

    }
}
