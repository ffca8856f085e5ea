/*
 * Feeds a RecyclerView of news rows from the view model's newsListData and picks a layout for each
 * item from its displayType: text, small image, image group, large image, ad container or
 * horizontal video. getItem and getItemCount both read that live list on every call, so it is the
 * one shared state; the ad dislike callback removes entries from it directly and then notifies the
 * removal. Full binds log one show event per item through its isReport flag and wire the voice,
 * item, share and video callbacks, while payload binds only redraw the listen/pause button.
 * postCallbackInBackground is called when the adapter is built and again on footer retry.
 */
package app.news.editchannel

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ads.model.DislikeListener
import app.analytics.AnalyticsHelper
import app.boot.AppInit
import app.databinding.NewsItemAdContainerBinding
import app.databinding.NewsItemHorizontalVideoBinding
import app.databinding.NewsItemImageGroupBinding
import app.databinding.NewsItemImageLargeBinding
import app.databinding.NewsItemImageSmallBinding
import app.databinding.NewsItemTextBinding
import cn.jzvd.JZMediaSystem
import ui.video.play.listener.VideoPlayListener
import app.news.TimeUtils.isThrottlePassed
import app.ui.adapter.BaseLoadMoreAdapter
import app.util.DimenUtil
import app.util.GridSpacingDecoration
import app.util.RoundOutlineHelper
import com.bumptech.glide.Glide
import com.braranor.elder.R
import com.braranor.elder.ui.main.fragment.news.NewsItemFragment
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.vm.NewsItemViewModelSimple
import com.braranor.elder.ui.share.WXShareDialog
import kotlinx.coroutines.sync.Mutex
import video.player.listener.IVideoStateListener

