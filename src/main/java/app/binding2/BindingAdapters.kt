/*
 * Data binding adapters that let layout XML attributes drive view state. Four of them load a url
 * into an ImageView through Glide, each with its own mix of placeholder and crop. The rest set
 * progress, selection, visibility, text style or an image resource directly. @JvmStatic makes each
 * adapter a static method that generated binding code can call. Each Glide request loads the url
 * after toHttps() and attaches the optional listener, so a caller can observe the load's success
 * or failure.
 */
package app.binding2

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import h.r.b.url.toHttps
import app.util.CircleCrop
import com.braranor.umelibrary.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

object BindingAdapters {
    /**
     * requireAll = false lets either attribute trigger the adapter alone. The missing one arrives
     * as null, so binding only a listener loads a null url.
     */
    @BindingAdapter(value = ["imageUrl", "imageRequestListener"], requireAll = false)
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, listener: RequestListener<Drawable>?) {
        // Glide.with(imageView) ties the request to the view's host lifecycle. into() replaces any
        // earlier request on the same view, so a rebound, recycled view doesn't show a stale
        // image.
        Glide
            .with(imageView)
            .load(url?.toHttps())
            .listener(listener)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter(value = ["centerCropImageUrl", "imageRequestListener"], requireAll = false)
    fun loadCenterCropImage(imageView: ImageView, url: String?, listener: RequestListener<Drawable>?) {
        Glide
            .with(imageView)
            .load(url?.toHttps())
            .placeholder(R.drawable.item_loading)
            .centerCrop()
            .listener(listener)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter(value = ["max", "progress"], requireAll = false)
    fun bindProgress(progressBar: ProgressBar, max: Int, progress: Int) {
        // max is set before progress because ProgressBar clamps progress to the current max. With
        // the default max of 100, setting progress 150 first would store 100. If only one
        // attribute is bound, the other arrives as 0.
        progressBar.max = max
        progressBar.progress = progress
    }

    @JvmStatic
    @BindingAdapter(value = ["roundCornerCropImageUrl", "imageRequestListener"], requireAll = false)
    fun loadRoundCornerImage(
        imageView: ImageView,
        url: String?,
        listener: RequestListener<Drawable>?
    ) {
        // Crops with CircleCrop; loadLoginImage uses the same transform plus a drawable
        // resource.
        val options = RequestOptions().transform(CircleCrop())
        Glide
            .with(imageView)
            .load(url?.toHttps())
            .apply(options)
            .listener(listener)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter(value = ["loginImageUrl", "imageRequestListener"], requireAll = false)
    fun loadLoginImage(imageView: ImageView, url: String?, listener: RequestListener<Drawable>?) {
        // Unlike loadRoundCornerImage, this also applies centerCrop and shows icon_photograph
        // until the image arrives.
        val options = RequestOptions().transform(CircleCrop())
        Glide
            .with(imageView)
            .load(url?.toHttps())
            .centerCrop()
            .apply(options)
            .placeholder(R.drawable.icon_photograph)
            .listener(listener)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("imgResource")
    fun setImageRes(imageView: ImageView, res: Int) {
        Log.i("resres====", "res===" + res)
        imageView.setImageResource(res)
    }

    @JvmStatic
    @BindingAdapter("isSelected")
    fun setSelectedState(view: View, isSelected: Boolean) {
        view.isSelected = isSelected
    }

    @JvmStatic
    @BindingAdapter("visibleGone")
    fun setVisibleGone(view: View, show: Boolean) {
        // GONE removes the view from layout, while setVisibleInvisible keeps its space.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("textStyle")
    fun setTextStyle(textView: TextView, typeface: Int) {
        // typeface is a style constant such as Typeface.BOLD or Typeface.ITALIC. defaultFromStyle
        // returns the default font family in that style.
        textView.typeface = Typeface.defaultFromStyle(typeface)
    }

    @JvmStatic
    @BindingAdapter("visibleInvisible")
    fun setVisibleInvisible(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }
}
