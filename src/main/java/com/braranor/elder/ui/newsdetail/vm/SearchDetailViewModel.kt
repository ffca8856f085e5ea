/*
 * Exposes two lazily created LiveData holders for a search detail web page, its load status and
 * whether it can go forward, which callers post to and observe through the getters.
 */
package com.braranor.elder.ui.newsdetail.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchDetailViewModel : ViewModel() {
    private val webLoadStatusLiveData: MutableLiveData<WebViewLoadStatus> by lazy {
        return@lazy MutableLiveData<WebViewLoadStatus>()
    }

    private val canGoFowardLiveData: MutableLiveData<Boolean> by lazy {
        return@lazy MutableLiveData<Boolean>()
    }

    fun getCanGoForward() = canGoFowardLiveData

    fun getWebLoadStatus() = webLoadStatusLiveData
}
