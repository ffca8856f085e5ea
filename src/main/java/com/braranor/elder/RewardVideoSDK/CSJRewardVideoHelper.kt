/*
 * Loads a rewarded video ad through the ByteDance open ad SDK and shows it as soon as the SDK
 * reports it cached, then calls `videoComplete` when the reward is verified. `loadForDirection`
 * settles the code id and calls `loadAd`, which builds an `AdSlot`, requests the ad and attaches
 * the nested listeners to it. `loadAd` and `RewardAdListener` share a one-element boolean array:
 * reward verification sets it, and `onAdClose` reads it to decide whether to warn the user.
 * `AppDownloadListener` writes the helper's `downloading` flag. Assign `videoComplete` before the
 * reward is verified, or the verification is only recorded in the flag.
 */
package com.braranor.elder.RewardVideoSDK

import android.util.Log
import androidx.fragment.app.FragmentActivity

import app.ad.sdk.CsjAdSdk
import app.boot.AppInit
import app.util.DeviceInfo
import app.util.ToastUtil

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class CSJRewardVideoHelper(val mActivity: FragmentActivity, var code: String?) {
    /**
     * Written only by `AppDownloadListener`: true once a download reports progress, false when it
     * goes idle.
     */
    private var downloading = false
    /**
     * Reset to false whenever a new ad loads, and set to true by either cache callback.
     */
    private var videoCached = false
    private var rewardVideoAd: TTRewardVideoAd? = null
    private var fullScreenAd: TTFullScreenVideoAd? = null
    /**
     * Chooses which of the two `AdSlot` shapes `loadAd` builds.
     */
    private var expressView = false
    /**
     * The default id is picked once, at construction, by `DeviceInfo.isSousou()`. `setCodeId` can
     * replace it, and so can a non-empty `code` during a vertical load.
     */
    private var codeId = if (DeviceInfo.isSousou()) "YOUR_CODE_ID_1" else "YOUR_CODE_ID_2"
    /**
     * `RewardAdListener` checks `isInitialized` before invoking this, so leaving it unset causes
     * no crash but gives no completion signal.
     */
    lateinit var videoComplete: () -> Unit
    /**
     * Null when `getAdManager()` returns null; in that case `loadAd` makes no request and reports
     * nothing.
     */
    private val adNative: TTAdNative? =
        CsjAdSdk.getAdManager()?.createAdNative(AppInit.context)

    companion object {
        private const val TAG = "GoldGoldGoldGold"
    }

    private fun loadAd(adCodeId: String, adOrientation: Int) {
        // The express variant also declares an accepted view size of 500 by 500.
        val adSlot: AdSlot = if (expressView) {
            AdSlot.Builder()
                .setCodeId(adCodeId)
                .setExpressViewAcceptedSize(
                    500f,
                    500f
                )
                .build()
        } else {
            AdSlot.Builder()
                .setCodeId(adCodeId)
                .build()
        }

        //回调方式调用广告。回调接口请求成功以后再展示
        val rewardPlayAgain = booleanArrayOf(false)
        // A new array is created on every load, so each ad's listener starts with the reward not
        // granted. The listener writes element 0 of this same array.
        if (adNative != null) {
            adNative.loadRewardVideoAd(
                adSlot,
                object : TTAdNative.RewardVideoAdListener {
                    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                        Log.e(TAG, "Callback 广告 广告--> onRewardVideoAdLoad")
                        videoCached = false
                        // The listeners are attached here, before caching completes, so the show
                        // started in `onRewardVideoCached(ad)` already reports to them.
                        rewardVideoAd = ad

                        rewardVideoAd?.setRewardAdInteractionListener(
                            RewardAdListener(
                                rewardPlayAgain,
                                this@CSJRewardVideoHelper
                            )
                        )
                        // This listener only logs the play-again events.
                        rewardVideoAd?.setRewardPlayAgainInteractionListener(RewardPlayAgainListener())
                        rewardVideoAd?.setDownloadListener(AppDownloadListener(this@CSJRewardVideoHelper))
                    }

                    override fun onRewardVideoCached() {
                        Log.e(TAG, "Callback  广告 广告--> onRewardVideoCached")
                        videoCached = true
                    }

                    // Only this overload shows the ad, using the cached instance and a custom
                    // scene. The no-argument overload just sets the flag.
                    override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                        Log.e(TAG, "Callback 广告 广告--> onRewardVideoCached")
                        videoCached = true
                        ad.showRewardVideoAd(
                            mActivity,
                            TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                            "scenes_test"
                        )
                    }

                    // Failures are only logged: the caller gets no callback and `videoComplete` is
                    // not run.
                    override fun onError(code: Int, message: String) {
                        Log.e(TAG, "Callback 广告--> onError: $code, $message")
                    }
                })
        }

    }

    fun loadForDirection(direction: Direction) {
        when (direction) {
            Direction.VERTICAL -> {
                // A non-empty `code` wins on every vertical load, even over an id from
                // `setCodeId`. For example, with `code` = "" the current `codeId` is kept.
                if (code != null && code!!.isNotEmpty()) {
                    codeId = code.toString()
                }
                Log.i("mCodeId======", codeId + "")
                loadAd(codeId, 1)
            }
            Direction.HORIZONTAL -> {
            }
        }
    }

    /**
     * A null id is ignored and the current one stays.
     */
    fun setCodeId(codeID: String?) {
        if (codeID != null) {
            codeId = codeID
        }
    }

    enum class Direction {
        HORIZONTAL, VERTICAL
    }

    /**
     * Handles the shown ad's events. It needs the helper so it can reach `videoComplete`, and the
     * shared array so it can record the reward.
     */
    class RewardAdListener(
        private val rewardPlayAgain: BooleanArray,
        private val helper: CSJRewardVideoHelper
    ) : TTRewardVideoAd.RewardAdInteractionListener {

        override fun onAdShow() {
        }

        override fun onAdVideoBarClick() {
        }

        /**
         * Closing before a verified reward shows the "not finished, no reward" toast. Closing
         * after `onRewardVerify(true)` shows nothing.
         */
        override fun onAdClose() {
            if (!rewardPlayAgain[0]) {
                ToastUtil.showToast(AppInit.context, "视频未播放完，无法领取奖励")
            }
            Log.e("GoldGoldGoldGold", "Callback 广告 广告--> onAdCloseonAdClose")
        }

        override fun onVideoComplete() {
            Log.e("GoldGoldGoldGold", "Callback 广告 广告--> onVideoCompleteonVideoComplete")
        }

        override fun onVideoError() {}
        override fun onRewardVerify(
            rewardVerify: Boolean,
            rewardAmount: Int,
            rewardName: String,
            errorCode: Int,
            errorMsg: String
        ) {
            //视频播放完成回调，验证激励有效性
            if (rewardVerify) {
                // Set before the callback runs, so a close that follows finds the reward already
                // recorded.
                rewardPlayAgain[0] = true
                if (helper::videoComplete.isInitialized) {
                    helper.videoComplete.invoke()
                }
            }
            val logString = ("verify:"
                    + rewardVerify
                    + " amount:"
                    + rewardAmount
                    + " name:"
                    + rewardName
                    + " errorCode:"
                    + errorCode
                    + " errorMsg:"
                    + errorMsg)
        }

        override fun onSkippedVideo() {}
    }

    /**
     * Every callback here only logs, so play-again events never touch the helper.
     */
    class RewardPlayAgainListener : TTRewardVideoAd.RewardAdInteractionListener {

        override fun onAdShow() {
            Log.d("GoldGoldGoldGold", "Callback --> rewardPlayAgain show")
        }

        override fun onAdVideoBarClick() {
            Log.d("GoldGoldGoldGold", "Callback --> rewardPlayAgain bar click")
        }

        override fun onAdClose() {
            Log.d("GoldGoldGoldGold", "Callback --> rewardPlayAgain close")
        }

        override fun onVideoComplete() {
            Log.d("GoldGoldGoldGold", "Callback --> rewardPlayAgain complete")
        }

        override fun onVideoError() {
            Log.e("GoldGoldGoldGold", "Callback --> rewardPlayAgain error")
        }

        override fun onRewardVerify(
            rewardVerify: Boolean,
            rewardAmount: Int,
            rewardName: String,
            errorCode: Int,
            errorMsg: String
        ) {
            //视频播放完成回调，验证激励有效性
            Log.e(
                "GoldGoldGoldGold", "Callback --奖励验证回调> " +
                        "rewardPlayAgain verify:" +
                        rewardVerify +
                        " amount:" +
                        rewardAmount +
                        " name:" +
                        rewardName +
                        " errorCode:" +
                        errorCode +
                        " errorMsg:" +
                        errorMsg
            )
        }

        override fun onSkippedVideo() {
            //视频播放跳过回调
            Log.e("GoldGoldGoldGold", "Callback --> rewardPlayAgain has onSkippedVideo")
        }
    }

    /**
     * Nested in the helper, so it can write the helper's private `downloading` field.
     */
    class AppDownloadListener(private val helper: CSJRewardVideoHelper) : TTAppDownloadListener {

        override fun onIdle() {
            helper.downloading = false
        }

        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
            // Only the first progress report flips the flag; later reports change nothing.
            if (!helper.downloading) {
                helper.downloading = true
            }
        }

        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}
        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}
        override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
            Log.d("DownloadListener", "onDownloadFinished==totalBytes=$totalBytes,fileName=$fileName,appName=$appName")
        }

        override fun onInstalled(fileName: String, appName: String) {
            Log.d("DownloadListener", "onInstalled==,fileName=$fileName,appName=$appName")
        }
    }
}
