/*
 * Room entity in the PlayNews table, keyed by item_id, that can also be passed between Android
 * components as a Parcelable.
 */
package com.braranor.elder.ui.main.fragment.news.data

import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

@Entity(tableName = "PlayNews", primaryKeys = ["item_id"])
@Parcelize
data class SmallNewsShowBean(
    @NonNull var channelName: String,
    @NonNull var item_id: String,
    var image_url: String?
) : Parcelable
