/*
 * Base class for ad loaders. Subclasses implement loadAd and report results through
 * OnAdLoadListener. Callers can keep loaded ads in two separate first-in, first-out pools. Ads are
 * added with addAdsToPool1 or addAdsToPool2 and taken out one at a time, and invalid ads are
 * pruned on each take. clear empties both pools.
 */
package com.braranor.elder.advertisement.loader

import android.content.Context
import com.braranor.elder.advertisement.manager.NativeAdImpl

/**
 * PACKAGE_NAME: com.braranor.elder.advertisement.loader
 */
abstract class BaseAdLoader constructor(context: Context) {
    protected var mContext: Context = context
    private val mAdsPool: MutableList<NativeAdImpl> = ArrayList()
    private val mAdsPool2: MutableList<NativeAdImpl> = ArrayList()


    /**
     * Null or empty lists are ignored. Unlike the getters, adding is not synchronized on the
     * loader.
     */
    fun addAdsToPool1(ads: List<NativeAdImpl>?) {
        if (ads != null && ads.isNotEmpty()) {
            mAdsPool.addAll(ads)
        }
    }

    fun addAdsToPool2(ads: List<NativeAdImpl>?) {
        if (ads != null && ads.isNotEmpty()) {
            mAdsPool2.addAll(ads)
        }
    }

    fun getAdFromPool1(): NativeAdImpl? {
        synchronized(this) {
            if (mAdsPool.isNotEmpty()) {
                val listIterator = mAdsPool.listIterator()
                while (listIterator.hasNext()) {
                    val nativeAdImpl = listIterator.next()
                    // Only an explicit false removes an ad; an ad whose isValid is null stays in
                    // the pool.
                    if (nativeAdImpl.isValid == false) {
                        listIterator.remove()
                    }
                }
                if (mAdsPool.isNotEmpty()) {
                    // Returns the oldest remaining ad. For example, a pool of [A (invalid), B, C]
                    // returns B and leaves [C].
                    return mAdsPool.removeAt(0)
                }
            }
            return null
        }
    }

    fun getAdFromPool2(): NativeAdImpl? {
        synchronized(this) {
            if (mAdsPool2.isNotEmpty()) {
                val listIterator = mAdsPool2.listIterator()
                while (listIterator.hasNext()) {
                    val nativeAdImpl = listIterator.next()
                    if (nativeAdImpl.isValid == false) {
                        listIterator.remove()
                    }
                }
                if (mAdsPool2.isNotEmpty()) {
                    return mAdsPool2.removeAt(0)
                }
            }
            return null
        }
    }

    fun clear(){
        if (mAdsPool.isNotEmpty()) {
            mAdsPool.clear()
        }
        if (mAdsPool2.isNotEmpty()) {
            mAdsPool2.clear()
        }
    }

    /**
     * Results arrive only through loadListener; putting them into a pool is up to the caller.
     */
    abstract fun loadAd(channelName: String, pageFrom: String, loadListener: OnAdLoadListener?)

    interface OnAdLoadListener {
        fun onLoadSuccess(ads: List<NativeAdImpl>?)
        fun onError(errCode: Int, msg: String?)
    }
}
