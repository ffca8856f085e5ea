/*
 * Room table row keyed by tab name, pairing it with an optional URL.
 */
package com.braranor.elder.ui.main.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TabDataItem")
data class TabDataItem(
    @PrimaryKey var name: String,
    var url : String?,
)
