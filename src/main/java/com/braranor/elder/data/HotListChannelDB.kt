package com.braranor.elder.data

import androidx.room.Entity

/**
 * 采用key-value的数据保存方式
 * data_key: 数据缓存key
 */
@Entity(tableName = "HotListChannel", primaryKeys = ["data_key"])
class HotListChannelDB constructor(var data_key: String, var data_value: String?)
