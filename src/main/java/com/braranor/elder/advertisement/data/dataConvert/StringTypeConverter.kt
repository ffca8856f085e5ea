/*
 * Room type converters that store a list of strings as one JSON array string with Gson.
 */
package com.braranor.elder.advertisement.data.dataConvert

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringTypeConverter {
    private val gson = Gson()
    private val type = object : TypeToken<List<String>>() {}.type

    /**
     * Null and empty lists are both stored as an empty string, so either one reads back as an
     * empty list.
     */
    @TypeConverter
    fun listToString(list: List<String>?): String = list?.takeIf { it.isNotEmpty() }?.let { gson.toJson(it) } ?: ""

    @TypeConverter
    fun stringToList(str: String?): List<String> = str?.takeIf { it.isNotBlank() }?.let { gson.fromJson<List<String>>(it, type) } ?: emptyList()
}
