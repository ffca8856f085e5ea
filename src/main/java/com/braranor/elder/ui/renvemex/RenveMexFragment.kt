/*
 * Shows the current user's gold details in a list. onCreateView inflates the binding.
 * onViewCreated then wires the back button and the RecyclerView, reads the user id from the
 * activity-scoped AppViewModel and asks RenveMexViewModel to load details for it. Each Resource
 * the load emits goes to onGoldDetailsLoaded, which fills the adapter on success or shows a toast
 * otherwise.
 */
package com.braranor.elder.ui.renvemex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.Resource
import app.databinding.RenveMexBinding
import renvemex.adapter.RenveMexAdapter
import com.braranor.elder.R
import com.braranor.elder.ui.renvemex.data.RenveMexData
import com.braranor.elder.ui.renvemex.vm.RenveMexViewModel
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.network.Status

class RenveMexFragment : BaseFragment() {
    lateinit var mBinding: RenveMexBinding
    private lateinit var mAdapter: RenveMexAdapter
    val viewModel by viewModels<RenveMexViewModel>()
    val appViewModel by activityViewModels<AppViewModel>()
    /**
     * Resolved lazily, on the first back click, so requireActivity() runs only while the fragment
     * is attached.
     */
    private val hostNavController: NavController by lazy {
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
    }

    override fun getPageName(): String {
        return "RenveMexFragment"
    }

    private fun setupRecyclerView() {
        mAdapter = RenveMexAdapter()
        // A plain LinearLayoutManager lays rows out vertically.
        mBinding.goldRecycler.layoutManager = LinearLayoutManager(requireContext())
        mBinding.goldRecycler.adapter = mAdapter
    }

    private fun onBackClicked(view: View) {
        hostNavController.navigateUp()
    }

    private fun onGoldDetailsLoaded(resource: Resource<RenveMexData?>) {
        if (resource.status == Status.SUCCESS) {
            // Null data, a null list or an empty list all reveal the empty layout.
            if (resource.data?.goldDetails.isNullOrEmpty()) {
                mBinding.emptyLayout.visibility = View.VISIBLE
            }
            // With null data or a null list, the elvis return skips submitList, while an empty
            // list is still submitted.
            mAdapter.submitList(resource.data?.goldDetails ?: return)
        } else {
            // Any non-success state shows its message, if there is one
            Toast.makeText(requireContext(), resource.message ?: return, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_gold_detail_layout,
            container,
            false
        )
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.titleBar.setLeftTitleClickListener { view ->
            onBackClicked(view)
        }
        setupRecyclerView()
        // The id is read once, not observed, so if it is still null no load starts and the list
        // stays blank.
        val userId = appViewModel.userIdLiveData.value ?: return
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed, and each
        // new view starts a fresh load.
        viewModel.loadGoldDetails(mapOf("userId" to userId)).observe(viewLifecycleOwner) {
            onGoldDetailsLoaded(it)
        }
    }
}
