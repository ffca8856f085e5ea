/*
 * Binds a vertical, paged list of video items where each entry is shown either as a native ad
 * (view type 10) or as a playable video (type 11). Item data and count are read from the view
 * model's newsListData on each call rather than held by the adapter. Binding attaches the ad view
 * or sets up the player, and forwards playback events from either kind to one VideoPlayListener
 * with the item's position. A one-time analytics event per item is guarded by its isReport flag,
 * and footer retry asks the view model to load again.
 */
package ui.video.vertical.adapter

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import cn.jzvd.JZDataSource
import com.bumptech.glide.Glide
import app.ads.model.VideoAdListener
import app.databinding.AdapterVideoNativeVerticalItemBinding
import app.databinding.NewsItemFullscreenAdContainerBinding
import ui.video.play.listener.VideoPlayListener
import app.ui.adapter.BaseLoadMoreAdapter
import app.analytics.AnalyticsHelper
import app.boot.AppInit
import com.braranor.elder.R
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.video.VideoNativeVerticalItemFragment
import com.braranor.elder.ui.main.fragment.video.vm.VideoNativeVerticalItemVM
import com.braranor.elder.ui.share.WXShareDialog
import cn.jzvd.JZMediaSystem
import video.player.listener.IVideoStateListener

/**
 * Description : 竖版视频播放列表的 adapter
 */
class VideoNativeVerticalAdapter(private val mVideoItemVM: VideoNativeVerticalItemVM, private val mVideoNativeVerticalItemFragment: VideoNativeVerticalItemFragment) : BaseLoadMoreAdapter<NewsShowBean>(mVideoItemVM.newsList.value) {

    /**
     * Stays null until set; every forward uses ?., so events before that are dropped.
     */
    private var playListener: VideoPlayListener? = null

    fun setOnItemClickPlayVideoListener(onItemClickPlayVideoListener: VideoPlayListener) {
        playListener = onItemClickPlayVideoListener
    }

    override fun getItemCount(): Int {
        return mVideoItemVM.newsListData.value?.size?:0
    }

    override fun getContentViewType(position: Int): Int {
        // For example displayType 10 gives 10, displayType 3 gives 11, and a missing item also
        // falls back to 11.
        return getItem(position)?.let {
            Log.i("adapterbinding","3333333 type : " + it.displayType)
            if (it.displayType == 10) {
                10
            }else {
                11
            }
        } ?: 11
    }

    fun getItem(position: Int):  NewsShowBean?{
        val list = mVideoItemVM.newsListData.value
        return if (list.isNullOrEmpty()) null else list[position]
    }

    override fun bindContentViewHolder(holder: LoadMoreBindingHolder, position: Int) {
        /** 绑定数据  */
       getItem(position)?.let {
           // Only an explicit false passes this check, not null; setting the flag to true keeps
           // later rebinds from logging the event again.
           if (it.isReport == false && getItemViewType(position) == 10) {
               AnalyticsHelper.logEventWithValue(AppInit.context, "verticalvideo_ad_show", "${it.source}竖版广告视频展示")
               it.isReport=true
           }

           if (getContentViewType(position) == 10)
           {
               Log.i("adapterbinding","11111")

               // The ad branch does nothing if the holder's binding is of another type.
               if (holder.binding is NewsItemFullscreenAdContainerBinding){
                   Log.i("adapterbinding","22222")
                   val binding = holder.binding as NewsItemFullscreenAdContainerBinding
                   val nativeAd = it.nativeAdImpl
                   nativeAd?.let {
                       val adView = nativeAd.adView
                       if (adView != null){
                           // The container is cleared first, and the ad view is added only when it
                           // has no parent, since an Android view can belong to one parent at a
                           // time.
                           binding.container.removeAllViews()
                           if (adView.parent == null){
                               binding.container.addView(adView)
                           }
                       }
                   }
                   // Registration runs first with null and then with the container and a listener
                   // that maps ad start, completion and continue to playListener; ad errors are
                   // not forwarded.
                   nativeAd?.registerViewForAdInteraction(null)
                   nativeAd?.registerViewForAdInteraction(binding.container, null, null, object : VideoAdListener {
                       override fun onVideoAdStartPlay() {
                           playListener?.onStartPlay(position)
                       }
                       override fun onVideoAdComplete() {
                           playListener?.onComplete(position)
                       }

                       override fun onVideoError(errorCode: Int, extraCode: Int) {
                       }

                       override fun onVideoAdContinuePlay() {
                           playListener?.onContinuePlay(position)
                       }
                   })
               }

           }else{
               // Unchecked cast: for view type 11 the holder was inflated from the vertical video
               // layout.
               val binding = holder.binding as AdapterVideoNativeVerticalItemBinding

               binding.videoPlayer.setUp(JZDataSource(it.url, it.title), 0, JZMediaSystem::class.java)

               // The poster is the first image, loaded only when the image list is non-null and
               // non-empty.
               it.images?.takeIf { list ->
                   list.size > 0
               }?.also {
                   Glide.with(binding.videoPlayer.context).load(it[0]).into(binding.videoPlayer.posterImageView)
               }

               binding.news = it.umeNews

               binding.shareWx.setOnClickListener { v ->
                   showShareDialog(it, v)
               }

               // Player state changes are forwarded with the position this holder was bound at.
               binding.videoPlayer.setOnJZVideoStateListener(object :
                   IVideoStateListener{
                   override fun onPause() {
                       playListener?.onPause(position)
                   }
                   override fun onError() {
                       playListener?.onError(position)
                   }

                   override fun onStart() {
                       playListener?.onStartPlay(position)
                   }

                   override fun onComplete() {
                       playListener?.onComplete(position)
                   }
               })

               if (it.isReport == false) {
                   AnalyticsHelper.logEventWithValue(AppInit.context, "video_show", "竖版视频展示")
                   it.isReport=true
               }
           }
        }
    }


    /**
     * 分享到微信
     */
    private fun showShareDialog(item: NewsShowBean, view: View) {
        WXShareDialog(false).apply {
            arguments = Bundle().apply {
                // toString on a nullable value yields the text "null", so a missing title, url or
                // first image is passed that way; the title fills both title and content.
                putString("title", item.title.toString())
                putString("content", item.title.toString())
                putString("url", item.url.toString())
                putString("thumb", item.images?.firstOrNull().toString())
                putInt("fromPage", 1)
            }
        }.show(mVideoNativeVerticalItemFragment.childFragmentManager, null)
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): LoadMoreBindingHolder {
        return if (viewType == 10){
            // Both view types build their holder through createFooterHolder, differing only in
            // layout.
            createFooterHolder(parent, R.layout.news_item_fullscreen_ad_container)
        }else {
            createFooterHolder(parent, R.layout.adapter_video_native_vertical_item)
        }
    }

    override fun onFooterRetry() {
        // Retrying the footer reruns the view model's background load.
        mVideoItemVM.runInBackground()
    }

}
