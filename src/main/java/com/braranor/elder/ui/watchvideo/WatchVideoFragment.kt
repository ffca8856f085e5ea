/*
 * Hosts a data-bound layout: onCreateView inflates the layout into a binding kept in mBinding and
 * returns its root view, and onViewCreated adds nothing beyond the base behaviour.
 */
package com.braranor.elder.ui.watchvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.braranor.elder.R
import app.databinding.WatchVideoFragmentBinding
import com.braranor.umelibrary.base.BaseFragment

class WatchVideoFragment: BaseFragment() {

    /**
     * Assigned only in onCreateView, so reading it before the view is created throws.
     */
    lateinit var mBinding: WatchVideoFragmentBinding

    override fun getPageName(): String {
        return "WatchVideoFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate<WatchVideoFragmentBinding>(layoutInflater, R.layout.fragment_watch_video_layout,
            container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
