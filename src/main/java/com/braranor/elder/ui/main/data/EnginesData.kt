/*
 * Parcelable holder for result and error codes plus two nullable lists of Engine entries, which
 * may themselves contain null elements.
 */
package com.braranor.elder.ui.main.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EnginesData(
    var res: Int?,
    var errcode: String?,
    var engines: List<Engine?>?,
    var voice_engines: List<Engine?>?
) : Parcelable {

    /**
     * Engine must be Parcelable too, so Parcelize can write the list items.
     */
    @Parcelize
    data class Engine(
            var suggest_url: String?,
            var encode: String?,
            var isDefault: Boolean?,
            var favicon: String?,
            var name: String?,
            var domain: String?,
            var url: String?
    ) : Parcelable
}
