/*
 * Shows a web page in a WebView, with the URL taken from the "url" argument. onViewCreated first
 * stores the fragment in webViewFragment, because initData reads that field when it hands the
 * fragment, the binding and a ProgressState to WebViewController. Only after that setup is the URL
 * loaded. Back presses walk the WebView history, and popUpFragment does the same on the main
 * thread, leaving by navigation when there is no history.
 */
package com.braranor.umewebview.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.util.InstallKeyboardUtil
import app.databinding.VideoRingToneWebViewBinding
import app.webview.WebViewController
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umewebview.R
import com.braranor.umewebview.ui.entity.ProgressState

class VideoRingToneOrderWebViewFragment : BaseFragment() {
    private lateinit var binding: VideoRingToneWebViewBinding
    private lateinit var url:String
    /**
     * The same instance is bound to the layout and passed to WebViewController.
     */
    private lateinit var pgState: ProgressState
    /**
     * This lateinit field is assigned in onViewCreated before initData runs. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var webViewFragment: VideoRingToneOrderWebViewFragment

    private fun initData()
    {
        url = arguments?.getString("url", "") ?: ""
        pgState = ProgressState(
            0,100,true
        )
        binding.setPgState(pgState)
        initWebView()
    }

    private fun initWebView()
    {
        WebViewController(requireActivity(),webViewFragment,binding,pgState)
    }


    override fun interceptsBack(): Boolean {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();

            return true;
        } else {
            return false;
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
    }
    override fun onCreateView(inflater: LayoutInflater,
	                          container: ViewGroup?,
	                          savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.video_ring_tone_webview_fragment, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This runs while the binding still holds the WebView, so its window token is still
        // available.
        InstallKeyboardUtil.hideKeyboard(requireActivity(),binding.webview.windowToken)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webViewFragment = this
        initData()
        binding.webview.loadUrl(url)
    }

    fun popUpFragment(){
        // WebView calls and navigation are posted through runOnMainThread, because WebView must be
        // used on the UI thread.
        runOnMainThread {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
                System.out.println("cangoback")
            }
            else{
                System.out.println("navigateUp")
                findNavController().navigateUp()
            }

        }
    }

    override fun getPageName(): String {
        return "VideoRingToneOrder";
    }
}
