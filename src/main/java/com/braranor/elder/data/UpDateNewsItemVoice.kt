/*
 * Carries a news channel, a music flag, an item id and an optional list of SmallNewsShowBean
 * through a Parcel. The CREATOR must read fields in exactly the order writeToParcel writes them:
 * three strings, then a presence int, then the list count and each bean.
 */
package com.braranor.elder.data

import android.os.Parcel
import android.os.Parcelable
import com.braranor.elder.ui.main.fragment.news.data.SmallNewsShowBean
import kotlinx.parcelize.parcelableCreator

data class UpDateNewsItemVoice(var newsChannel: String?, var musicFlag: String?, var item_id: String?, var idList: MutableList<SmallNewsShowBean>?) :
        Parcelable  {
    companion object CREATOR : Parcelable.Creator<UpDateNewsItemVoice> {
        override fun createFromParcel(parcel: Parcel): UpDateNewsItemVoice {
            return UpDateNewsItemVoice(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // presence flag, then element count, then each element
                    if (parcel.readInt() == 0) null else mutableListOf<SmallNewsShowBean>().apply {
                        // The count is read first, then each bean is rebuilt with the parcelize
                        // creator. This pairs with bean.writeToParcel below, so changing either
                        // side alone breaks decoding.
                        repeat(parcel.readInt()) { add(parcelableCreator<SmallNewsShowBean>().createFromParcel(parcel)) }
                    })
        }

        override fun newArray(size: Int): Array<UpDateNewsItemVoice?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(newsChannel)
        parcel.writeString(musicFlag)
        parcel.writeString(item_id)

        // A null list is written as 0, while a list is written as 1 and then its size, so an empty
        // list becomes (1, 0) and comes back empty rather than null.
        if (idList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idList!!.size)
            for (bean in idList!!) {
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
