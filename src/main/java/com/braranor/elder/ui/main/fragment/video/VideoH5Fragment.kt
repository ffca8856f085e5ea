/*
 * Shows a fixed web page in the layout's web view and forwards the fragment's pause and resume
 * calls to it.
 */
package com.braranor.elder.ui.main.fragment.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentVideoH5Binding
import com.braranor.elder.R
import com.braranor.umelibrary.base.BaseFragment

class VideoH5Fragment : BaseFragment() {
    lateinit var binding: FragmentVideoH5Binding
    /**
     * Fixed address that is loaded each time the view is created.
     */
    val url =
        "https://m.sohu.com/v/?_f=m-index_video_hshd&spm=smwp.home.nav-ch.10.16256398670470Hu5Sco&_trans_=000012_wmllq_sy"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_video_h5, container, false)
        // The web view also observes the fragment's view lifecycle, in addition to the explicit
        // onPause/onResume calls below.
        viewLifecycleOwner.lifecycle.addObserver(binding.webView)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // binding is assigned only in onCreateView, so these forwarding calls assume the view has
        // already been inflated.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page loads again whenever a new view is created, and the web view's text size is set
        // to 100 after the load starts.
        binding.webView.loadUrl(url)
        binding.webView.setVideoWebTextSize(100)
    }


    override fun getPageName(): String {
        return "H5短视频"
    }
}
