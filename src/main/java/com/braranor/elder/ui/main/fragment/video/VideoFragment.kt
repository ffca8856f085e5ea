/*
 * Chooses which video page the nested navigation host shows, based on the URL stored for a tab in
 * the local database. onViewCreated finds the host's NavController and then starts observing the
 * tab row. Each emitted row re-inflates nav_video with a start destination chosen from its URL and
 * installs the result.
 */
package com.braranor.elder.ui.main.fragment.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.databinding.VideoFragmentBinding
import app.db.DatabaseHolder
import com.braranor.elder.R
import com.braranor.elder.ui.main.data.TabDataItem
import com.braranor.umelibrary.base.BaseFragment

class VideoFragment : BaseFragment() {
    private lateinit var binding: VideoFragmentBinding
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_layout, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getPageName(): String {
        return "VideoFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up in the activity's view tree, so the nav host must already exist there; it is
        // set before observeTabs because every emission uses it.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_video_fragment)
        observeTabs()
    }

    private fun observeTabs() {
        DatabaseHolder.getDatabase().tabDao()
            .findByTitle("视频")
            .observe(viewLifecycleOwner) {
                handleTabItem(it)
            }
    }

    private fun handleTabItem(it: TabDataItem?) {
        // A null row or a null URL leaves the current graph untouched.
        val url = it?.url ?: return

        // The tab's url decides which video page the nested graph starts on
        val lowerUrl = url.lowercase()
        val graph = navController.navInflater.inflate(R.xml.nav_video)
        graph.startDestination =

            when {
                lowerUrl.contains("ume://video_csj") -> {
                    R.id.videoCSJFragment
                }
                else -> {
                    if (lowerUrl.startsWith("http")) {
                        R.id.videoH5Fragment
                    } else {
                        R.id.videoNativeFragment
                    }
                }
            }
        // Runs on every emission, each time replacing the current graph and navigating to its
        // start destination.
        navController.setGraph(graph)
    }

}
