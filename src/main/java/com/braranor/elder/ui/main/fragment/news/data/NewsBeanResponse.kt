/*
 * A news or video feed item that is both a Room row in the NewsFeedData table and a Parcelable.
 * Room builds and stores it through its primary constructor. The Parcel path goes through
 * writeToParcel and CREATOR.createFromParcel, which must agree on field order because a Parcel
 * holds values by position, not by name. Ad flags, layout type and cover images share the same row
 * as the news content, so one type carries both articles and ads through the feed.
 */
package com.braranor.elder.ui.main.fragment.news.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.braranor.elder.advertisement.data.dataConvert.DateConverters
import com.braranor.elder.advertisement.data.dataConvert.StringTypeConverter
import java.sql.Date

@Entity(tableName = "NewsFeedData")
@TypeConverters(StringTypeConverter::class, DateConverters::class)
data class NewsBeanResponse(
    @PrimaryKey(autoGenerate = true) var id:Int,
    var publisher_id: String?,
    var cover_url: String?,
    var item_id: String,
    var extra1: String?,
    var title: String?,
    var type: Int,
    var content: String?,
    var url: String?,
    var score: String?,
    var category_id: String?,
    var publish_time: String?,
    var tag: String?,
    var item_read_cnt: Int,
    var context: String?,
    var source: String?,
    var adPlatform: String?,
    var scm: String?,
    var scm_url: String?,
    var isAd: Boolean = false,
    var adInteractionType: Int,
    var adType: Int,
    var isTopPosition: Boolean = false,
    var coverUrls: List<String>?,
    var disPlayType: Int,
    var last_time:Date,
    var channelName:String,
    var videoTag:String?
):Parcelable {

    /**
     * Writes every constructor property in declaration order, and createFromParcel reads them back
     * in the same sequence. Adding, removing or reordering a field on one side only shifts every
     * later value. Booleans go in as ints, so isAd = true becomes 1. last_time is written as a
     * Serializable, not a long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(publisher_id)
        parcel.writeString(cover_url)
        parcel.writeString(item_id)
        parcel.writeString(extra1)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeString(content)
        parcel.writeString(url)
        parcel.writeString(score)
        parcel.writeString(category_id)
        parcel.writeString(publish_time)
        parcel.writeString(tag)
        parcel.writeInt(item_read_cnt)
        parcel.writeString(context)
        parcel.writeString(source)
        parcel.writeString(adPlatform)
        parcel.writeString(scm)
        parcel.writeString(scm_url)
        parcel.writeInt(if (isAd) 1 else 0)
        parcel.writeInt(adInteractionType)
        parcel.writeInt(adType)
        parcel.writeInt(if (isTopPosition) 1 else 0)
        parcel.writeStringList(coverUrls)
        parcel.writeInt(disPlayType)
        parcel.writeSerializable(last_time)
        parcel.writeString(channelName)
        parcel.writeString(videoTag)
    }

    /**
     * Returns 0 because no property is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Rebuilds the item positionally from the Parcel. item_id and channelName are forced non-null
     * with !!, so a Parcel carrying null there throws. A Parcel with null for last_time throws at
     * the cast as well. Any nonzero int decodes to true for isAd and isTopPosition.
     */
    companion object CREATOR : Parcelable.Creator<NewsBeanResponse> {
        override fun createFromParcel(parcel: Parcel): NewsBeanResponse {
            return NewsBeanResponse(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        /**
         * Supplies a typed array of nulls, which the Parcelable contract needs to unparcel arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<NewsBeanResponse?> {
            return arrayOfNulls(size)
        }
    }
}
