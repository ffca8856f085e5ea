/*
 * Feeds a RecyclerView with news entries and native ads from the view model, picking one of five
 * layouts from each entry's displayType. Every item lookup and the item count read the view
 * model's newsListData at call time, so that list is what positions index into. A full bind fills
 * the data binding, sends a one-time show report per entry, and wires the play, item-tap and
 * ad-dislike handlers. A bind with payloads only repaints the play button from playStatus. The
 * host assigns itemClick and voiceClick after construction; until then those taps are ignored.
 */
package com.braranor.elder.ui.main.fragment.news.adapter

import android.graphics.Matrix
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.braranor.elder.R
import com.braranor.elder.advertisement.manager.OnDislikeDialogClickListener
import com.braranor.elder.databinding.NewsItemAdContainerBinding
import com.braranor.elder.databinding.NewsItemImageGroupBinding
import com.braranor.elder.databinding.NewsItemImageLargeBinding
import com.braranor.elder.databinding.NewsItemImageSmallBinding
import com.braranor.elder.databinding.NewsItemTextBinding
import com.braranor.elder.ui.main.fragment.news.NewsItemFragment
import com.braranor.elder.ui.main.fragment.news.data.NewsShowBean
import com.braranor.elder.ui.main.fragment.news.vm.NewsItemViewModelSimple
import com.braranor.elder.utils.canClick
import com.braranor.umelibrary.adapter.RecyclerSimpleAdapter
import com.braranor.umelibrary.umeng.UmengReportUtil
import com.braranor.umelibrary.utils.DensityUtil
import com.braranor.umelibrary.utils.GridItemDecoration
import com.braranor.umelibrary.utils.LayoutUtil

import kotlin.math.min

/**
 * The base adapter receives the value of newsListLiveData at construction, while getItem and
 * getItemCount read newsListData on each call.
 */
