package com.braranor.umelibrary.network

/**
 * Whether a paged load fetches the first page or the next one.
 */
enum class PagingLoadType {
    INITIAL,
    LOAD_MORE
}
