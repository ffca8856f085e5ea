package com.braranor.umelibrary.network

/**
 * State of a paged list's load: the first page loading, a later page loading, loaded, failed,
 * nothing found, or no more pages.
 */
enum class PagingNetState {
    LOADING_INITIAL,
    LOADING,
    SUCCESS,
    ERROR,
    EMPTY,
    COMPLETE
}
