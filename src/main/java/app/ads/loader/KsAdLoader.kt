/*
 * Loads 快手 draw ads for a place id and wraps each one as a FeedAd. The two-argument constructor
 * builds the KsScene, asking for 3 ads. load hands the scene to the SDK load manager together with
 * a KsDrawAdListener. That listener wraps every returned KsDrawAd in a KsDrawAdWrapper carrying
 * the channel and page names. It reports the list through onLoadSuccess, or onError code 5 when
 * nothing came back.
 */
package app.ads.loader

import android.content.Context
import android.util.Log
import app.ad.adapter.KsDrawAdWrapper
import app.ads.model.FeedAd
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

/**
 * 快手广告加载实现
 */
class KsAdLoader(val context: Context) : AdLoader(context) {

    /**
     * Set only by the two-argument constructor, so load needs an instance built that way.
     */
    private lateinit var scene: KsScene
    private var placeId = "YOUR_KS_POS_ID"

    constructor(context: Context, adPlaceId: String) : this(context) {
        // An empty id or the text "null" keeps the default. Any other id must be numeric text,
        // because it is parsed with toLong.
        placeId = if (adPlaceId.isNotEmpty() && adPlaceId != "null") adPlaceId else placeId
        scene = KsScene.Builder(placeId.toLong())
            .adNum(3).build()
    }

    override fun load(channelName: String, pageFrom: String, loadListener: LoadListener?) {
        val loadManager = KsAdSDK.getLoadManager()
        loadManager.loadDrawAd(
            scene,
            KsDrawAdListener(
                loadListener,
                this,
                channelName,
                pageFrom
            )
        )
    }

    /**
     * Holds the loader for its context and the channel and page names that are copied into each
     * wrapped ad.
     */
    private class KsDrawAdListener(
        private val listener: LoadListener?,
        private val loader: KsAdLoader,
        private val channelName: String,
        private val pageFrom: String
    ) : KsLoadManager.DrawAdListener {

        override fun onError(errorCode: Int, errorMsg: String?) {
            listener?.onError(errorCode, errorMsg)
        }

        override fun onDrawAdLoad(ads: MutableList<KsDrawAd>?) {
            Log.i("LoadAd", "p0 size : " + ads?.size)
            val adList: MutableList<FeedAd> = ArrayList()
            if (null != ads) {
                for (ksDrawAd in ads) {
                    adList.add(
                        KsDrawAdWrapper(
                            loader.context,
                            ksDrawAd,
                            channelName,
                            pageFrom
                        )
                    )
                }
            }
            // A null list and an empty list both end here as no fill.
            if (adList.isEmpty()) {
                listener?.onError(
                    5,
                    "广告无填充"
                )
            } else {
                listener?.onLoadSuccess(adList)
            }
        }
    }

}
