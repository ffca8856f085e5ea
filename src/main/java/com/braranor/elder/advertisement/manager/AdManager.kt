/*
 * Loads feed ads for one page type, first from an HTTP ad API and, if that fails, from one of
 * several third-party ad SDKs. The first load, and any later load while no source URL is known,
 * calls loadAdConfig. loadAdConfig reads the stored config for adType, takes the API URL and its
 * query parameters, and passes the URL to the ApiAdLoader. When the API reports an error,
 * resolveAdPlatform alternates between the first and second entry of the SDK order list, and the
 * matching load method picks a slot id and starts an SDK loader on a coroutine. The nested
 * listener classes add non-empty results to this manager's primary or secondary pool, then pass
 * the result to the caller's listener.
 */
package com.braranor.elder.advertisement.manager

import android.content.Context
import android.net.Uri
import android.util.Log
import com.braranor.elder.advertisement.data.AdConfigData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ad.sdk.AdSdkManager
import app.ads.loader.AdLoader
import app.ads.loader.AdLoader.LoadListener
import app.ads.loader.ApiAdLoader
import app.ads.loader.CsjNativeExpressLoader
import app.ads.loader.CsjVideoVerticalLoader
import app.ads.loader.GdtNativeExpressLoader
import app.ads.loader.KsAdLoader
import app.ads.loader.KsFeedLoader
import app.ads.model.FeedAd
import app.db.DatabaseHolder
import app.util.DeviceInfo

/**
 * adType selects which stored config row loadAdConfig reads: 6 and 9 each use their own row, and
 * any other value uses row 7.
 */
