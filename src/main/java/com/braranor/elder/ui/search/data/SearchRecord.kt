/*
 * Room entity for one search history entry; DateConverters stores its Date, and a unique index
 * keeps each word only once.
 */
package com.braranor.elder.ui.search.data

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.braranor.elder.advertisement.data.dataConvert.DateConverters

import java.sql.Date

/*标的[SearchRecord]是一个包含`Date`属性的一个普通对象，
默认情况下，Room是不支持该属性，为了保存[SearchRecord]对象到数据库中，Room必须知道如何将`Date`对象转换成`Long`的对应关系，Room是支持存储`Long`类型的。
通过[DateConverters]实现两者之间的转换*/
@Entity(indices = [Index(value = ["word"], unique = true)])
@TypeConverters(DateConverters::class)
data class SearchRecord(@PrimaryKey(autoGenerate = true) var id: Long, var last_time: java.sql.Date) {
    /**
     * Room ignores this constructor; it sets id to 0, which Room treats as unset for autoGenerate,
     * and stamps the current time.
     */
    @Ignore
    constructor() : this(0, Date(System.currentTimeMillis()))

    var word: String? = null
}