class NewsItemAdapter(
  private val newsItemFragment: NewsItemFragment,
  private val mNewsItemViewModel: NewsItemViewModelSimple
) : BaseLoadMoreAdapter<NewsShowBean>(
  mNewsItemViewModel.newsListData.value
) {
  /**
   * Optional; video start, pause and complete events are forwarded only while it is set, otherwise
   * they are dropped.
   */
  private var onItemClickPlayVideoListener: VideoPlayListener? = null
  /**
   * Must be assigned by the owner for play-button taps to do anything; the click handlers check
   * isInitialized and skip silently instead of throwing.
   */
  lateinit var voiceClick: (NewsShowBean, Int) -> Unit
  /**
   * Same contract as voiceClick, used for taps on the root of text and image rows.
   */
  lateinit var itemClick: (NewsShowBean, Int) -> Unit

  fun setOnItemClickPlayVideoListener(onItemClickPlayVideoListener: VideoPlayListener) {
    this.onItemClickPlayVideoListener = onItemClickPlayVideoListener
  }

  /**
   * Returns null when the list is null or empty, or for the footer's position past the list.
   */
  fun getItem(position: Int): NewsShowBean? {
    val newsList = mNewsItemViewModel.newsListData.value
    return if (newsList == null || newsList.isEmpty()) {
      null
    } else {
      newsList.getOrNull(position)
    }
  }

  /**
   * Calls postCallbackInBackground once as soon as the adapter exists; onFooterRetry repeats the
   * same call.
   */
  init {
    mNewsItemViewModel.postCallbackInBackground()
  }

  /**
   * Maps displayType to a view type: 4, 5, 6, 7 and 10 pass through, 11 and 12 both become 12, and
   * anything else falls back to 4 (text), including a null item. For example, displayType 11
   * yields 12, so that item is bound as a horizontal video.
   */
  override fun getContentViewType(position: Int): Int {
    val item = getItem(position)
    // 4 文本，5 小图，6 组图，7 大图，10 广告，12 视频
    val viewType = when (item?.displayType) {
      4 -> 4
      5 -> 5
      6 -> 6
      7 -> 7
      10 -> 10
      11, 12 -> 12
      else -> 4
    }
    if (item != null) {
      Log.w("NewsList", "position ${position} isAd=${item.isAd} ,displayType=${item.displayType}")
    }
    return viewType
  }

  /**
   * Sets an image's width to one third of the usable row width. The shorter screen side is used,
   * so landscape gives the same width as portrait. For example, with a 1080 px short side and a
   * dpToPx of 3 px per dp: 1080 - 54 - 6 = 1020, which gives 340 px.
   */
  private fun adjustImageWidth(img: ImageView) {
    val mutex = Mutex()
    val screenWidth = DimenUtil.getScreenWidth(newsItemFragment.requireContext())

    // 反向计算全面屏宽度
    val actualWidth = minOf(
      screenWidth,
      DimenUtil.getScreenHeight(newsItemFragment.requireContext())
    )

    // padding左右共 18 ，margin 左右共 2
    val itemWidth = actualWidth - DimenUtil.dpToPx(newsItemFragment.requireContext(), 18f) -
            DimenUtil.dpToPx(newsItemFragment.requireContext(), 2f)

    // Integer division truncates. A result of zero or less leaves the layout params untouched. The
    // cast below requires the image to sit in a ConstraintLayout.
    val realWidth = itemWidth / 3
    if (realWidth > 0) {
      val p = img.layoutParams as ConstraintLayout.LayoutParams

      p.width = realWidth
      img.layoutParams = p
    }
  }

  /**
   * A list that has not been set yet shows no rows. The footer, when shown, comes after the news.
   */
  override fun getItemCount(): Int {
    val newsList = mNewsItemViewModel.newsListData.value
    return if (newsList == null) {
      0
    } else {
      // hasFooter comes from the base class. With 5 news items and a footer the count is 6, and
      // position 5 then has no item in getItem.
      newsList!!.size + if (hasFooter) 1 else 0
    }
  }

  /**
   * Each view type gets its own layout, and unknown types get the text layout, which matches the
   * fallback in getContentViewType. The bind methods rely on the binding class produced here when
   * they cast holder.binding.
   */
  override fun createContentViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): LoadMoreBindingHolder {
    return when (viewType) {
      5 -> createFooterHolder(parent, R.layout.news_item_image_small)
      6 -> createFooterHolder(parent, R.layout.news_item_image_group)
      7 -> createFooterHolder(parent, R.layout.news_item_image_large)
      10 -> createFooterHolder(parent, R.layout.news_item_ad_container)
      12 -> createFooterHolder(parent, R.layout.news_item_horizontal_video)
      else -> createFooterHolder(parent, R.layout.news_item_text)
    }
  }

  override fun onFooterRetry() {
    mNewsItemViewModel.postCallbackInBackground()
  }

  /**
   * With no payloads this delegates to the full bind. With any payload it redraws only the listen
   * button from playStatus and leaves the rest of the row as it is. "musicPause" shows the horn
   * icon and the listen label; any other value shows the pause look and logs news_listen_click
   * each time such a payload arrives.
   */
  override fun onBindViewHolder(
    holder: LoadMoreBindingHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    if (payloads.isEmpty()){
      onBindViewHolder(holder, position)
    }else{
      val item = getItem(position)
      if(item != null){
        // Each layout keeps its play controls in a differently named included binding, so each
        // type needs its own branch.
        when(getItemViewType(position)){
          4 ->{
            val binding = holder.binding as NewsItemTextBinding
            if(item.playStatus == "musicPause"){ //静止状态时，图标变成播放
              binding.bottomCommon.playButton.setBackgroundResource(R.drawable.shape_bg_news_item_play_button)
              binding.bottomCommon.playIcon.setImageResource(R.drawable.ic_horn)
              binding.bottomCommon.newsPlay.text = "听文章"
              binding.bottomCommon.newsPlay.setTextColor(ContextCompat.getColor(newsItemFragment.requireContext(),R.color.color_F63A2B))
            }else{
              AnalyticsHelper.logEventWithValue(AppInit.context,"news_listen_click","新闻列表点击")
              binding.bottomCommon.playButton.setBackgroundResource(R.drawable.shape_bg_news_item_pause_button)
              binding.bottomCommon.playIcon.setImageResource(R.drawable.ic_pause)
              binding.bottomCommon.newsPlay.text = "暂停"
              binding.bottomCommon.newsPlay.setTextColor(ContextCompat.getColor(newsItemFragment.requireContext(),R.color.color_818283))
            }
          }
          5 ->{
            val binding = holder.binding as NewsItemImageSmallBinding
            if(item.playStatus == "musicPause"){
              binding.smallImageInclude.playButton.setBackgroundResource(R.drawable.shape_bg_news_item_play_button)
              binding.smallImageInclude.playIcon.setImageResource(R.drawable.ic_horn)
              binding.smallImageInclude.newsPlay.text = "听文章"
              binding.smallImageInclude.newsPlay.setTextColor(ContextCompat.getColor(newsItemFragment.requireContext(),R.color.color_F63A2B))
            }else{
              AnalyticsHelper.logEventWithValue(AppInit.context,"news_listen_click","新闻列表点击")
              binding.smallImageInclude.playButton.setBackgroundResource(R.drawable.shape_bg_news_item_pause_button)
              binding.smallImageInclude.playIcon.setImageResource(R.drawable.ic_pause)
              binding.smallImageInclude.newsPlay.text = "暂停"
              binding.smallImageInclude.newsPlay.setTextColor(ContextCompat.getColor(newsItemFragment.requireContext(),R.color.color_818283))
            }
          }
          6 ->{
            val binding = holder.binding as NewsItemImageGroupBinding
            if(item.playStatus == "musicPause"){
              binding.newsImageInclude.playButton.setBackgroundResource(R.drawable.shape_bg_news_item_play_button)
              binding.newsImageInclude.playIcon.setImageResource(R.drawable.ic_horn)
              binding.newsImageInclude.newsPlay.text = "听文章"
              binding.newsImageInclude.newsPlay.setTextColor(ContextCompat.getColor(newsItemFragment.requireContext(),R.color.color_F63A2B))
            }else{
              AnalyticsHelper.logEventWithValue(AppInit.context,"news_listen_click","新闻列表点击")
              binding.newsImageInclude.playButton.setBackgroundResource(R.drawable.shape_bg_news_item_pause_button)
              binding.newsImageInclude.playIcon.setImageResource(R.drawable.ic_pause)
              binding.newsImageInclude.newsPlay.text = "暂停"
              binding.newsImageInclude.newsPlay.setTextColor(ContextCompat.getColor(newsItemFragment.requireContext(),R.color.color_818283))
            }
          }
          7 ->{
            val binding = holder.binding as NewsItemImageLargeBinding
            if(item.playStatus == "musicPause"){
              binding.includeNewsTitle.playButton.setBackgroundResource(R.drawable.shape_bg_news_item_play_button)
              binding.includeNewsTitle.playIcon.setImageResource(R.drawable.ic_horn)
              binding.includeNewsTitle.newsPlay.text = "听文章"
              binding.includeNewsTitle.newsPlay.setTextColor(ContextCompat.getColor(newsItemFragment.requireContext(),R.color.color_F63A2B))
            }else{
              AnalyticsHelper.logEventWithValue(AppInit.context,"news_listen_click","新闻列表点击")
              binding.includeNewsTitle.playButton.setBackgroundResource(R.drawable.shape_bg_news_item_pause_button)
              binding.includeNewsTitle.playIcon.setImageResource(R.drawable.ic_pause)
              binding.includeNewsTitle.newsPlay.text = "暂停"
              binding.includeNewsTitle.newsPlay.setTextColor(ContextCompat.getColor(newsItemFragment.requireContext(),R.color.color_818283))
            }
          }
          else ->{
            if(item.playStatus != "musicPause"){
              AnalyticsHelper.logEventWithValue(AppInit.context,"news_listen_click","新闻列表点击")
            }
          }
        }
      }
    }
  }

  /**
   * Full bind: reports the first show of the item, fills the views for its type, and for text and
   * image rows routes root clicks to itemClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  override fun bindContentViewHolder(holder: LoadMoreBindingHolder, position: Int) {
    val item = getItem(position)

    if (item != null) {
      Log.i("LoadNews", "NewsItemAdapter: 列表条目" + position + "：" + item)
      // Only an explicit false triggers reporting. The flag is then set to true, so rebinding a
      // recycled row for the same bean does not log again. A null isReport never reports and is
      // left unchanged.
      if (item.isReport == false) {
        when (getItemViewType(position)) {
          4 -> AnalyticsHelper.logEventWithValue(
            newsItemFragment.requireContext(),
            "news_show",
            "TEXT"
          )
          5 -> AnalyticsHelper.logEventWithValue(
            newsItemFragment.requireContext(),
            "news_show",
            "SMALL_IMAGE"
          )
          6 -> AnalyticsHelper.logEventWithValue(
            newsItemFragment.requireContext(),
            "news_show",
            "GROUP_IMAGES"
          )
          7 -> AnalyticsHelper.logEventWithValue(
            newsItemFragment.requireContext(),
            "news_show",
            "LARGE_IMAGE"
          )
          10 -> {
            // 上报广告平台
            let { mNewsItemViewModel.categories.value?.name }?.let { tabName ->

              Log.i("AdReport", "tabName : $tabName  adPlatformName : " + item.nativeAdImpl?.adPlatform)

              AnalyticsHelper.logEventObject(newsItemFragment.requireContext(), "news_ad_show_v2",
                item.nativeAdImpl?.adPlatform ?: "UnKnown", tabName)
            }
          }
          8, 11, 12 -> {
            //新闻列表的视频显示也上报一次
            AnalyticsHelper.logEventWithValue(
              newsItemFragment.requireContext(),
              "news_show",
              "VIDEO"
            )
          }

        }
        item.isReport = true
      }

      when (getItemViewType(position)) {
        4 -> {
          Log.i("LoadNews", "NewsItemAdapter: 列表条目" + position + "：viewType : Text")
          val textBinding = holder.binding as NewsItemTextBinding
          textBinding.newsShowBean = item
          // The listener captures the item and position of this bind, and isThrottlePassed keeps
          // rapid repeated taps from firing voiceClick each time.
          textBinding.bottomCommon.playButton.setOnClickListener {
            if (isThrottlePassed() && ::voiceClick.isInitialized) {
              voiceClick.invoke(item,position)
            }
          }
        }
        5 -> {
          // The type check guards the cast in case the holder's binding does not match the view
          // type.
          if (holder.binding is NewsItemImageSmallBinding) {
            Log.i("LoadNews", "NewsItemAdapter: 列表条目" + position + "：viewType : SmallImage")
            val imageBinding = holder.binding as NewsItemImageSmallBinding
            imageBinding.newsItem = item
            imageBinding.smallImageInclude.playButton.setOnClickListener {
              if (isThrottlePassed() && ::voiceClick.isInitialized) {
                voiceClick.invoke(item,position)
              }
            }
            RoundOutlineHelper.applyRoundOutline(newsItemFragment.requireContext(), imageBinding.newsImage)
            adjustImageWidth(imageBinding.newsImage)
          }
        }
        6 -> {
          if (holder.binding is NewsItemImageGroupBinding) {
            Log.i("LoadNews", "NewsItemAdapter: 列表条目" + position + "：viewType : GroupImage")
            val imageBinding = holder.binding as NewsItemImageGroupBinding
            imageBinding.newsItem = item
            imageBinding.newsImageInclude.playButton.setOnClickListener {
              if (isThrottlePassed() && ::voiceClick.isInitialized) {
                voiceClick.invoke(item,position)
              }
            }
            RoundOutlineHelper.applyRoundOutline(
              newsItemFragment.requireContext(),
              imageBinding.newsImageGroup
            )
            // 松手时把点击交给整个条目
            imageBinding.newsImageGroup.setOnTouchListener { _, motionEvent ->
              when (motionEvent.action) {
                MotionEvent.ACTION_UP -> holder.binding.root.performClick()
              }

              false
            }
            // A new inner adapter is created on every bind, and item.images is submitted to it
            // below.
            val adapter = NewsImageGroupAdapter()
            imageBinding.newsImageGroup.adapter = adapter
            // Existing decorations are removed before one is added, so spacing does not pile up
            // when a recycled row is bound again.
            val count = imageBinding.newsImageGroup.itemDecorationCount
            for (index in 0 until count) {
              imageBinding.newsImageGroup.removeItemDecorationAt(index)
            }
            // Three columns, with the dp1 dimension resource converted to whole pixels as the gap.
            imageBinding.newsImageGroup.addItemDecoration(
              GridSpacingDecoration(
                3,
                newsItemFragment.requireContext().resources.getDimension(R.dimen.dp1).toInt()
              )
            )
            adapter.submitList(item.images)
          }

        }
        7 -> {
          if (holder.binding is NewsItemImageLargeBinding) {
            Log.i("LoadNews", "NewsItemAdapter: 列表条目" + position + "：viewType : LargeImage")
            val imageBinding = holder.binding as NewsItemImageLargeBinding
            imageBinding.newsItem = item
            imageBinding.includeNewsTitle.playButton.setOnClickListener {
              if (isThrottlePassed() && ::voiceClick.isInitialized) {
                voiceClick.invoke(item,position)
              }
            }
            RoundOutlineHelper.applyRoundOutline(newsItemFragment.requireContext(), imageBinding.newsImage)
          }
        }
        10 -> {
          // 广告容器
          if (holder.binding is NewsItemAdContainerBinding) {
            Log.i("LoadNews", "NewsItemAdapter: 列表条目" + position + "：viewType : Ad_Container")
            val adContainerBinding = holder.binding as NewsItemAdContainerBinding
            // The ad view is attached only if it has no parent. After this container is emptied,
            // an ad view still held by some other container stays there and this container stays
            // empty.
            item.nativeAdImpl?.adView?.let { adView ->
              adContainerBinding.container.removeAllViews()
              if (adView.parent == null) {
                val adWidth = adView.measuredWidth
                val adHeight = adView.measuredHeight
                val matrix = adView.matrix
                val values = FloatArray(9)
                matrix.getValues(values)
                Log.i("LoadNews", "NewsItemAdapter: 广告的宽：$adWidth ,高:$adHeight, matrix:" + values)
                adContainerBinding.container.addView(adView)
              }
            }
            // 注册广告
            item.nativeAdImpl?.registerViewForAdInteraction(adContainerBinding.container)
            item.nativeAdImpl?.registerViewForAdInteraction(
              adContainerBinding.container,
              null,
              null,
              null
            )

            item.nativeAdImpl?.setDislikeDialogClickListener(newsItemFragment.requireActivity(), object :
              DislikeListener {
              // Finds the bean by identity rather than by the bound position, because earlier
              // removals may have shifted rows. For example, an ad bound at position 8 that now
              // sits at 7 is removed at 7.
              override fun onSelect() {
                // 显示不喜欢，就删掉项
                val newsList = mNewsItemViewModel.newsListData.value ?: return
                val index = newsList.indexOfFirst { it === item }
                if (index >= 0) {
                  newsList.removeAt(index)
                  notifyItemRemoved(index)
                }
              }

              override fun onCancel() {
              }
            })

          }
        }
        12 -> {
          if (holder.binding is NewsItemHorizontalVideoBinding) {
            Log.i("LoadNews", "NewsItemAdapter: 列表条目" + position + "：viewType : Video")
            val binding = holder.binding as NewsItemHorizontalVideoBinding
            binding.newsItem = item
            // The item's url is the playback source, and the first image, if any, becomes the
            // poster.
            binding.videoPlayer.setUp(item.url, "", 0, JZMediaSystem::class.java)
            val images = item.images
            if (!images.isNullOrEmpty()) {
              val one: String = images.get(0)
              val glide = Glide.with(binding.videoPlayer.context)
              glide.load(one).into(binding.videoPlayer.posterImageView)
            }

            // toString turns a missing first image into the text "null" in the thumb argument
            // rather than failing; fromPage is always 1 here.
            binding.shareLayout.setOnClickListener {
              var wxShareDialog = WXShareDialog(false)
              var bundle = Bundle()
              bundle.putString("title", item.title.toString())
              bundle.putString("content", item.title.toString())
              bundle.putString("url", item.url.toString())
              bundle.putString("thumb", item.images?.getOrNull(0).toString())
              bundle.putInt("fromPage", 1)
              wxShareDialog.arguments = bundle
              wxShareDialog.show(newsItemFragment.getChildFragmentManager(), null)
            }
            // Forwards player state to onItemClickPlayVideoListener with the position captured at
            // this bind; onError forwards nothing.
            binding.videoPlayer.setOnJZVideoStateListener(object :IVideoStateListener{
              override fun onStart() {
                onItemClickPlayVideoListener?.onStartPlay(position)
              }

              override fun onPause() {
                onItemClickPlayVideoListener?.onPause(position)
              }

              override fun onError() {

              }

              override fun onComplete() {
                onItemClickPlayVideoListener?.onComplete(position)
              }

            })
          }

        }

      }

      // Only text and image rows get a root click handler; ad and video rows keep their own
      // interaction.
      val itemViewType = getItemViewType(position)
      if (itemViewType == 4 || itemViewType == 5 || itemViewType == 6 || itemViewType == 7) {
        holder.binding.root.setOnClickListener {
          if (isThrottlePassed() && ::itemClick.isInitialized) {
            // Reads the live adapter position at tap time, so analytics and itemClick use the
            // row's current index. NO_POSITION means the row is leaving the list, and the tap is
            // ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            when (getItemViewType(currentPosition)) {
              4 -> AnalyticsHelper.logEventWithValue(newsItemFragment.requireContext(), "news_click", "TEXT")
              5 -> AnalyticsHelper.logEventWithValue(
                newsItemFragment.requireContext(),
                "news_click",
                "SMALL_IMAGE"
              )
              6 -> AnalyticsHelper.logEventWithValue(
                newsItemFragment.requireContext(),
                "news_click",
                "GROUP_IMAGES"
              )
              7 -> AnalyticsHelper.logEventWithValue(
                newsItemFragment.requireContext(),
                "news_click",
                "LARGE_IMAGE"
              )
              8, 11, 12 -> AnalyticsHelper.logEventWithValue(
                newsItemFragment.requireContext(),
                "news_click",
                "VIDEO"
              )
            }
            itemClick.invoke(item,currentPosition)
          }
        }
      }

    }
  }

}
