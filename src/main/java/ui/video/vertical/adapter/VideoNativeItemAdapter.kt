/*
 * Binds a vertical video feed where each row is either a native ad container or a video player,
 * and a footer row comes from the base load-more adapter. Rows are read from the view model's
 * newsListData. Binding logs a one-time ad impression per item, attaches the ad view or sets up
 * the player and share button, and forwards player events with the bound position to the listener
 * set through setOnItemClickPlayVideoListener. Footer retry reruns the view model's worker task.
 */
package ui.video.vertical.adapter

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup

import app.ads.model.DislikeListener
import app.analytics.AnalyticsHelper
import app.databinding.NewsItemAdContainerBinding
import app.databinding.VideoNativeItemBinding
import app.ui.adapter.BaseLoadMoreAdapter

import com.braranor.elder.R
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.video.VideoNativeItemFragment
import com.braranor.elder.ui.main.fragment.video.vm.VideoNativeItemVM
import com.braranor.elder.ui.share.WXShareDialog

import com.bumptech.glide.Glide
import cn.jzvd.JZMediaSystem

import ui.video.play.listener.VideoPlayListener
import video.player.listener.IVideoStateListener

class VideoNativeItemAdapter(
    mVideoItemVM: VideoNativeItemVM,
    mVideoNativeItemFragment: VideoNativeItemFragment) : BaseLoadMoreAdapter<NewsShowBean>(mVideoItemVM.newsList.value) {

    private val videoViewModel = mVideoItemVM
    private val fragment = mVideoNativeItemFragment

    /**
     * Stays null until set; player start, pause and complete events are skipped while it is null.
     */
    private var clickListener: VideoPlayListener? = null

    fun setOnItemClickPlayVideoListener(onItemClickPlayVideoListener: VideoPlayListener) {
        clickListener = onItemClickPlayVideoListener
    }

    override fun getItemCount(): Int {
        // Counts rows from newsListData, not from the list given to the base class. A null list
        // counts as zero, so 8 items plus a footer gives 9.
        var itemsSize = videoViewModel.newsListData.value?.size ?: 0
        return itemsSize + if (hasFooter) 1 else 0
    }

    fun getItem(position: Int): NewsShowBean? {
        val data = videoViewModel.newsListData.value
        // Returns null only for a null or empty list; otherwise it indexes directly, so position
        // must lie within the list.
        return if (data.isNullOrEmpty()) null else data[position]
    }

    // display type 10 is an ad container, everything else is shown as a video (12)
    override fun getContentViewType(position: Int): Int {
        return if (getItem(position)?.displayType == 10) 10 else 12
    }

    override fun onFooterRetry() {
        videoViewModel.runWorkerTask()
    }

    override fun bindContentViewHolder(holder: LoadMoreBindingHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            // isReport makes this run once per item. On the first bind of an ad row,
            // video_ad_show_v2 is logged with the platform (or UnKnown) and the category name, and
            // the log is skipped when that name is null. Video rows are only marked.
            if (item.isReport == false) {
                if (this.getItemViewType(position) == 10) {
                    videoViewModel.categories.value?.name?.let {
                        Log.i("AdReport", "tabName : $it" + "  adPlatformName : " + item.nativeAdImpl?.adPlatform)
                        AnalyticsHelper.logEventObject(
                            fragment.requireContext(),
                            "video_ad_show_v2",
                            item.nativeAdImpl?.adPlatform ?: "UnKnown",
                            it
                        )
                    }
                }
                item.isReport = true
            }

            val binding = holder.binding

            if (getItemViewType(position) == 10) {
                if (binding is NewsItemAdContainerBinding) {
                    val containerBinding = binding
                    Log.i("LoadNews", "NewsItemAdapter: 列表条目${position}：viewType : Ad_Container")

                    val nativeAdView = item.nativeAdImpl?.adView

                    if (nativeAdView != null) {
                        // The container is cleared first so a recycled holder drops any earlier
                        // ad. The view is added only when it has no parent, because an Android
                        // view can have just one parent.
                        containerBinding.container.removeAllViews()
                        if (nativeAdView.parent == null) {
                            val measuredWidth = nativeAdView.measuredWidth
                            val measuredHeight = nativeAdView.measuredHeight
                            val matrix = nativeAdView.matrix
                            val values = FloatArray(9)
                            matrix.getValues(values)
                            Log.i("LoadNews", "NewsItemAdapter: 广告的宽：$measuredWidth ,高:$measuredHeight" + ", matrix:$values")

                            containerBinding.container.addView(nativeAdView)
                        }
                    }

                    item.nativeAdImpl?.registerViewForAdInteraction(null)
                    item.nativeAdImpl?.registerViewForAdInteraction(containerBinding.container, null, null, null)
                    item.nativeAdImpl?.setDislikeDialogClickListener(fragment.requireActivity(), object : DislikeListener {
                        override fun onSelect() {
                            // Removes the item itself from the shared list, then notifies
                            // using the item's current index in that list.
                            val list = videoViewModel.newsListData.value
                            // Searches by identity because the bound position can be stale. For
                            // example, an item bound at 5 moves to 4 after the row at 2 is
                            // removed, so index 4 is removed and notified.
                            val index = list?.indexOfFirst { it === item } ?: -1
                            if (index >= 0) {
                                list?.removeAt(index)
                                notifyItemRemoved(index)
                            }
                        }
                        override fun onCancel() {
                        }
                    })
                }
            } else {
                val videoBinding  = binding as VideoNativeItemBinding
                videoBinding.newsShow = item
                // Each bind sets up the player again with this item's url, so a recycled holder
                // does not keep the earlier video. The poster uses only the first image.
                videoBinding.videoPlayer.setUp(item.url, "", 0, JZMediaSystem::class.java)
                if (!item.images.isNullOrEmpty()) {
                    Glide.with(videoBinding.videoPlayer.context).load(item.images!![0]).into(videoBinding.videoPlayer.posterImageView)
                }

                videoBinding.share.setOnClickListener {
                    val shareDialog = WXShareDialog(false)
                    val args = Bundle()
                    // String templates turn a null title, url or first image into the text null.
                    args.putString("title", "${item.title}")
                    args.putString("content", "${item.title}")
                    args.putString("url", "${item.url}")
                    args.putString("thumb", "${item.images?.getOrNull(0)}")
                    args.putInt("fromPage",1)
                    shareDialog.arguments = args

                    shareDialog.show(fragment.childFragmentManager,null)
                }

                videoBinding.videoPlayer.setOnJZVideoStateListener(object : IVideoStateListener {
                    override fun onStart() {
                        // position is captured when the row is bound, so later removals are not
                        // reflected in these events. Errors are not forwarded.
                        clickListener?.onStartPlay(position)
                    }
                    override fun onComplete() {
                        clickListener?.onComplete(position)
                    }
                    override fun onError() {
                    }
                    override fun onPause() {
                        clickListener?.onPause(position)
                    }
                })
            }
        }

    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): LoadMoreBindingHolder {
        // Both row kinds are built through createFooterHolder with a layout id. Type 10 gets the
        // ad container layout whose binding the bind step checks for, and any other type gets the
        // video layout that the bind step casts to.
        return if (viewType == 10) {
            createFooterHolder(parent, R.layout.news_item_ad_container)
        } else {
            createFooterHolder(parent, R.layout.adapter_video_native_item)
        }
    }
}
