/*
 * Room entity holding one string value per unique data_key.
 */
package com.braranor.umelibrary.data

import androidx.room.Entity

@Entity(primaryKeys = ["data_key"])
data class BasicLocalData(
    var data_key:String,
    var data_value:String
)
