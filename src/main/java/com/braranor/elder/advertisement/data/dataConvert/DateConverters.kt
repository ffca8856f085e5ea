/*
 * Room type converters that store a java.sql.Date as its epoch-millisecond Long and rebuild it,
 * with null passing through both ways.
 */
package com.braranor.elder.advertisement.data.dataConvert

import androidx.room.TypeConverter

import java.sql.Date

class DateConverters {
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) } // 逆转换时将时间戳转换回Date对象
    }
}
