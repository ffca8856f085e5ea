/*
 * Room entity that stores video channel data as key/value rows, with one row per data_key.
 */
package com.braranor.elder.data

import androidx.room.Entity

@Entity(tableName = "VideoChannel",
    primaryKeys = ["data_key"]
)
class VideoChannelDB(var data_key:String,var data_value:String?)
