/*
 * Picks which novel screen a nested navigation host starts on. It watches the stored tab named
 * "小说" and, on each emission, inflates the nav_novel graph and sets its start destination from
 * that tab's URL. The controller must be found in onViewCreated before the observer is registered,
 * because switchStartDestination reads it.
 */
package com.braranor.elder.ui.main.fragment.looknovel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.databinding.FragmentNovelBinding
import app.db.DatabaseHolder
import com.braranor.elder.R
import com.braranor.elder.ui.main.data.TabDataItem

/**
 * 看小说
 */
class NovelFragment : Fragment() {
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentNovelBinding.inflate(
            layoutInflater
        )
    }

    private lateinit var mNavController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mNavController = Navigation.findNavController(requireActivity(), R.id.nav_novel_fragment)

        observeNovelTab()
    }

    private fun observeNovelTab() {
        DatabaseHolder.getDatabase().tabDataItemDao().getTabByName("小说")
            .observe(viewLifecycleOwner) { tabs ->
                switchStartDestination(this, tabs)
            }
    }

    companion object {
        /**
         * 根据url切换不同的Fragment
         */
        private fun switchStartDestination(fragment: NovelFragment, tabs:TabDataItem?) {
            // A missing tab or null URL returns early and leaves the current graph as it was;
            // lowercasing makes the checks below case-insensitive.
            val novelUrl = tabs?.url?.lowercase() ?: return

            val novelCsj = "ume://novel_csj"
            val navHostFragment = fragment.mNavController

            //创建NavGraph
            val navInflater = navHostFragment.navInflater
            val graph = navInflater.inflate(R.xml.nav_novel)

            val startDestination = if (novelUrl.contains(novelCsj) || !novelUrl.startsWith("http")) {
                R.id.novelCSJFragment
            } else {
                R.id.lookNovelFragment
            }
            graph.setStartDestination(startDestination)
            // Setting a freshly inflated graph restarts the host at the chosen start destination
            // on every emission.
            navHostFragment.setGraph(graph)
        }
    }
}
