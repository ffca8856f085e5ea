/*
 * Common view of a loaded ad across ad platforms: content fields, source and interaction type, a
 * validity check and the view to display. Callers bind a container through one of the
 * registerViewForAdInteraction overloads. The longer overload also takes click and creative views
 * and a VideoAdListener. onDestroy releases the ad. KsAdLoader returns KsDrawAdWrapper objects
 * under this type.
 */
package app.ads.model

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * 广告内容
 */
interface FeedAd {

    val displayType: Int?

    /**
     * 广告类型标题
     */
    val title: String?

    /**
     * 广告类型描述
     */
    val desc: String?

    /**
     * 广告图片地址
     */
    val imgs: List<String>?

    /**
     * 广告跳转链接
     */
    val url: String?

    /**
     * 获取广告位来源
     */
    val adPlatform: String?

    /**
     * 广告来源标识
     */
    val source: String?

    /**
     * 广告的交互类型
     */
    val interactionType: Int?

    /**
     * 广告是否有效
     */
    fun isValid(): Boolean?

    fun onDestroy()

    /**
     * May be null, so callers need to check it before adding it to a layout.
     */
    val adView: View?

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
        clickViews: MutableList<out View>?,
        creativeViews: MutableList<out View>?,
        videoAdListener: VideoAdListener?
    )

}
