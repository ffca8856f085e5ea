/*
 * Keeps two queues of loaded feed ads and hands them out one at a time. Subclasses implement
 * load() to ask an ad SDK for ads and report the outcome through LoadListener. Callers put those
 * results into the primary or secondary queue and later poll them. Polling first drops every ad
 * whose isValid() is false, so an expired ad is not returned. Only the poll methods lock on this;
 * the add and clear methods do not.
 */
package app.ads.loader

import android.content.Context
import app.ads.model.FeedAd

abstract class AdLoader(context: Context) {
    var mContext: Context = context
    private val primaryAds: MutableList<FeedAd> = mutableListOf()
    private val secondaryAds: MutableList<FeedAd> = mutableListOf()

    /**
     * Null or empty lists are ignored. Duplicates are kept and appended at the tail in the given
     * order.
     */
    fun addPrimaryAds(ads: MutableList<out FeedAd>?) {
        if (!ads.isNullOrEmpty()) {
            primaryAds.addAll(ads)
        }
    }

    fun addSecondaryAds(ads: MutableList<out FeedAd>?) {
        if (!ads.isNullOrEmpty()) {
            secondaryAds.addAll(ads)
        }
    }

    fun clearAds() {
        if (primaryAds.isNotEmpty()) {
            primaryAds.clear()
        }
        if (secondaryAds.isNotEmpty()) {
            secondaryAds.clear()
        }
    }

    /**
     * Removes and returns the oldest primary ad that is still valid, or null when none remain.
     * Example: with [expired A, B, C], A is dropped, B is returned and C stays queued.
     */
    fun pollPrimaryAd(): FeedAd? {
        synchronized(this) {
            if (primaryAds.isNotEmpty()) {
                // 移除已失效的广告
                val iterator = primaryAds.listIterator()
                while (iterator.hasNext()) {
                    if (iterator.next().isValid() == false) {
                        iterator.remove()
                    }
                }
                if (primaryAds.isNotEmpty()) {
                    return primaryAds.removeAt(0)
                }
            }
            return null
        }
    }

    /**
     * Follows the same rules as pollPrimaryAd, applied to the secondary queue.
     */
    fun pollSecondaryAd(): FeedAd? {
        synchronized(this) {
            if (secondaryAds.isNotEmpty()){
                // 移除已失效的广告
                val iterator = secondaryAds.listIterator()
                while (iterator.hasNext()) {
                    if (iterator.next().isValid() == false) {
                        iterator.remove()
                    }
                }
                if (secondaryAds.isNotEmpty()) {
                    return secondaryAds.removeAt(0)
                }
            }
            return null
        }
    }

    // 加载广告
    abstract fun load(channelName: String, pageFrom: String, loadListener: LoadListener?)

    // 广告加载成功或失败的回调
    interface LoadListener {
        fun onLoadSuccess(ads: MutableList<out FeedAd>)
        fun onError(errCode: Int, msg: String?)
    }
}
