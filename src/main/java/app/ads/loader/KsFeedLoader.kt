/*
 * Requests Kuaishou feed ads, one per request, and wraps each as a KsFeedAdWrapper tagged with the
 * caller's channel and page. The two-argument constructor fixes the placement id and builds the
 * KsScene. load() needs that constructor to have run, because ksScene is lateinit. Each load()
 * creates its own KsFeedListener, so concurrent requests report to their own callers.
 */
package app.ads.loader

import android.content.Context
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import app.ad.adapter.KsFeedAdWrapper

// 快手模板广告loader
class KsFeedLoader(val context: Context) : AdLoader(context) {
    private lateinit var ksScene: KsScene
    private var placeId = "0000000000"


    public constructor(context: Context, adPlaceId: String) : this(context) {
        // An empty id or the text "null" keeps the default. The id must be numeric, since toLong()
        // throws NumberFormatException otherwise.
        this.placeId = if (adPlaceId.isEmpty() || adPlaceId == "null") this.placeId else adPlaceId
        ksScene = KsScene.Builder(placeId.toLong())
                .adNum(1)   //请求1条广告
                .build()
    }

    override fun load(channelName: String, pageFrom: String, loadListener: LoadListener?) {
        KsAdSDK.getLoadManager()
                .loadFeedAd(
                        ksScene,
                        KsFeedListener(
                                loadListener,
                                this,
                                channelName, pageFrom
                        )
                )
    }

    class KsFeedListener(val loadListener: LoadListener?,
                         val loader: KsFeedLoader,
                         val channelName: String,
                         val pageFrom: String): KsLoadManager.FeedAdListener{

        /**
         * Forwards the SDK error code and message unchanged.
         */
        override fun onError(errCode: Int, msg: String?) {
            loadListener?.onError(errCode, msg)
        }

        /**
         * A null or empty list ends in onError with code 5 (no fill). Otherwise onLoadSuccess
         * receives one wrapper per ad.
         */
        override fun onFeedAdLoad(ads: MutableList<KsFeedAd>?) {
            val result = mutableListOf<KsFeedAdWrapper>()
            if (ads != null){
                for (ad in ads) {
                    result.add(KsFeedAdWrapper(loader.context, ad, channelName, pageFrom))
                }
            }
            if (result.isNotEmpty()){
                loadListener?.onLoadSuccess(result)
            }else{
                loadListener?.onError(5, "广告无填充")
            }
        }
    }
}
