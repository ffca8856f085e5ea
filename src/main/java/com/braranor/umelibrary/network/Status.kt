package com.braranor.umelibrary.network

/**
 * Status of a loader's Resource.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
