/*
 * Holds one feed news item, all fields nullable, and can pass through a Parcel. writeToParcel
 * writes the fields in declaration order, and the creator reads them back in that same order. Each
 * nullable Int or Boolean is preceded by a presence flag: 1 means the value follows, 0 means null.
 * Strings and the string list rely on Parcel's own null handling. Adding, removing or reordering a
 * field requires changing both methods in step.
 */
package com.braranor.elder.ui.main.fragment.news.data

import android.os.Parcel
import android.os.Parcelable

data class FeedNewsBean(
        var publisher_id: String?,
        var cover_url: List<String>?,
        var item_id: String?,
        var extra1: String?,
        var title: String?,
        var type: Int?,
        var content: String?,
        var url: String?,
        var score: Int?,
        var category_id: String?,
        var publish_time: String?,
        var tag: String?,
        var item_read_cnt: Int?,
        var scm: String?,
        var scm_url: String?,
        var isAd: Boolean?): Parcelable{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeedNewsBean> = object : Parcelable.Creator<FeedNewsBean> {
            override fun createFromParcel(source: Parcel): FeedNewsBean {
                // Kotlin evaluates arguments left to right, so each read takes the next value
                // written. For each nullable number the flag is read first, and the value is read
                // only if the flag is non-zero. For example, a null score was written as just 0,
                // so the next read goes straight to category_id.
                return FeedNewsBean(source.readString(), source.createStringArrayList(), source.readString(),

                        source.readString(), source.readString(),
                        (if(source.readInt()==0) null else source.readInt()),
                        source.readString(), source.readString(), (if(source.readInt()==0) null else source.readInt()), source.readString(), source.readString(),
                        source.readString(), (if(source.readInt()==0) null else source.readInt()),
                        source.readString(), source.readString(),
                        (if(source.readInt()==0) null else source.readInt()!=0))
            }

            override fun newArray(size: Int): Array<FeedNewsBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // In the outer block `it` is the Parcel, but inside each nested `?.let` it is the field
        // value, so those blocks write through dest explicitly.
        dest.let {
            it.writeString(publisher_id)
            it.writeStringList(cover_url)
            it.writeString(item_id)

            it.writeString(extra1)
            it.writeString(title)
            // writeInt returns Unit, which is never null, so the elvis branch runs only when type
            // itself is null. For example, type 5 writes 1 then 5.
            type?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
            it.writeString(content)
            it.writeString(url)
            score?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
            it.writeString(category_id)
            it.writeString(publish_time)
            it.writeString(tag)
            item_read_cnt?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
            it.writeString(scm)
            it.writeString(scm_url)
            isAd?.let {
                dest.writeInt(1)
                dest.writeInt(if(it)1 else 0)
            } ?: dest.writeInt(0)
        }
    }

}
