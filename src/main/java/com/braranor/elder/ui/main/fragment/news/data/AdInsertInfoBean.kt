/*
 * Carries an ad's slot position in the news list together with its NewsShowBean so both can pass
 * through a Parcel. The position int is written first and the content then writes itself. The
 * creator reads them back in that same order.
 */
package com.braranor.elder.ui.main.fragment.news.data

import android.os.Parcel
import android.os.Parcelable

/**
 *广告插入新闻列表的信息类
 */
data class AdInsertInfoBean(var adPos: Int, var adContent: NewsShowBean) : Parcelable{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AdInsertInfoBean> = object : Parcelable.Creator<AdInsertInfoBean> {
            override fun createFromParcel(source: Parcel): AdInsertInfoBean {
                // The `!!` throws NullPointerException if NewsShowBean's creator returns null.
                return AdInsertInfoBean(source.readInt(), NewsShowBean.CREATOR.createFromParcel(source)!!)
            }

            override fun newArray(size: Int): Array<AdInsertInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(adPos)
        adContent.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
