/*
 * Adapts one UME API ad to the FeedAd interface: the caller constructs it, then calls
 * convertToAdData to copy creative fields and tracking events from an AdsData. FeedAd getters turn
 * null raw fields into empty strings. The ad counts as valid for ten minutes after createTime.
 */
package com.braranor.elder.advertisement.data

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import app.ads.model.DislikeListener
import app.ads.model.FeedAd
import app.ads.model.VideoAdListener

import com.braranor.elder.advertisement.data.UmeApiAdRepostroyData.AdsData

/**
 * layoutId is returned as displayType; it stays 7 unless convertToAdData switches it to 11 for a
 * video ad.
 */
data class UmeApiAdData(
    var layoutId: Int = 7,
    var _imgs: MutableList<String>?,
    var _title: String?,
    var _desc: String?,
    var createTime: Long,
    var _interactionType: Int?,
    var _url: String?,
    var _videoUrl: String?,
    var adsType: Int?,
    var deeplinkUrl: String?,
    var eventtrackDatas: MutableList<AdsData.CreativeData.EventtrackData> = mutableListOf(),
    var nativeData: AdsData.CreativeData.AdmData.NativeData?,
    var _source: String?,
    var videoView: View?
) : FeedAd {
    override val source: String
        get() = _source ?: ""

    /**
     * convertToAdData never sets videoView, so this is null unless the caller supplies a view.
     */
    override val adView: View? get() = videoView

    override val adPlatform: String get() = "UME"

    override val displayType: Int get() = layoutId

    /**
     * Raw 2 maps to 1 and raw 3 maps to 2; any other value, or null, gives 4 (raw 5 gives 4).
     */
    override val interactionType: Int get() {
        return when (_interactionType ?: 4) {
            2 -> {
                1
            }
            3 -> {
                2
            }
            else -> {
                4
            }
        }
    }

    override fun registerViewForAdInteraction(container: ViewGroup?) {
    }

    override fun registerViewForAdInteraction(
        container: ViewGroup,
        clickViews: MutableList<out View>?,
        creativeViews: MutableList<out View>?,
        videoAdListener: VideoAdListener?
    ) {
    }

    override val imgs: MutableList<String>? get() = _imgs

    override val desc: String get() = _desc ?: ""

    override val title: String get() {
        return _title ?: ""
    }

    override val url: String get() {
        return _url ?: ""
    }

    override fun isValid(): Boolean {
        // The window is 600000 ms: created at t, the ad is valid at t+599999 and invalid at
        // t+600000.
        return System.currentTimeMillis() - createTime < 10 * 60 * 1000
    }

    override fun setDislikeDialogClickListener(activity: Activity, listener: DislikeListener?) {
        //无“不喜欢”
    }

    override fun onDestroy() {
    }

    /**
     * Each call appends events to eventtrackDatas instead of replacing the list.
     */
    fun convertToAdData(adsData: AdsData) {
        nativeData = adsData.getNative()
        _interactionType = adsData.getInteractionType()
        _url = adsData.getUrl()
        // Taken from the native part, so this is null when adsData has no native data.
        adsType = nativeData?.ads_type
        deeplinkUrl = adsData.getDeeplinkUrl()
        if (adsData.getEventtrackData()?.isNotEmpty() == true) {
            eventtrackDatas.addAll(adsData.getEventtrackData()!!)
        }
        // Without native data, createTime, title and desc keep their constructor values.
        nativeData?.let {
            createTime = System.currentTimeMillis()
            _title = it.title
            _desc = it.desc
            // ads type 3 is a video ad
            if (adsType == 3) {
                _videoUrl = it.video_url
                layoutId = 11
            }
        }
    }
}
