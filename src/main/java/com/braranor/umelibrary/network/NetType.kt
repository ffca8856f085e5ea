package com.braranor.umelibrary.network

/**
 * Kind of the active network connection.
 */
enum class NetType {
    WIFI,
    CELLULAR,
    OTHER
}
