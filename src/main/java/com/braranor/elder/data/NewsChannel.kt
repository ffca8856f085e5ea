/*
 * Parcelable response with a success flag, a message and a list of parcelable channel categories.
 */
package com.braranor.elder.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsChannel(
    var success: Boolean,
    var message: String?,
    var categories: List<Categories>?
) : Parcelable {
    @Parcelize
    data class Categories(
        var viewFlag: Int?,
        var hotListFlag: Int?,
        var name: String?,
        var sceneId: String?,
        var version: String?,
        var channel: String?,
        var h5Url: String?,
        var ranking: Int?
    ) : Parcelable {
        /**
         * Builds a category from name and ranking alone, setting viewFlag to 0, hotListFlag to -1
         * and the other strings empty.
         */
        constructor(name: String?, ranking: Int?) : this(
            0, -1, name, "", "",
            "", "", ranking
        )
    }
}
