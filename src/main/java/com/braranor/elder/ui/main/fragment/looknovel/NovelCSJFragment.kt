/*
 * Hosts the novel screen supplied by PangolinInitializer. The view comes from a binding inflated
 * once on first use. Once the view exists, the supplied fragment is placed into the
 * csjNovelContainer slot. Pause and resume are logged under the page name as tag.
 */
package com.braranor.elder.ui.main.fragment.looknovel

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.DimenUtil
import app.databinding.FragmentNovelCsjBinding
import vendor.novel.PangolinInitializer
import com.braranor.elder.R
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.base.BaseFragment.StatusBarColorFlag.BLACK

class NovelCSJFragment : BaseFragment() {
    override fun getPageName(): String {
        return "NovelCSJFragment"
    }

    /**
     * NONE skips locking, so the binding must only be touched on the main thread; being lazy, it
     * is built once and kept for the fragment's lifetime.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentNovelCsjBinding.inflate(
            layoutInflater
        )
    }

    private fun applyStatusBarPadding(has: Boolean) {
        val topPadding = if (has) DimenUtil.dpToPx(this.requireContext(), 25F) else 0
        mBinding.csjNovelRoot.setPadding(0, topPadding, 0, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarColorFlag(BLACK)
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        Log.d(getPageName(), "on pause!")
    }

    override fun onResume() {
        super.onResume()
        Log.d(getPageName(), "on resume!")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        PangolinInitializer.instance.getNovelFragment().let {
            // Replace drops any child already in the container. commitAllowingStateLoss lets the
            // commit go through after state is saved, but then the change is not restored.
            childFragmentManager.beginTransaction()
                .replace(R.id.csjNovelContainer, it)
                .commitAllowingStateLoss()
        }
    }
}
