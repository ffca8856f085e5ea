/*
 * Configures a bound WebView and ties its page lifecycle to a loading dialog and a shared
 * ProgressState. Construction applies the settings first, then installs the JavaScript bridge and
 * the clients. onPageStarted shows the dialog and sets visibility true, onProgressChanged copies
 * the percentage into progress, and onPageFinished or onReceivedError clear visibility. The dialog
 * is shown or dismissed only while the fragment is resumed.
 */
package app.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.VideoRingToneWebViewBinding
import com.braranor.umelibrary.dialog.LoadingDialog
import com.braranor.umewebview.ui.entity.ProgressState
import com.braranor.umewebview.ui.webview.VideoRingToneOrderWebViewFragment

class WebViewController(
    private val context: Context,
    private val webFragment: VideoRingToneOrderWebViewFragment,
    private val mBinding: VideoRingToneWebViewBinding,
    private val progressState: ProgressState
) {

    /**
     * This init runs before loadingDialog below is assigned; it still works because the clients
     * read loadingDialog only when their callbacks fire, after construction.
     */
    init {
        configureSettings()
        bindClients()
    }

    private val loadingDialog = LoadingDialog()

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    fun bindClients() {
        // Pages reach the WebJsBridge methods through the global JavaScript object named KuYinExt.
        mBinding.webview.addJavascriptInterface(WebJsBridge(webFragment), "KuYinExt");
        // 设置WebViewClient
        mBinding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                println("gudd onPageFinished")
                if (webFragment.isResumed){
                    loadingDialog.dismiss()
                }
                progressState.visibility = false
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                println("gudd onPageStarted")
                if (webFragment.isResumed){
                    loadingDialog.show(webFragment.childFragmentManager,"webview_loading")
                }
                progressState.visibility = true
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                progressState.visibility = false
                super.onReceivedError(view, request, error)
            }
        }
        // 设置WebChromeClient
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                println("new progress : $newProgress")
                progressState.progress = newProgress
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureSettings() {
        mBinding.webview.setBackgroundColor(Color.TRANSPARENT)
        mBinding.webview.alpha = 1f
        mBinding.webview.settings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            domStorageEnabled = true
            // The app cache goes into a ume/cache subfolder of the app's cache directory.
            setAppCachePath(context.applicationContext.cacheDir.absolutePath + "/ume/cache")
            allowFileAccess = true
            setAppCacheEnabled(true)
            // mediaPlaybackRequiresUserGesture exists only from API 17, so it is guarded; false
            // lets page media start without a tap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                mediaPlaybackRequiresUserGesture = false
            }
            // setAcceptThirdPartyCookies exists only from API 21; enabling it lets content from
            // other origins keep cookies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(mBinding.webview, true)
            }
            //设置文字大小不随系统字体大小变化而变化
            textZoom = 100
            //自适应屏幕
            useWideViewPort = true
            // Together with useWideViewPort, this zooms out so wide pages fit the screen width.
            loadWithOverviewMode = true
        }
    }
}
