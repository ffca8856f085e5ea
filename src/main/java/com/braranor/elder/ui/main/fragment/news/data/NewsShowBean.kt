/*
 * Holds one news-feed item, either an article or a feed ad, and passes it between components as a
 * Parcelable. mapNewsResponseBean fills in the cover list, display type and source on a
 * NewsBeanResponse in place. mapNewsShowBean then copies those fields into a new item, and
 * mapAdShowBean wraps a FeedAd with isAd set. writeToParcel and CREATOR must handle the same
 * fields in the same order, and each nullable Boolean, Int or nested bean is preceded by a 0/1
 * presence flag.
 */
package com.braranor.elder.ui.main.fragment.news.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.ads.model.FeedAd
import java.sql.Date

/**
 * Every property is mutable and has a default, so the mappers start from NewsShowBean() and assign
 * fields one at a time.
 */
data class NewsShowBean(
    var images: List<String>? = null,
    var isTopPosition: Boolean? = false,
    var publishTime: String? = "",
    var displayType: Int? = -1,
    var adDisplay: Int? = -1,
    var source: String? = "",
    var content: String? = "",
    var title: String? = "",
    var url: String? = "",
    var umeNews: NewsBeanResponse? = null,
    var contentId: String? = "",
    var playStatus: String = "musicPause",
    var isAd:Boolean? = false,
    var isReport: Boolean? = false,
    var isClicked: Boolean? = false
) : Parcelable {
    /**
     * Because it is declared in the body, it is left out of equals, hashCode, copy and toString,
     * and writeToParcel never writes it, so an item rebuilt from a parcel has it null.
     */
    var nativeAdImpl: FeedAd? = null

    override fun toString(): String {
        return "{isAd:$isAd,displayType:$displayType,title:$title}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(images)
        // A nullable value is written as 0 for null, or as 1 followed by the value; for example,
        // true becomes 1, 1.
        if (isTopPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTopPosition!!) 1 else 0)
        }
        parcel.writeString(publishTime)
        if (displayType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(displayType!!)
        }
        if (adDisplay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adDisplay!!)
        }
        parcel.writeString(source)
        parcel.writeString(content)
        parcel.writeString(title)
        parcel.writeString(url)
        if (umeNews == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested bean writes its fields inline, so CREATOR must pass the same parcel to
            // NewsBeanResponse.CREATOR at exactly this point.
            umeNews!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(contentId)
        parcel.writeString(playStatus)
        if (isAd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAd!!) 1 else 0)
        }
        if (isReport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReport!!) 1 else 0)
        }
        if (isClicked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isClicked!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NewsShowBean> = object : Parcelable.Creator<NewsShowBean> {
            override fun createFromParcel(parcel: Parcel): NewsShowBean {
                return NewsShowBean(
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else NewsBeanResponse.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<NewsShowBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * 广告转NewsBean
         */
        fun mapAdShowBean(_nativeAdImpl: FeedAd?): NewsShowBean {
            val newsBean = NewsShowBean()
            // A null ad yields a default item with isAd false and no images.
            _nativeAdImpl?.let {
                newsBean.nativeAdImpl = it
                newsBean.images = it.imgs
                newsBean.isTopPosition = false
                newsBean.displayType = it.displayType
                // adDisplay takes the ad's displayType, so both fields start out equal.
                newsBean.adDisplay = it.displayType
                newsBean.source = it.source
                newsBean.content = it.desc
                newsBean.title = it.title
                newsBean.url = it.url
                newsBean.isAd = true
            }
            return newsBean
        }


        /**
         * 补全NewsBeanResponse的封面列表、展示类型和来源
         */
        fun mapNewsResponseBean(umeNewsBean: NewsBeanResponse): NewsBeanResponse {
            // The method changes the passed object and returns that same object; last_time records
            // the moment of mapping.
            umeNewsBean.last_time = Date(System.currentTimeMillis())
            // For example, "a.jpg;b.jpg" gives two covers, a null cover_url leaves coverUrls null,
            // and an empty string splits into one empty entry.
            umeNewsBean.coverUrls = umeNewsBean.cover_url?.split(";")
            // 展示类型由新闻类型决定，部分类型再看封面数量或视频标记
            umeNewsBean.disPlayType = when (umeNewsBean.type) {
                1,
                3,
                4,
                11,
                32,
                33,
                41,
                42 -> {
                    // For these types, a null or empty list gives 4, one or two covers give 5, and
                    // three or more give 6.
                    umeNewsBean.coverUrls?.let {
                        if (it.size <= 2) {
                            if (it.isNotEmpty()) 5
                            else 4

                        } else {
                            6
                        }
                    }?:4
                }
                2 , 22-> 6
                21 -> 7
                5, 51, 54
                -> {
                    // Video types pick their layout by videoTag: "2" gives 12, "3" gives 11, and
                    // anything else, null included, gives 8.
                    when (umeNewsBean.videoTag) {
                        "2" -> 12
                        "3" -> 11
                        else -> 8
                    }
                }
                53 -> 9
                else -> 0
            }
            // A non-empty publisher_id replaces source; otherwise source is kept.
            umeNewsBean.source = if (TextUtils.isEmpty(umeNewsBean.publisher_id)) umeNewsBean.source else umeNewsBean.publisher_id
            return umeNewsBean
        }

        /**
         * UmeNewsBean转newsBean
         */
        fun mapNewsShowBean(umeNewsBean: NewsBeanResponse?): NewsShowBean {
            val newsBean = NewsShowBean()
            umeNewsBean?.let {
                // images and displayType come from coverUrls and disPlayType, which
                // mapNewsResponseBean fills, so that call should come first; adDisplay stays -1
                // and playStatus stays "musicPause".
                newsBean.images = it.coverUrls
                newsBean.isTopPosition = it.isTopPosition
                newsBean.publishTime = it.publish_time
                newsBean.displayType = it.disPlayType
                newsBean.source = it.source
                newsBean.title = it.title
                newsBean.url = it.url
                newsBean.umeNews = it
                newsBean.contentId = it.item_id
                newsBean.content = it.content
                newsBean.isAd = it.isAd
            }
            return newsBean
        }

        /**
         * 复制NewsShowBean
         */
        fun mapNewsShowBean(umeNewsBean: NewsShowBean?): NewsShowBean {
            val newsBean = NewsShowBean()
            umeNewsBean?.let {
                // This is a shallow copy: images and umeNews are shared references, while isAd,
                // adDisplay, playStatus, isReport, isClicked and nativeAdImpl keep their defaults.
                newsBean.images = it.images
                newsBean.isTopPosition = it.isTopPosition
                newsBean.publishTime = it.publishTime
                newsBean.displayType = it.displayType
                newsBean.source = it.source
                newsBean.title = it.title
                newsBean.url = it.url
                newsBean.umeNews = it.umeNews
                newsBean.contentId = it.contentId
                newsBean.content=it.content
            }
            return newsBean
        }


    }
}
