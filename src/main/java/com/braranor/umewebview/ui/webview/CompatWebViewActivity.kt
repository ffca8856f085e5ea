/*
 * Shows the page named by the "url" intent extra in a WebView with JavaScript, DOM storage and
 * file access on, exposing AdParamsBridge objects to page scripts. Page titles go to the title
 * bar. A file-chooser request asks for storage permission, opens the image picker with request
 * code 0, and answers the stored callback in onActivityResult. Back walks WebView history before
 * finishing.
 */
package com.braranor.umewebview.ui.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.boot.requestPermissions
import app.databinding.CompatWebViewBinding
import app.webview.AdParamsBridge
import com.braranor.umelibrary.base.BaseActivity
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umewebview.R

class CompatWebViewActivity : BaseActivity() {
    companion object {
        /**
         * Page JavaScript reaches the bridges through these names as window globals.
         */
        private const val browserInterfaceName = "sumebrowser";
        private const val adInterfaceName = "sumead";
    }

    private lateinit var binding: CompatWebViewBinding;
    private var url: String? = null

    /**
     * Set in onShowFileChooser and answered in onActivityResult, then cleared so each callback is
     * replied to once.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private fun initView() {
        val url = intent.getStringExtra("url")

        // Each name gets its own AdParamsBridge instance, both bound to this activity.
        binding.webview.addJavascriptInterface(AdParamsBridge(this), adInterfaceName);
        binding.webview.addJavascriptInterface(AdParamsBridge(this), browserInterfaceName);


        val webSetting = binding.webview.settings;
        webSetting.javaScriptCanOpenWindowsAutomatically = true;
        webSetting.javaScriptEnabled = true;
        webSetting.domStorageEnabled = true;
        webSetting.setAppCachePath(cacheDir.absolutePath + "/ume/cache");

        webSetting.allowFileAccess = true;
        webSetting.setAppCacheEnabled(true);
        webSetting.mediaPlaybackRequiresUserGesture = false;
        // The third-party cookie setting exists only from Lollipop, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webview, true);
        }
        // Keeps page text at its own size regardless of the system font scale; the next two lines
        // honour the page viewport and zoom out to fit the width.
        webSetting.textZoom = 100;
        webSetting.useWideViewPort = true;
        webSetting.loadWithOverviewMode = true;

        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {

                // Returning true below tells WebView the activity will answer this callback.
                this@CompatWebViewActivity.filePathCallback = filePathCallback

                val activity = this@CompatWebViewActivity
                // The image picker is started from the lambda given to requestPermissions.
                activity.requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                ) {
                    val i = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    activity.startActivityForResult(i, 0)
                }

                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                binding.titleText.setText(title)
            }
        }

        // A missing extra closes the activity instead of loading anything.
        url?.let { binding.webview.loadUrl(it) } ?: finish()
        binding.backButton.setOnClickListener(this::finishOnClick);
    }

    private fun finishOnClick(view: View) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0 is the request code used for the image picker.
        if (requestCode == 0) {
            // Any result other than RESULT_OK answers the callback with null and clears it.
            if (resultCode != Activity.RESULT_OK) {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
                return
            }
            filePathCallback ?: return
            // A successful result with no data Uri answers with an empty array instead of null.
            data?.data?.apply {
                filePathCallback?.onReceiveValue(arrayOf(this))
            } ?: filePathCallback?.onReceiveValue(arrayOf())

            filePathCallback = null
        }
    }

    override fun onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorFlag(BaseFragment.StatusBarColorFlag.BLACK)
        super.onCreate(savedInstanceState)
        // Binding must be set before initView, which reads every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_compat_webview);
        initView();
    }
}