class AdManager(
    val context: Context,
    val adType: Int
) : AdLoader(context) {
    val className = AdManager::class.java.name

    /**
     * Created in init while adSourceUrl is still empty; it only gets a real endpoint when
     * loadAdConfig calls setApiUrl.
     */
    var adLoader: ApiAdLoader? = null

    /**
     * Stays blank until a config with a non-blank ad_source_url is read, and load uses this blank
     * value as its signal to read the config again.
     */
    var adSourceUrl = ""
    /**
     * Set to "0" when the stored rules name this device's model; nothing in this class sets it
     * back to "1".
     */
    var rulesFlag = "1"

    /**
     * Index into sdkNames for the next SDK fallback; resolveAdPlatform flips it between 0 and 1,
     * and load reads it under the manager's lock.
     */
    var switchAdNum = 0
    /**
     * SDK fallback order parsed from the URL's sdk parameter, e.g. "CSJ|GDT" becomes [CSJ, GDT];
     * the previous list is kept when that parameter is blank.
     */
    private val sdkNames = ArrayList<String>()

    /**
     * Set true on the first KS load; not read anywhere in this class.
     */
    var isSdkLoaded = false

    /**
     * Slot ids taken from the config URL. When one is null, the matching default slot field below
     * is used: the first of each pair for orderNum 0 and the second otherwise.
     */
    var csjId: String? = null
    var csjId2: String? = null
    var csjSlot1 = "YOUR_CSJ_FEED_SLOT_ID"
    var csjSlot2 = "YOUR_CSJ_FEED_SLOT_ID"
    var ksId: String? = null
    var ksId2: String? = null
    var csjSmallVideoSlot1 = "YOUR_CSJ_DRAW_SLOT_ID_1"
    var csjSmallVideoSlot2 = "YOUR_CSJ_DRAW_SLOT_ID_2"
    var gdtId: String? = null
    var gdtId2: String? = null
    var gdtSlot1 = "YOUR_GDT_FEED_SLOT_ID"
    var gdtSlot2 = "YOUR_GDT_FEED_SLOT_ID"
    var ksSlot1 = "YOUR_KS_FEED_SLOT_ID"
    var ksSlot2 = "YOUR_KS_FEED_SLOT_ID"
    var ksSmallVideoSlot1 = "YOUR_KS_DRAW_SLOT_ID"
    var ksSmallVideoSlot2 = "YOUR_KS_DRAW_SLOT_ID"
    var msId: String? = null
    var msId2: String? = null
    var hcId: String? = null
    var hcId2: String? = null

    /**
     * Runs after the property initializers above, so the loader starts with an empty URL.
     */
    init {
        adLoader = ApiAdLoader(mContext, adSourceUrl)
    }

    // 在两个广告位之间切换，并返回该位置对应的广告平台名称
    fun resolveAdPlatform(count: Int): String {
        // Toggles from the given index: 0 gives 1, and any other value gives 0. Starting from 0,
        // the first fallback uses index 1, the next uses index 0, and so on.
        switchAdNum = if (0 == count) 1 else 0

        Log.i("LoadAd", "current mSwitchAdNum is : $switchAdNum")
        var adPlatform = ""

        // Example: with sdkNames [CSJ, GDT] and index 1 the result is GDT. With [CSJ] and index 1,
        // the else branch returns CSJ. With an empty list the result stays "", which load treats
        // as having no fallback.
        when {
            sdkNames.isNotEmpty() && sdkNames.size > switchAdNum -> {
                Log.i(
                    "AdManager",
                    "current sdk is not null 1, size :$sdkNames , orderNum : $switchAdNum , adName : ${sdkNames[switchAdNum]}"
                )

                adPlatform = sdkNames[switchAdNum] ?: return adPlatform
            }
            sdkNames.isEmpty() -> {
                Log.i("AdManager", "current sdk is null")
            }
            else -> {
                Log.i(
                    "AdManager",
                    "current sdk is not null 2, size :$sdkNames , orderNum : $switchAdNum , adName : ${sdkNames[0]}"
                )

                adPlatform = sdkNames[0] ?: return adPlatform
            }
        }
        return adPlatform
    }

    // 特定设备上按页面替换默认广告位
    private fun applyPageSlots(adPage: String) {
        // Only applies when DeviceInfo.isSousou() is true; otherwise the defaults keep their
        // current values. For CSJ, newsFeed and videoFeed get their own slots and every other page
        // gets the draw slots. The GDT and KS slots do not depend on the page, and the changes
        // remain for later loads on this instance.
        if (DeviceInfo.isSousou()) {
            csjSlot1 = when (adPage) {
                "newsFeed" -> "YOUR_CSJ_NEWS_FEED_SLOT_ID_1"
                "videoFeed" -> "YOUR_CSJ_VIDEO_FEED_SLOT_ID_1"
                else -> "YOUR_CSJ_DRAW_SLOT_ID_1"
            }
            csjSlot2 = when (adPage) {
                "newsFeed" -> "YOUR_CSJ_NEWS_FEED_SLOT_ID_2"
                "videoFeed" -> "YOUR_CSJ_VIDEO_FEED_SLOT_ID_2"
                else -> "YOUR_CSJ_DRAW_SLOT_ID_2"
            }
            gdtSlot1 = "YOUR_GDT_ALT_SLOT_ID_1"
            gdtSlot2 = "YOUR_GDT_ALT_SLOT_ID_2"
            ksSlot1 = "YOUR_KS_ALT_FEED_SLOT_ID"
            ksSlot2 = "YOUR_KS_ALT_FEED_SLOT_ID"
        }
    }

    /**
     * The blank check and loadAdConfig run together under the manager's lock, so concurrent first
     * loads do not both query the database; the query runs on the calling thread.
     */
    override fun load(channelName: String, pageFrom: String, loadListener: LoadListener?) {
        synchronized(this) {
            if (adSourceUrl.isBlank()) {
                loadAdConfig()
            }
        }

        // The API loader is always tried first; the SDK path below only starts from its onError.
        adLoader?.load(channelName, pageFrom, object : LoadListener {
            override fun onError(errCode: Int, msg: String?) {
                Log.i("LoadAd", "AdManager: Orbis API 广告加载失败，开始加载SDK广告。")
                val adPlatform: String
                val orderNum: Int
                // Choosing the platform and reading the index in one locked block keeps orderNum
                // matched to the index that chose adPlatform, even if another load flips it
                // immediately after.
                synchronized(this@AdManager) {
                    adPlatform = resolveAdPlatform(switchAdNum)
                    orderNum = switchAdNum
                }
                Log.i("LoadAd", "获取广告平台名称：$adPlatform")
                AdSdkManager.getInstance().initPlatform(adPlatform)

                if (adPlatform.isNotBlank()) {
                    // The chosen load method runs on a GlobalScope coroutine with the default
                    // dispatcher, not on the thread that received onError.
                    GlobalScope.launch {
                        when (adPlatform) {
                            "CSJ" -> loadCsjAd(channelName, pageFrom, orderNum, loadListener)
                            "GDT" -> loadGdtAd(channelName, pageFrom, orderNum, loadListener)
                            "KS" -> loadKsAd(channelName, pageFrom, orderNum, loadListener)
                            "MS" -> loadMsAd(channelName, orderNum, loadListener)
                            "HC" -> loadHcAd(channelName, orderNum, loadListener)
                        }
                    }
                } else {
                    // With no SDK configured, the caller receives the API's own error code and
                    // message.
                    loadListener?.onError(errCode, msg)
                }
            }

            // API results go straight to the caller without being added to either pool.
            override fun onLoadSuccess(ads: MutableList<out FeedAd>) {
                Log.i("LoadAd", "AdManager: Orbis API 广告加载成功。")
                loadListener?.onLoadSuccess(ads)
            }
        })
    }

    private fun loadCsjAd(
        channel: String, adPage: String, orderNum: Int, loadListener: LoadListener?
    ) {
        applyPageSlots(adPage) // 设备判断，按页面切换默认广告位
        // A config id takes priority over a default slot. orderNum 0 uses the first id and any
        // other value uses the second; smallVideoFeed uses the draw-video slots instead of the
        // feed slots.
        val adId = if (0 == orderNum) {
            if (adPage == "smallVideoFeed") {
                csjId ?: csjSmallVideoSlot1
            } else {
                csjId ?: csjSlot1
            }
        } else {
            if (adPage == "smallVideoFeed") {
                csjId2 ?: csjSmallVideoSlot2
            } else {
                csjId2 ?: csjSlot2
            }
        }

        // An empty id, e.g. a csjID parameter present with no value, makes the loader use its
        // no-id constructor instead.
        if (adPage == "smallVideoFeed") {
            val loader =
                if (adId.isNotEmpty()) CsjVideoVerticalLoader(mContext, adId) else CsjVideoVerticalLoader(
                    mContext
                )
            // Small-video results always go to the primary pool, whatever orderNum is.
            loader.load(
                channel,
                adPage, CsjSmallVideoListener(loadListener, this)
            )
        } else {
            val loader =
                if (adId.isNotEmpty()) CsjNativeExpressLoader(
                    mContext,
                    adId
                ) else CsjNativeExpressLoader(
                    mContext
                )
            loader.load(
                channel,
                adPage,
                CsjListener(loadListener, orderNum, this)
            )
        }
    }

    private fun loadGdtAd(
        channel: String, adPage: String, orderNum: Int, loadListener: LoadListener?
    ) {
        applyPageSlots(adPage)
        // Same id choice as CSJ feeds, but the id goes to the GDT loader without an empty check.
        val adId = if (0 == orderNum) gdtId ?: gdtSlot1 else gdtId2 ?: gdtSlot2
        val adLoader = GdtNativeExpressLoader(mContext, adId)

        adLoader.load(channel, adPage, GdtListener(loadListener, orderNum, this))
    }

    private fun loadKsAd(
        channel: String, adPage: String, orderNum: Int, loadListener: LoadListener?
    ) {
        if (!isSdkLoaded) {
            isSdkLoaded = true
        }
        applyPageSlots(adPage) // 设备判断，按页面切换默认广告位
        val adId = if (0 == orderNum) {
            if (adPage == "smallVideoFeed") {
                ksId ?: ksSmallVideoSlot1
            } else {
                ksId ?: ksSlot1
            }
        } else {
            if (adPage == "smallVideoFeed") {
                ksId2 ?: ksSmallVideoSlot2
            } else {
                ksId2 ?: ksSlot2
            }
        }

        // KS draw video for smallVideoFeed adds only to the primary pool; other pages use the feed
        // loader and choose the pool by orderNum.
        if (adPage == "smallVideoFeed") {
            val ksDrawLoader = KsAdLoader(mContext, adId)
            ksDrawLoader.load(channel, adPage, KsDrawVideoListener(loadListener, this))
        } else {
            val adLoader = KsFeedLoader(mContext, adId)
            adLoader.load(channel, adPage, KsListener(loadListener, orderNum, this))
        }
    }

    private fun loadMsAd(channel: String, orderNum: Int, loadListener: LoadListener?) {
    }

    private fun loadHcAd(channel: String, orderNum: Int, loadListener: LoadListener?) {
    }

    /**
     * Listener for CSJ vertical video: non-empty results join the primary pool, and the caller
     * then always receives the list, even when it is empty.
     */
    class CsjSmallVideoListener(
        private val loadListener: LoadListener?,
        private val manager: AdManager
    ) : LoadListener {
        override fun onError(errCode: Int, msg: String?) {
            loadListener?.onError(errCode, msg)
        }

        override fun onLoadSuccess(ads: MutableList<out FeedAd>) {
            if (ads.isNotEmpty()) {
                manager.addPrimaryAds(ads)
                Log.i(
                    "LoadAd",
                    "AdManager:CSJSV 广告加载成功并添加到广告池1成功，本次加载第一条内容：${ads[0].adView}"
                )
            }
            loadListener?.onLoadSuccess(ads)
        }
    }

    /**
     * Adds non-empty CSJ results to a pool chosen by adNum, before forwarding success: 0 goes to
     * the primary pool and any other value to the secondary pool. Errors pass through unchanged.
     */
    class CsjListener(
        private val loadListener: LoadListener?,
        private val adNum: Int,
        private val manager: AdManager
    ) : LoadListener {
        override fun onError(errCode: Int, msg: String?) {
            loadListener?.onError(errCode, msg)
        }

        override fun onLoadSuccess(ads: MutableList<out FeedAd>) {
            if (ads.isNotEmpty()) {
                if (0 == adNum) {
                    manager.addPrimaryAds(ads)
                    Log.i(
                        "LoadAd",
                        "AdManager: CSJ 广告加载成功并添加到广告池1成功，本次加载第一条内容：${ads[0].adView}"
                    )
                } else {
                    manager.addSecondaryAds(ads)
                    Log.i(
                        "LoadAd",
                        "AdManager: CSJ 广告加载成功并添加到广告池2成功，本次加载第一条内容：${ads[0].adView}"
                    )
                }
            }
            loadListener?.onLoadSuccess(ads)
        }
    }

    /**
     * Adds GDT results to the pools by adNum in the same way as CsjListener.
     */
    class GdtListener(
        private val loadListener: LoadListener?,
        private val adNum: Int,
        private val manager: AdManager
    ) : LoadListener {
        override fun onError(errCode: Int, msg: String?) {
            loadListener?.onError(errCode, msg)
        }

        override fun onLoadSuccess(ads: MutableList<out FeedAd>) {
            if (ads.isNotEmpty()) {
                if (0 == adNum) {
                    manager.addPrimaryAds(ads)
                    Log.i(
                        "LoadAd", "AdManager: GDT ad load success and insert pool1 ."
                    )
                } else {
                    manager.addSecondaryAds(ads)
                    Log.i(
                        "LoadAd",
                        "AdManager: GDT  ad load success and insert pool2 ."
                    )
                }
            }
            loadListener?.onLoadSuccess(ads)
        }
    }

    /**
     * Works like CsjSmallVideoListener for KS draw video, but also logs the error code and message
     * before forwarding them.
     */
    class KsDrawVideoListener(
        private val loadListener: LoadListener?,
        private val manager: AdManager
    ) : LoadListener {
        override fun onError(errCode: Int, msg: String?) {
            Log.i("LoadAd", "errorCode :$errCode ; msg :$msg")
            loadListener?.onError(errCode, msg)
        }

        override fun onLoadSuccess(ads: MutableList<out FeedAd>) {
            if (ads.isNotEmpty()) {
                manager.addPrimaryAds(ads)
                Log.i(
                    "LoadAd",
                    "AdManager:KSDrawVideoAd 广告加载成功并添加到广告池1成功，本次加载第一条内容：${ads[0].adView}"
                )
            }
            loadListener?.onLoadSuccess(ads)
        }
    }

    /**
     * Adds KS feed results to the pools by adNum in the same way as CsjListener.
     */
    class KsListener(
        private val loadListener: LoadListener?,
        private val adNum: Int,
        private val manager: AdManager
    ) : LoadListener {
        override fun onError(errCode: Int, msg: String?) {
            loadListener?.onError(errCode, msg)
        }

        override fun onLoadSuccess(ads: MutableList<out FeedAd>) {
            if (ads.isNotEmpty()) {
                if (0 == adNum) {
                    manager.addPrimaryAds(ads)
                    Log.i(
                        "LoadAd", "AdManager: KS ad load success and insert pool1 ."
                    )
                } else {
                    manager.addSecondaryAds(ads)
                    Log.i(
                        "LoadAd",
                        "AdManager: KS  ad load success and insert pool2 ."
                    )
                }
            }
            loadListener?.onLoadSuccess(ads)
        }
    }

    /**
     * Called only from load, under the manager's lock. A missing row leaves every field unchanged,
     * so the next load tries again.
     */
    private fun loadAdConfig() {
        Log.i("adType", "mAdType : $adType")
        var mAdsManager: AdConfigData.Admanagers?

        when (adType) {
            6 -> {
                Log.i("adType", "AD_TYPE_NEWS_FEED")
                mAdsManager = DatabaseHolder.database.adConfigDao().findAdManager(6)
            }
            9 -> {
                Log.i("adType", "AD_TYPE_SMALL_VIDEOS_FEED")
                mAdsManager = DatabaseHolder.database.adConfigDao().findAdManager(9)
            }
            else -> {
                Log.i("adType", "else")
                mAdsManager = DatabaseHolder.database.adConfigDao().findAdManager(7)
            }
        }

        if (mAdsManager != null) {
            // 规则中包含当前机型时不展示广告
            val rulesParams = mAdsManager.rules_params
            when {
                // This is a substring test: rules text containing the model string anywhere
                // matches. The early return leaves adSourceUrl blank, so the next load reads the
                // config again.
                !rulesParams.isNullOrBlank() && rulesParams.contains(DeviceInfo.DeviceDetails().model) -> {
                    rulesFlag = "0"
                    return
                }
            }
            val adUrl = mAdsManager.ad_source_url
            if (!adUrl.isNullOrBlank()) {
                adSourceUrl = adUrl
                val uri = Uri.parse(adUrl)
                val sdk = uri.getQueryParameter("sdk")

                Log.i("AdManager", "reloadApiUrl -> url : $adSourceUrl ,sdk : $sdk")


                // ccj / ks / gdt 的轮询顺序
                if (!sdk.isNullOrBlank()) {
                    // Replaced only when sdk is non-blank. getQueryParameter returns the decoded
                    // value, so sdk=KS|CSJ yields [KS, CSJ].
                    sdkNames.clear()
                    sdkNames.addAll(sdk.split("|"))
                }
                // Each id is overwritten on every read. A parameter missing from the new URL
                // therefore resets its id to null, and the default slot applies again.
                csjId = uri.getQueryParameter("csjID")
                csjId2 = uri.getQueryParameter("csjID2")
                ksId = uri.getQueryParameter("ksID")
                ksId2 = uri.getQueryParameter("ksID2")
                gdtId = uri.getQueryParameter("gdtID")
                gdtId2 = uri.getQueryParameter("gdtID2")

                msId = uri.getQueryParameter("msID")
                msId2 = uri.getQueryParameter("msID2")

                hcId = uri.getQueryParameter("hcID")
                hcId2 = uri.getQueryParameter("hcID2")

                // Only at this point does the API loader get a real endpoint.
                adLoader?.setApiUrl(adUrl)
            }
        }
    }
}
