/*
 * Displays the novel site in a web view whose URL comes from whichever stored tab names contain
 * "小说". The tab rows are re-read on every change, which reloads the page. Back presses return to
 * the previous web page while history exists.
 */
package com.braranor.elder.ui.main.fragment.looknovel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LookNovelFragmentBinding
import app.db.DatabaseHolder
import com.braranor.elder.R
import com.braranor.elder.ui.main.data.TabDataItem
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.base.BaseFragment.StatusBarColorFlag.BLACK

class LookNovelFragment : BaseFragment() {

    private lateinit var mBinding: LookNovelFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_look_novel_layout, container, false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColorFlag(BLACK)
        // The observer is tied to viewLifecycleOwner, so it is dropped with the view and
        // re-registered when the view is created again.
        DatabaseHolder.getDatabase().tabDataItemDao().getAllTabs().observe(viewLifecycleOwner) { tabs ->
            loadMatchingUrls(this, tabs)
        }
    }

    override fun interceptsBack(): Boolean {
        // True means the web view handled the back press; false lets the press continue outside
        // this fragment.
        return if (mBinding.novelWebView.canGoBack()) {
            mBinding.novelWebView.goBack()
            true
        } else {
            false
        }
    }

    companion object {
        private fun loadMatchingUrls(fragment: LookNovelFragment, tabs: List<TabDataItem>) {
            // Each matching tab triggers its own load, and the last match in the list wins.
            for (tab in tabs) {
                val name = tab.name
                if (name.contains("小说")) {
                    fragment.mBinding.novelWebView.loadUrl(tab.url)
                }
            }
        }
    }

    override fun getPageName(): String {
        return "看小说"
    }
}
