package com.braranor.umelibrary.binding

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.braranor.umelibrary.R
import h.r.b.url.toHttps
import app.util.CircleCrop

/**
 * 文件描述： BingingAdapter 扩展类
 */
object BindingAdapters {

    /***
     * 设置对象可见或不可见
     */
    @JvmStatic
    @BindingAdapter("visibleGone")
    fun showHide(view: View, show: Boolean) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 设置对象选中状态
     */
    @JvmStatic
    @BindingAdapter("isSelected")
    fun select(view: View, isSelected: Boolean) {
        view.isSelected = isSelected
    }

    /**
     * 设置文字样式
     */
    @JvmStatic
    @BindingAdapter("textStyle")
    fun textStyle(textView: TextView, typeface: Int) {
        // typeface takes a Typeface style constant: NORMAL, BOLD, ITALIC or BOLD_ITALIC.
        textView.typeface = Typeface.defaultFromStyle(typeface)
    }

    /**
     * 使用glide加载网络图片URL中心剪切
     * @param imageView 视图
     * @param url 地址Url
     */
    @JvmStatic
    @BindingAdapter(value = ["centerCropImageUrl", "imageRequestListener"], requireAll = false)
    fun bindCenterCropImage(imageView: ImageView, url: String?, listener: RequestListener<Drawable?>?) {
        // requireAll is false, so an omitted url or listener attribute arrives here as null.
        Glide.with(imageView)
            .load(url?.toHttps())
            .placeholder(R.drawable.item_loading)
            .centerCrop()
            .listener(listener)
            .into(imageView)
    }

    /**
     * 使用glide加载网络图片URL圆形中心剪切
     * @param imageView 视图
     * @param url 地址Url
     */
    @JvmStatic
    @BindingAdapter(value = ["loginImageUrl", "imageRequestListener"], requireAll = false)
    fun bindLoginImage(imageView: ImageView, url: String?, listener: RequestListener<Drawable?>?) {
        // Shows icon_photograph until the circular image is ready.
        Glide.with(imageView)
            .load(url?.toHttps())
            .centerCrop()
            .apply(RequestOptions().transform(CircleCrop()))
            .placeholder(R.drawable.icon_photograph)
            .listener(listener)
            .into(imageView)
    }

    /**
     * 使用glide加载网络图片URL圆形角加载
     * @param imageView 视图
     * @param url 地址Url
     */
    @JvmStatic
    @BindingAdapter(value = ["roundCornerCropImageUrl", "imageRequestListener"], requireAll = false)
    fun bindRoundCornerCropImage(imageView: ImageView, url: String?, listener: RequestListener<Drawable?>?) {
        // No placeholder is set here, unlike the centre-crop and login adapters.
        val options: RequestOptions = RequestOptions().transform(CircleCrop())
        Glide.with(imageView).load(url?.toHttps())
            .apply(options)
            .listener(listener)
            .into(imageView)
    }

    /**
     * 使用glide加载网络图片URL
     * @param imageView 视图
     * @param url 地址Url
     */
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "imageRequestListener"], requireAll = false)
    fun bindImage(imageView: ImageView, url: String?, listener: RequestListener<Drawable?>?) {
        // Plain load with no transform or placeholder; the listener may be null.
        Glide.with(imageView)
            .load(url?.toHttps())
            .listener(listener)
            .into(imageView)
    }


    /**
     * 设置进度条的进度
     * @param progressBar 视图
     * @param max 最大值
     * @param progress 当前进度
     */
    @JvmStatic
    @BindingAdapter(value = ["max", "progress"], requireAll = false)
    fun bindProgressBar(progressBar: ProgressBar, max: Int, progress: Int) {
        // max is set before progress so progress is clamped against the new max. With an old max
        // of 100, setting progress 150 first would clamp it to 100 before max became 200. An
        // omitted attribute arrives as 0, so a max of 0 leaves the current max in place.
        if (max > 0) progressBar.max = max
        progressBar.progress = progress

    }

    /**
     * 设置图片资源
     */
    @JvmStatic
    @BindingAdapter("imgResource")
    fun load(imageView: ImageView, res: Int) {
        Log.i("resres====", "res===$res")
        // res must be a drawable resource id.
        imageView.setImageResource(res)
    }

}