class NewsItemAdapter(
    private val newsItemFragment: NewsItemFragment,
    private val mNewsItemViewModel: NewsItemViewModelSimple
) : RecyclerSimpleAdapter<NewsShowBean>(
    mNewsItemViewModel.newsListLiveData.value
){

    /**
     * Assigned by the host; the click handler checks isInitialized first, so an unset callback
     * drops item taps. The position passed is the holder's adapter position at tap time, not the
     * one at bind time.
     */
    lateinit var itemClick: (item: NewsShowBean, position: Int) -> Unit
    /**
     * Invoked from the play button under the same rules as itemClick: it must be initialized,
     * canClick() must allow it, and the holder must still have a position.
     */
    lateinit var voiceClick: (item: NewsShowBean, position: Int) -> Unit

    init {
        // A load is requested as soon as the adapter is constructed.
        mNewsItemViewModel.retry()
    }

    /**
     * 小图样式图片宽度：
     * 三列，减掉屏幕左右间距18、文章模块左右间距各1，均分剩余空间
     */
    private fun smallImageParamsConfig(img: ImageView) {
        // The shorter screen side is used so the three-column width comes out the same in portrait
        // and landscape.
        val context = newsItemFragment.requireContext()
        val screenWidth = DensityUtil.screenWidth(context)
        val screenHeight = DensityUtil.screenHeight(context)
        val minWidth = min(screenWidth, screenHeight)
        val parentMargin = DensityUtil.dip2px(context, 18f)
        val itemMargin = DensityUtil.dip2px(context, 2f)
        // Example: with a shorter side of 1080 px and the 18 dp and 2 dp margins converting to 54
        // px and 6 px, each image is (1080 - 54 - 6) / 3 = 340 px wide.
        val widthTemp = (minWidth - parentMargin - itemMargin) / 3
        // If the margins meet or exceed the width, the result is not positive and the width from
        // the layout XML is kept.
        if (widthTemp > 0) {
            // The cast requires the image's parent to be a ConstraintLayout; any other parent
            // throws ClassCastException.
            val layoutParams = img.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = widthTemp
            img.layoutParams = layoutParams
        }
    }

    override fun retry() {
        // Retry is delegated to the view model so that it owns all loading.
        mNewsItemViewModel.retry()
    }

    fun getItem(position: Int) : NewsShowBean? {
        val curValue = mNewsItemViewModel.newsListData.value
        // A null or empty list yields null, and every caller then returns early or falls back to
        // the text type. A non-empty list is indexed directly, so position must be below its size.
        return if (curValue.isNullOrEmpty()) null else curValue[position]
    }

    // 4: 文字, 5: 小图, 6: 组图, 7: 大图, 10: 广告
    override fun getItemViewTypeCompat(position: Int): Int {
        // A missing item maps to the text type so that a layout can still be inflated.
        val item = getItem(position) ?: return 4
        Log.w("NewsList", "position $position isAd=${item.isAd} ,displayType=${item.displayType}")
        // Only 4, 5, 6, 7 and 10 pass through. Example: displayType 8 or 0 lands in else and is
        // shown with the text layout.
        return when (item.displayType) {
            4 -> 4
            5 -> 5
            6 -> 6
            7 -> 7
            10 -> 10
            else -> 4
        }
    }

    /**
     * Each view type inflates its own layout, and an unknown type falls back to the text layout.
     * This keeps every cast in the bind methods matched to the binding class it expects.
     */
    override fun onCreateViewHolderCompat(parent: ViewGroup, viewType: Int): RecyclerCompatVH = when (viewType) {
        4 -> {
            createVH(parent, R.layout.news_item_text)
        }
        5 -> {
            createVH(parent, R.layout.news_item_image_small)
        }
        6 -> {
            createVH(parent, R.layout.news_item_image_group)
        }
        7 -> {
            createVH(parent, R.layout.news_item_image_large)
        }
        10 -> {
            createVH(parent, R.layout.news_item_ad_container)
        }
        else -> {
            createVH(parent, R.layout.news_item_text)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerCompatVH,
        position: Int,
        payloads: List<Any>
    ) {
        // Without payloads this is a normal full bind. With payloads only the play button views
        // change, so the rest of the row is not rebound.
        if (payloads.isEmpty()) {
            onBindViewHolderCompat(holder, position)
        } else {
            val newsItemBean = getItem(position) ?: return
            val viewType = getItemViewType(position)

            var playButton: LinearLayout? = null
            var playIcon: ImageView? = null
            var playText: TextView? = null
            // The ad type 10 and any other type leave all three views null, so the null-safe calls
            // below change nothing for them.
            when (viewType) {
                4 -> {
                    val binding = holder.binding as NewsItemTextBinding
                    playButton = binding.bottomCommon.playButton
                    playIcon = binding.bottomCommon.playIcon
                    playText = binding.bottomCommon.newsPlay
                }
                5 -> {
                    val binding = holder.binding as NewsItemImageSmallBinding
                    playButton = binding.include.playButton
                    playIcon = binding.include.playIcon
                    playText = binding.include.newsPlay
                }
                6 -> {
                    val binding = holder.binding as NewsItemImageGroupBinding
                    playButton = binding.include.playButton
                    playIcon = binding.include.playIcon
                    playText = binding.include.newsPlay
                }
                7 -> {
                    val binding = holder.binding as NewsItemImageLargeBinding
                    playButton = binding.include.playButton
                    playIcon = binding.include.playIcon
                    playText = binding.include.newsPlay
                }
            }
            // Only "musicPause" shows the red listen style ("听文章"). Any other value, including
            // null, shows the grey pause style ("暂停").
            if (newsItemBean.playStatus == "musicPause") {
                playButton?.setBackgroundResource(R.drawable.shape_bg_news_item_play_button)
                playIcon?.setImageResource(R.drawable.ic_horn)
                playText?.text = "听文章"
                playText?.setTextColor(ContextCompat.getColor(newsItemFragment.requireContext(), R.color.color_F63A2B))
            } else {
                playButton?.setBackgroundResource(R.drawable.shape_bg_news_item_pause_button)
                playIcon?.setImageResource(R.drawable.ic_pause)
                playText?.text = "暂停"
                playText?.setTextColor(ContextCompat.getColor(newsItemFragment.requireContext(), R.color.color_818283))
            }
        }
    }

    override fun onBindViewHolderCompat(holder: RecyclerCompatVH, position: Int) {
        // A position with no backing item leaves the holder as it was.
        val newsItemBean = getItem(position) ?: return
        Log.i("LoadNews","NewsItemAdapter: 列表条目${position}：$newsItemBean")
        // isReport makes each show report fire once per bean. A recycled row that binds the same
        // bean again sends nothing more.
        if (newsItemBean.isReport == false) {
            when(getItemViewType(position)) {
                4 -> {
                    UmengReportUtil.baseReport(newsItemFragment.requireContext(),
                        "news_show",
                        "TEXT")
                }
                5 -> {
                    UmengReportUtil.baseReport(newsItemFragment.requireContext(),
                        "news_show",
                        "SMALL_IMAGE")
                }
                6 -> {
                    UmengReportUtil.baseReport(newsItemFragment.requireContext(),
                        "news_show",
                        "GROUP_IMAGES")
                }
                7 -> {
                    UmengReportUtil.baseReport(newsItemFragment.requireContext(),
                        "news_show",
                        "LARGE_IMAGE")
                }
                8 -> {
                    UmengReportUtil.baseReport(newsItemFragment.requireContext(),
                        "news_show",
                        "VIDEO")
                }
                10 -> {
                    // The ad impression is reported only when the current channel has a name. The
                    // ad platform defaults to "UnKnown" when the ad or its platform is null.
                    val value = mNewsItemViewModel.newsChannel.value
                    value?.name?.let {
                        Log.i("AdReport","tabName : $it  adPlatformName : ${newsItemBean.nativeAdImpl?.adPlatform}")
                        UmengReportUtil.baseReport(newsItemFragment.requireContext(),
                            "news_ad_show_v2",
                            newsItemBean.nativeAdImpl?.adPlatform ?: "UnKnown",
                            it)
                    }
                }
            }
            // The flag is set after the type branch has run, so rebinds skip the whole report
            // block.
            newsItemBean.isReport = true
        }

        val viewType = getItemViewType(position)
        var playButton: LinearLayout? = null
        when (viewType) {
            4 -> {
                Log.i("LoadNews","NewsItemAdapter: 列表条目${position}：viewType : Text")
                // Unlike the other branches, this cast has no is-check. It relies on type 4 always
                // inflating news_item_text.
                val binding = holder.binding as NewsItemTextBinding
                binding.newsItemBean = newsItemBean
                playButton = binding.bottomCommon.playButton
            }
            5 -> {
                if (holder.binding is NewsItemImageSmallBinding) {
                    Log.i("LoadNews","NewsItemAdapter: 列表条目${position}：viewType : SmallImage")
                    val binding = holder.binding as NewsItemImageSmallBinding
                    binding.newsItemBean = newsItemBean
                    playButton = binding.include.playButton
                    LayoutUtil.setViewToFillet(newsItemFragment.requireContext(), binding.newsImage)
                    // The width is set on every bind, because a recycled holder's layout params
                    // persist between binds.
                    smallImageParamsConfig(binding.newsImage)
                }
            }
            6 -> {
                if (holder.binding is NewsItemImageGroupBinding) {
                    Log.i("LoadNews","NewsItemAdapter: 列表条目${position}：viewType : GroupImage")
                    val binding = holder.binding as NewsItemImageGroupBinding
                    binding.newsItemBean = newsItemBean
                    playButton = binding.include.playButton
                    LayoutUtil.setViewToFillet(newsItemFragment.requireContext(), binding.newsImageGroup)
                    // 组图区域抬起时转发为整个条目的点击
                    binding.newsImageGroup.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            holder.binding.root.performClick()
                        }
                        return@setOnTouchListener false
                    }

                    // A fresh image adapter is attached on every bind, so no image list carries
                    // over from the previous bean.
                    val imageGroupAdapter = NewsImageGroupAdapter()
                    binding.newsImageGroup.adapter = imageGroupAdapter

                    // Decorations from earlier binds of this recycled holder are cleared before
                    // the single 3-column, dp1 spacing decoration is added, so the spacing does
                    // not pile up.
                    val decorationCount = binding.newsImageGroup.itemDecorationCount
                    for (i in 0 until decorationCount) {
                        binding.newsImageGroup.removeItemDecorationAt(i)
                    }
                    binding.newsImageGroup.addItemDecoration(GridItemDecoration(
                        3,
                        newsItemFragment.requireContext().resources.getDimension(R.dimen.dp1).toInt())
                    )

                    // The images are submitted after the adapter and decoration are set, so the
                    // first layout pass already uses the grid spacing.
                    imageGroupAdapter.submitList(newsItemBean.images)
                }
            }
            7 -> {
                if (holder.binding is NewsItemImageLargeBinding) {
                    Log.i("LoadNews","NewsItemAdapter: 列表条目${position}：viewType : LargeImage")
                    val binding = holder.binding as NewsItemImageLargeBinding
                    binding.newsItemBean = newsItemBean
                    playButton = binding.include.playButton
                    LayoutUtil.setViewToFillet(newsItemFragment.requireContext(), binding.newsImage)
                }
            }
            10 -> {
                if (holder.binding is NewsItemAdContainerBinding) {
                    Log.i("LoadNews","NewsItemAdapter: 列表条目${position}：viewType : Ad_Container")
                    val binding = holder.binding as NewsItemAdContainerBinding
                    val nativeAdImpl = newsItemBean.nativeAdImpl
                    // The container is cleared on each bind. The ad view is added only while it
                    // has no parent; if it is still attached elsewhere, the container stays empty.
                    nativeAdImpl?.adView?.let { adView ->
                        binding.container.removeAllViews()
                        if (adView.parent == null) {
                            val width = adView.measuredWidth
                            val height = adView.measuredHeight
                            val matrix: Matrix = adView.matrix
                            val values = FloatArray(9)
                            matrix.getValues(values)

                            Log.i("LoadNews", "NewsItemAdapter: 广告的宽：$width ,高:$height, matrix:$values")

                            binding.container.addView(adView)
                        }
                    }

                    // Interaction is registered on the container even when the ad has no view.
                    nativeAdImpl?.registerViewForAdInteraction(binding.container)

                    nativeAdImpl?.registerViewForAdInteraction(
                        binding.container,
                        null,
                        null
                    )

                    nativeAdImpl?.setDislikeDialogClickListener(
                        newsItemFragment.requireActivity(),
                        object : OnDislikeDialogClickListener {
                            override fun onDislikeClick() {
                                // The bean is found by indexOf in the live list and removed.
                                // notifyItemRemoved is then given that same index so the
                                // RecyclerView animates the matching row. The list must be
                                // mutable, and an item that is already gone (index -1) is left
                                // alone.
                                val currentList = mNewsItemViewModel.newsListData.value
                                val index = currentList?.indexOf(newsItemBean) ?: -1
                                if (index >= 0) {
                                    currentList?.remove(newsItemBean)
                                    notifyItemRemoved(index)
                                }
                            }

                            override fun onCancel() {}
                        }
                    )
                }
            }
        }

        // Set for the four news types; for ads playButton stays null and no listener is attached.
        playButton?.setOnClickListener {
            if (canClick()) {
                if (::voiceClick.isInitialized) {
                    // The position is read at click time because removals such as ad dislikes
                    // shift rows after binding. NO_POSITION means the holder is being removed, so
                    // the tap is dropped.
                    val currentPosition = holder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        voiceClick.invoke(newsItemBean, currentPosition)
                    }
                }
            }
        }

        when (getItemViewType(position)) {
            4, 5
                , 6, 7 -> {
                // Only news rows get a row click listener; ad rows keep whatever handling the ad
                // SDK attaches.
                holder.binding.root.setOnClickListener {
                    if (::itemClick.isInitialized) {
                        val currentPosition = holder.adapterPosition
                        if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        // The click report uses the type at the current position, which can differ
                        // from the bound position after shifts.
                        when (getItemViewType(currentPosition)) {
                            4 -> {
                                UmengReportUtil.baseReport(newsItemFragment.requireContext(),
                                    "news_click",
                                    "TEXT")
                            }
                            5 -> {
                                UmengReportUtil.baseReport(newsItemFragment.requireContext(),
                                    "news_click",
                                    "SMALL_IMAGE")
                            }
                            6 -> {
                                UmengReportUtil.baseReport(newsItemFragment.requireContext(),
                                    "news_click",
                                    "GROUP_IMAGES")
                            }
                            7 -> {
                                UmengReportUtil.baseReport(newsItemFragment.requireContext(),
                                    "news_click",
                                    "LARGE_IMAGE")
                            }
                            8 -> {
                                UmengReportUtil.baseReport(newsItemFragment.requireContext(),
                                    "news_click",
                                    "VIDEO")
                            }
                        }
                        // The bean captured at bind time is passed together with the current
                        // position.
                        itemClick.invoke(newsItemBean, currentPosition)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, matching getItem, which returns null for the same case.
        val value = mNewsItemViewModel.newsListData.value
        return value?.size ?: 0
    }
}
