/*
 * Loads one rewarded-video ad for a scene keyed by a numeric unit id and shows it in the activity
 * as soon as the load callback delivers it. The interaction listener is attached just before
 * showing. Of all playback events, only reward verification does anything: it runs videoComplete
 * if that has been set. Load errors are ignored.
 */
package app.ad.reward

import androidx.fragment.app.FragmentActivity
import app.boot.AppInit
import app.util.DeviceInfo
import app.util.ToastUtil
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig

class KsRewardVideoHelper(mActivity: FragmentActivity, posId: String?) {
	var activity:FragmentActivity = mActivity
	private var rewardAdId = if (DeviceInfo.isSousou()) {
		5116000051L
	} else {
		5116000049L
	}
	var posId:String? = posId
	lateinit var videoComplete: () -> Unit

	private var rewardVideoAd:KsRewardVideoAd? = null

	private fun showRewardVideo(videoPlayConfig: KsVideoPlayConfig?) {
		// This is reached from the load callback, so the ad is normally set; an ad that reports
		// itself as not enabled gets a toast instead of playing.
		if (rewardVideoAd == null || !rewardVideoAd!!.isAdEnable()) {
			ToastUtil.showToast(
				AppInit.context, "暂无可用激励视频广告，请等待缓存加载或者重新刷新"
			)
		} else {
			rewardVideoAd?.setRewardAdInteractionListener(object :
				KsRewardVideoAd.RewardAdInteractionListener{
				override fun onAdClicked() {
				}

				override fun onPageDismiss() {
				}

				override fun onVideoPlayError(code: Int, extra: Int) {
				}

				override fun onVideoPlayEnd() {
				}

				override fun onVideoPlayStart() {
				}

				override fun onRewardVerify() {
					if (this@KsRewardVideoHelper::videoComplete.isInitialized) {
						videoComplete.invoke()
					}
				}

			})
			if (videoPlayConfig == null) {
				rewardVideoAd?.showRewardVideoAd(activity, null)
			} else {
				rewardVideoAd?.showRewardVideoAd(activity, videoPlayConfig)
			}
		}
	}

	fun showAd() {
		showRewardVideo(null)
	}

	fun loadRewardVideo() {
		if (!posId.isNullOrEmpty()) {
			try {
				// posId must parse as a Long, for example "123" gives 123L; any other text leaves
				// the device-based default id in place.
				rewardAdId = posId!!.toLong()
			} catch (e: Exception) {
				// 非数字的 posId 沿用默认广告位
			}
		}

		val scene = KsScene.Builder(
			rewardAdId
		) // 此处传入代码位获取的posId
			.screenOrientation(1) // 支持横竖屏设置
			.build()
		val adManager = KsAdSDK.getLoadManager()
		adManager?.loadRewardVideoAd(scene, object : KsLoadManager.RewardVideoAdListener{
			override fun onError(code: Int, msg: String) {
			}

			override fun onRequestResult(adNumber: Int) {
			}

			override fun onRewardVideoAdLoad(list: MutableList<out KsRewardVideoAd>?) {
				// Only the first ad in the list is used; a null or empty list leaves nothing
				// shown.
				if (list != null && list.size > 0) {
					rewardVideoAd = list[0]
					showAd()
				}
			}

		})
	}
}
