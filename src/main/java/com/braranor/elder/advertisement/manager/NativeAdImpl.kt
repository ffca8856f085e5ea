/*
 * Defines the contract a native ad object offers the app: text, image URLs, link, source and type
 * fields for display, the view to show, interaction registration on a container with optional
 * click and creative views, a dislike dialog listener, and teardown.
 */
package com.braranor.elder.advertisement.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup

interface NativeAdImpl {
    val isValid: Boolean?
    fun getDesc(): String
    fun getImgs(): List<String?>?
    fun getTitle(): String
    fun getUrl(): String
    fun getSource(): String
    fun getInteractionType(): Int?
    fun getDisplayType(): Int?
    fun getAdView(): View
    fun getAdPlatform(): String

    /**
     * 注册原生广告
     */
    fun registerViewForAdInteraction(
        container: ViewGroup
    )

    /**
     * 设置点击后出现的点踩窗口
     */
    fun setDislikeDialogClickListener(activity: Activity?, listener: OnDislikeDialogClickListener?)

    /**
     * 注册可点击/有创意的原生广告
     */
    fun registerViewForAdInteraction(
        container: ViewGroup,
        clickViews: List<View>,
        creativeViews: List<View>
    )

    fun onDestroy()

}
