/*
 * Room type converters that turn the Exceptions type nested in AdConfigData into a JSON string
 * with Gson, and parse it back when read.
 */
package com.braranor.elder.advertisement.data.dataConvert

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braranor.elder.advertisement.data.AdConfigData

class ExceptionsConverter {
    private val gson = Gson()

    @TypeConverter
    fun objectToString(exceptions: AdConfigData.Admanagers.Exceptions?): String {
        // A null object is stored as an empty string, so this column never holds null.
        return exceptions?.let { gson.toJson(it) ?: "" } ?: ""
    }

    @TypeConverter
    fun stringToObject(exceptionsJsonString: String?): AdConfigData.Admanagers.Exceptions? {
        // Blank input, including the empty string written for a null object, maps back to null
        // without reaching Gson.
        return if (exceptionsJsonString.isNullOrBlank()) {
            null
        } else {
            val type = object : TypeToken<AdConfigData.Admanagers.Exceptions>() {}.type // 定义用于Gson解析的类型
            gson.fromJson(exceptionsJsonString, type)
        }
    }
}
