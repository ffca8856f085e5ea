/*
 * Hosts a web page in a WebView whose URL comes from the fragment's "url" argument, showing the
 * page title in a title view. onViewCreated configures the WebView settings, registers a bridge
 * under two JavaScript names and installs a chrome client, then loads the URL. When the page asks
 * for a file, the chooser callback is stored in filePathCallback and an image picker is started
 * with request code 0. onActivityResult later answers that stored callback with the picked URI,
 * null or an empty array, then clears it so each callback is answered once.
 */
package com.braranor.umewebview.ui.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.databinding.CompatWebViewBinding
import app.webview.AdParamsBridge
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umewebview.R

class CompatWebViewFragment : BaseFragment() {

    companion object {
        /**
         * Pages reach the bridges as global JavaScript objects under these two names.
         */
        private const val browserInterfaceName: String = "sumebrowser";
        private const val adInterfaceName: String = "sumead";
    }

    private lateinit var binding: CompatWebViewBinding;
    private lateinit var url: String;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColorFlag(StatusBarColorFlag.BLACK);
    }

    override fun onCreateView(inflater: LayoutInflater,
	                          container: ViewGroup?,
	                          savedInstanceState: Bundle?): View? {

        // attachToParent is false because the fragment returns the root and the container attaches
        // it itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compat_webview, container, false);

        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing or null argument becomes an empty string, which is what loadUrl then receives.
        url = arguments?.getString("url", "") ?: "";

        /**
         * settings
         */
        binding.backButton.setOnClickListener {
            findNavController().navigateUp();
        }

        // Each name gets its own AdParamsBridge instance, built from the fragment's context.
        binding.webview.addJavascriptInterface(AdParamsBridge(requireContext()), adInterfaceName);
        binding.webview.addJavascriptInterface(AdParamsBridge(requireContext()), browserInterfaceName);

        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true;
        binding.webview.settings.javaScriptEnabled = true;
        binding.webview.settings.domStorageEnabled = true;
        // The app cache directory is placed under the app's private cache directory.
        binding.webview.settings.setAppCachePath( requireContext().cacheDir.absolutePath + "/ume/cache");
        binding.webview.settings.allowFileAccess = true;
        binding.webview.settings.setAppCacheEnabled(true);
        binding.webview.settings.setMediaPlaybackRequiresUserGesture(false);
        // The third-party cookie setter exists only from API 21, hence the version guard.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webview, true);
        }
        // Text scaling is fixed at 100 percent.
        binding.webview.settings.textZoom = 100;
        // Together with overview mode, the page lays out at its viewport width and is zoomed out
        // to fit the screen.
        binding.webview.settings.setUseWideViewPort(true);
        binding.webview.settings.setLoadWithOverviewMode(true);

        binding.webview.setWebChromeClient(object: WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                binding.titleView.text = title;
            }

            // Returning true tells WebView that the app will answer the callback itself, so it
            // must later get exactly one onReceiveValue call.
            override fun onShowFileChooser(
                webView: WebView?,
                _filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                // Kept in a field because the answer only arrives later, in onActivityResult.
                filePathCallback = _filePathCallback

                requestPermissionsWithCallback(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    object : () -> Unit {
                        override fun invoke() {
                            // The picker lets the user choose one external image, and request code
                            // 0 must match the branch in onActivityResult.
                            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 0);
                        }
                    }
                )

                return true;
            }
        });

        binding.webview.loadUrl(url);
    }

    /**
     * Back is consumed only while the WebView has history, stepping one page back; returning false
     * leaves the back press to the caller.
     */
    override fun interceptsBack(): Boolean {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();

            return true;
        } else {
            return false;
        }
    }

    /**
     * Set by onShowFileChooser and reset to null after every answer.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null;

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            0 -> {
                if (resultCode != Activity.RESULT_OK) {
                    // A null value tells WebView the chooser was cancelled, and clearing the field
                    // lets a later chooser start.
                    this.filePathCallback?.onReceiveValue(null)
                    this.filePathCallback = null

                    return
                }

                if (this.filePathCallback == null) {
                    return;
                }

                val uri: Uri? = data?.data;

                // A returned URI is wrapped in a one-element array, and a result with no URI
                // yields an empty array rather than null.
                if (uri != null) {
                    this.filePathCallback?.onReceiveValue(arrayOf(uri));
                } else {
                    this.filePathCallback?.onReceiveValue(arrayOf());
                }

                this.filePathCallback = null;
            }
        }
    }

    override fun getPageName(): String {
        return "CompatWebViewFragment";
    }
}
