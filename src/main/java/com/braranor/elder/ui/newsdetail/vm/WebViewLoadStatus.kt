package com.braranor.elder.ui.newsdetail.vm

/**
 * Where the search results page stands in loading its web page.
 */
enum class WebViewLoadStatus {
    LOADING,
    LOAD_ERROR,
    LOAD_FINISH
}
