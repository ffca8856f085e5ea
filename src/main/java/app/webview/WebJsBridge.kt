/*
 * Lets page JavaScript call back into the fragment: closeWindow pops the hosting fragment, while
 * backToClient and onFeedBackSubmit only print or log.
 */
package app.webview

import android.webkit.JavascriptInterface
import app.util.AppLogger
import com.braranor.umewebview.ui.webview.VideoRingToneOrderWebViewFragment

class WebJsBridge(private val fragment: VideoRingToneOrderWebViewFragment) {

    @JavascriptInterface
    fun backToClient(){
        println("backToClient")
    }

    @JavascriptInterface
    fun closeWindow(){
        fragment.popUpFragment()
        println("closeWindow")
    }

    @JavascriptInterface
    fun onFeedBackSubmit() {
        AppLogger.logDebug("onFeedBackSubmit click")
    }
}
