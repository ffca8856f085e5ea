package com.braranor.umewebview.ui.x5webview

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * The app's web view, over Tencent X5 (which uses the system web view while no X5 core is
 * loaded). JavaScript and DOM storage are on, and links open in place until a screen sets its
 * own client. Added as an observer of a screen's lifecycle, it frees itself when that ends.
 */
class X5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs), DefaultLifecycleObserver {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = WebViewClient()
    }

    /**
     * Stops loading and frees the page; the view is unusable afterwards.
     */
    fun onDestroy() {
        stopLoading()
        removeAllViews()
        destroy()
    }

    override fun onDestroy(owner: LifecycleOwner) = onDestroy()

    /**
     * For Baidu's pages: the page is laid out at its own viewport width and zoomed out to fit the
     * screen.
     */
    fun applyBaiduSettings() {
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
    }

    /**
     * Text zoom of the page in percent; 100 is the page's own size.
     */
    fun setVideoWebTextSize(percent: Int) {
        settings.textZoom = percent
    }
}
