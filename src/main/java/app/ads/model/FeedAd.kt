package app.ads.model

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * 广告内容
 */
interface FeedAd {

    /**
     * Most getters return nullable values, so callers must handle each field being absent.
     */
    fun getDisplayType(): Int?

    /**
     * 广告类型标题
     */
    fun getTitle(): String?

    /**
     * 广告类型描述
     */
    fun getDesc(): String?

    /**
     * 广告图片地址
     */
    fun getImgs(): List<String>?

    /**
     * 广告跳转链接
     */
    fun getUrl(): String?

    /**
     * 获取广告位来源
     */
    fun getAdPlatform(): String?

    /**
     * 广告来源标识
     */
    fun getSource(): String?

    /**
     * 广告的交互类型
     */
    fun getInteractionType(): Int?

    /**
     * 广告是否有效
     */
    fun isValid(): Boolean?

    fun onDestroy()

    /**
     * The two registerViewForAdInteraction overloads differ: one takes only the container, the
     * other also takes click views, creative views and a video listener.
     */
    fun getAdView(): View?

    fun registerViewForAdInteraction(container: ViewGroup?)

    /**
     * 不喜欢弹窗的监听事件
     */
    fun setDislikeDialogClickListener(activity: Activity, listener: DislikeListener?)

    /**
     * clickViews：可点击的view
     */
    fun registerViewForAdInteraction(
        container: ViewGroup,
        clickViews: List<View>?,
        creativeViews: List<View>?,
        videoAdListener: VideoAdListener?
    )

}
