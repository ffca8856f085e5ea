/*
 * Subclass of `ej` that forwards its chapter and timestamp calls to the `eu` component obtained
 * through `e()`. `z` starts a rewarded video through `eu` and relays the video's events to
 * inherited methods. On close, the message shown depends on `eu`'s `q()` result.
 */
package com.bytedance.novel.pangolin.commercialize.oppo.page

import com.bykv.vk.openvk.TTRdVideoObject
import com.bytedance.novel.ad.NovelExcitingAd
import com.bytedance.novel.ad.NovelPageAd
import com.bytedance.novel.data.item.NovelChapterDetailInfo
import com.bytedance.novel.proguard.cj
import com.bytedance.novel.proguard.cp
import com.bytedance.novel.proguard.ej
import com.bytedance.novel.proguard.eu
import com.bytedance.novel.proguard.ij

import h.h.a.a.b_2

/**
 * All constructor arguments are passed unchanged to `ej`.
 */
open class a_2(client: b_2, pageAd: NovelPageAd, ad: NovelExcitingAd?, chapterDetailInfo: NovelChapterDetailInfo, site: Int)
    : ej(client, pageAd, ad, chapterDetailInfo, site) {
    /**
     * Both timestamp overloads delegate to `eu.d`; this one also passes the chapter id.
     */
    override fun a(chapterId: String, timestamp: Int) {
        e().a(eu::class.java).d(chapterId, timestamp)
    }

    override fun b(timestamp: Int) {
        e().a(eu::class.java).d(timestamp)
    }

    override fun y(): Boolean {
        // The result comes straight from `eu.c`, given the current item id from `d()` and the
        // value of `b()`.
        return e().a(eu::class.java).c(d().itemId, b())
    }

    override fun z() {
        val activity = cp.b(e())?.activity
        // If no activity is available, the method logs and returns before `n()`, the video and
        // `v()`, so none of them happen.
        if (activity == null) {
            cj.a.a("NovelSdk.ad.BaseChapterAdLine", "click exciting video error:activity is null")
            return
        }
        n()
        // `n()` runs before the video is requested through `eu`, and `v()` runs after that call
        // returns.
        e().a(eu::class.java).a(activity, object:TTRdVideoObject.RdVrInteractionListener {
            override fun onShow() {
                cj.a.b("NovelSdk.ad.BaseChapterAdLine", "onAdShow")
                t()
            }

            override fun onVideoBarClick() {
                cj.a.b("NovelSdk.ad.BaseChapterAdLine", "onAdVideoBarClick")
            }

            override fun onClose() {
                cj.a.b("NovelSdk.ad.BaseChapterAdLine", "onAdClose")
                // The three values are reported before the toast. The toast text comes from `q()`,
                // and a null `A()` puts "null" into the minute count.
                a(j(), l(), m())
                if (e().a(eu::class.java).q()) {
                    ij.a.a(e().t(), "已开启${A()?.freeDuration}分钟无广告畅读")
                }else{
                    ij.a.a(e().t(), "未看完视频，免广告失败")
                }
            }
            override fun onVideoComplete() {
                cj.a.b("NovelSdk.ad.BaseChapterAdLine", "onVideoComplete")
            }

            override fun onSkippedVideo() {
                cj.a.b("NovelSdk.ad.BaseChapterAdLine", "onSkippedVideo")
            }

            override fun onVideoError() {
                cj.a.b("NovelSdk.ad.BaseChapterAdLine", "onVideoError")
                // Errors are reported with the fixed code -2.
                a(-2, "video error")
            }

            override fun onRdVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?) {
                cj.a.b("NovelSdk.ad.BaseChapterAdLine", "onRewardVerify3 $rewardVerify")
                // The three-argument form forwards only the verify flag.
                a(rewardVerify)
            }

            override fun onRdVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String) {
                cj.a.b("NovelSdk.ad.BaseChapterAdLine", "onRewardVerify5 $rewardVerify,error=$errorCode,msg=$errorMsg")
                // The five-argument form also passes the error code and message on through the `a`
                // overloads.
                a(rewardVerify)
                a(errorCode)
                a(errorMsg)
            }
        })
        v()
    }
}
