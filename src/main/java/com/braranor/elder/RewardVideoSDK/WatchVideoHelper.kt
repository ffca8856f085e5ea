/*
 * Plays a rewarded video ad through one of three ad SDKs, chosen by query parameters on the
 * configured source URL. playRewardVideo initializes that platform, builds the matching helper and
 * forwards its completion to mVideoComplete.
 */
package com.braranor.elder.RewardVideoSDK

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.ad.reward.GdtRewardVideoAd
import app.ad.reward.KsRewardVideoHelper
import app.ad.sdk.AdSdkManager
import com.braranor.elder.advertisement.data.AdConfigData

class WatchVideoHelper(mActivity: FragmentActivity, var taskWatchVideoConfig: AdConfigData.Admanagers){
    /**
     * Assign before the ad finishes; each helper callback checks initialization, so an unset
     * callback is skipped instead of throwing.
     */
    lateinit var mVideoComplete:()->Unit
    val activity = mActivity
    fun playRewardVideo(){

        val uri = Uri.parse(taskWatchVideoConfig.ad_source_url)
        var sdk = uri.getQueryParameter("sdk")
        // A missing or empty sdk parameter falls back to GDT, so "...?sdkID=123" loads a GDT ad.
        if (sdk.isNullOrEmpty()){
            sdk = "GDT"
        }
        // Passed to the helper as-is, including null when the parameter is absent.
        val sdkID = uri.getQueryParameter("sdkID")

        AdSdkManager.getInstance().initPlatform(sdk)
        // Any other sdk value still initializes the platform but loads no ad.
        when(sdk){
            "CSJ" ->{
                val helper = CSJRewardVideoHelper(activity,sdkID)
                helper.videoComplete = {
                    if (::mVideoComplete.isInitialized) {
                        mVideoComplete()
                    }
                }
                helper.loadForDirection(CSJRewardVideoHelper.Direction.VERTICAL)
            }
            "KS" ->{
                val helper = KsRewardVideoHelper(activity,sdkID)
                helper.videoComplete = {
                    if (::mVideoComplete.isInitialized) {
                        mVideoComplete()
                    }
                }
                helper.loadRewardVideo()
            }
            "GDT" ->{
                val helper = GdtRewardVideoAd(activity,sdkID)
                helper.videoComplete = {
                    if (::mVideoComplete.isInitialized) {
                        mVideoComplete()
                    }
                }
                helper.loadAd()
            }
        }

    }
}
