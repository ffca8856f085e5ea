/*
 * Shows a page in an embedded web view, loading the URL of each stored tab whose name contains
 * "广播" and repeating that load whenever the observed tab rows change. The back button steps
 * through the web view's history before the fragment lets it go.
 */
package com.braranor.elder.ui.main.fragment.hearbroadcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.HearBroadcastFragmentBinding
import app.db.DatabaseHolder
import com.braranor.elder.R
import com.braranor.elder.ui.main.data.TabDataItem
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.base.BaseFragment.StatusBarColorFlag.BLACK

class HearBroadCastFragment : BaseFragment() {

    private lateinit var mBinding: HearBroadcastFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_hear_broadcast_layout, container, false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColorFlag(BLACK)
        // Observed with the view lifecycle, so any change to the tab table reloads the page, and
        // no load reaches a destroyed view.
        DatabaseHolder.getDatabase().tabDataItemDao().getAllTabs().observe(viewLifecycleOwner) { tabs ->
            loadMatchingUrls(this, tabs)
        }
    }

    override fun interceptsBack(): Boolean {
        // Returning true consumes the back press after going back one page; false leaves the press
        // unhandled here.
        return if (mBinding.x5WebView.canGoBack()) {
            mBinding.x5WebView.goBack()
            true
        } else {
            false
        }
    }

    companion object {
        private fun loadMatchingUrls(fragment: HearBroadCastFragment, tabs: List<TabDataItem>) {
            // Every match calls loadUrl in list order, so if two tabs match, the later one's URL
            // is the page left showing.
            for (tab in tabs) {
                val name: String = tab.name
                if (name.contains("广播")) {
                    fragment.mBinding.x5WebView.loadUrl(tab.url)
                }
            }
        }
    }

    override fun getPageName(): String {
        return "听广播"
    }
}
