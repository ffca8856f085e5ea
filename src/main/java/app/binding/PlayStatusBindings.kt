/*
 * Data-binding adapters that turn a play status string into the look of a news item's play
 * control: its background, its icon, and its label text and colour.
 */
package app.binding

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.boot.AppInit
import com.braranor.elder.R
import kotlin.jvm.JvmStatic

object PlayStatusBindings {
    @BindingAdapter("playStatusBackground")
    @JvmStatic
    fun setPlayStatusBackground(view: ViewGroup, playStatus: String?) {
        // Null, empty and "musicPause" all give the play look, and any other value gives the pause
        // look. The other two adapters follow the same three-way rule.
        if (playStatus.isNullOrEmpty()) {
            view.setBackgroundResource(R.drawable.shape_bg_news_item_play_button)
        } else if (playStatus == "musicPause") {
            view.setBackgroundResource(R.drawable.shape_bg_news_item_play_button)
        } else {
            view.setBackgroundResource(R.drawable.shape_bg_news_item_pause_button)
        }
    }

    @BindingAdapter("playStatusSrc")
    @JvmStatic
    fun setPlayStatusSrc(view: ImageView, playStatusSrc: String?) {
        if (playStatusSrc.isNullOrEmpty()) {
            view.setImageResource(R.drawable.ic_horn)
        } else if (playStatusSrc == "musicPause") {
            view.setImageResource(R.drawable.ic_horn)
        } else {
            view.setImageResource(R.drawable.ic_pause)
        }
    }

    @BindingAdapter("playStatusTextColor")
    @JvmStatic
    fun setPlayStatusTextColor(view: TextView, playStatusTextColor: String?) {
        // Colours are resolved through AppInit.context rather than the view's context, and the
        // label switches between 听文章 and 暂停 together with the colour.
        if (playStatusTextColor.isNullOrEmpty()) {
            view.setTextColor(ContextCompat.getColor(AppInit.context, R.color.color_F63A2B))
            view.text = "听文章"
        } else if (playStatusTextColor == "musicPause") {
            view.setTextColor(ContextCompat.getColor(AppInit.context, R.color.color_F63A2B))
            view.text = "听文章"
        } else {
            view.setTextColor(ContextCompat.getColor(AppInit.context, R.color.color_818283))
            view.text = "暂停"
        }
    }
}
