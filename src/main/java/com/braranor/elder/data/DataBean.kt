/*
 * Holds two URL strings, the second nullable, plus an integer status.
 */
package com.braranor.elder.data

data class DataBean(
    var url1: String,
    var url2: String?,
    var status: Int
)
