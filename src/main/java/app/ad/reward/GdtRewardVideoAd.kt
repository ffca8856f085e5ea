/*
 * Wraps a rewarded-video ad from the ad SDK. loadAd picks the unit id, creates the ad with this
 * object as its listener and starts loading. When the video is cached it is shown at once, and the
 * reward callback runs videoComplete if the caller has set it. Errors are only logged.
 */
package app.ad.reward

import android.content.Context
import android.util.Log
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import app.util.DeviceInfo
import java.util.Locale

class GdtRewardVideoAd(mContext: Context, posId: String?) : RewardVideoADListener{
	private var rewardVideoAD:RewardVideoAD?= null
	var context:Context = mContext
	var posId:String?= posId
	lateinit var videoComplete: () -> Unit
	//激励视频广告位
	private var adUnitId = if (DeviceInfo.isSousou()) {
		"4052335505900235"
	} else {
		"6092911091979199"
	}

	// 返回已有广告，或新建一个（不保存）
	fun getOrCreateAd(): RewardVideoAD? {
		return if (rewardVideoAD == null) {
			// The ad is built with the current adUnitId, so loadAd sets the id before this call;
			// an ad that already exists keeps the id it was created with.
			RewardVideoAD(context, adUnitId, this, true)
		} else {
			rewardVideoAD!!
		}
	}

	fun loadAd() {
		if (!posId.isNullOrEmpty()) {
			adUnitId = posId!!
		}
		rewardVideoAD = getOrCreateAd()
		rewardVideoAD?.loadAD()
	}

	override fun onADLoad() {

	}

	override fun onVideoCached() {
		rewardVideoAD?.showAD()
	}

	override fun onADShow() {

	}

	override fun onADExpose() {

	}

	override fun onReward(map: MutableMap<String, Any>?) {
		if (this::videoComplete.isInitialized) {
			videoComplete.invoke()
		}
	}

	override fun onADClick() {

	}

	override fun onVideoComplete() {

	}

	override fun onADClose() {

	}

	override fun onError(error: AdError?) {
		Log.e("GdtRewardVideoAd", String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s", error?.errorCode, error?.errorMsg))
	}
}
