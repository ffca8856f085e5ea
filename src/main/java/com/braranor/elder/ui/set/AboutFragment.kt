/*
 * Builds the About screen. The binding is inflated in onCreateView and wired up in
 * onActivityCreated, so it must exist before those listeners are set. The back button navigates
 * up, and a label shows the installed package's versionName. The privacy and agreement buttons
 * both go to the shared web-view destination, passing a page address under the "url" key.
 */
package com.braranor.elder.ui.set

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.braranor.elder.R
import app.databinding.AboutFragmentBinding
import com.braranor.umelibrary.base.BaseFragment

class AboutFragment : BaseFragment() {
    override fun getPageName() = "AboutFragment"
    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AboutFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_about, container, false
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.backBtn.setOnClickListener(this::goBack)
        // getPackageInfo is called with flags 0 on this app's own package name. If versionName is
        // null, Kotlin's String.plus appends the text "null" instead of failing.
        binding.versionText.text = "版本" + requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        binding.privacyBtn.setOnClickListener(this::openSecretRule)
        binding.agreementBtn.setOnClickListener(this::openUserAgreement)
    }

    private fun goBack(view: View) {
        findNavController().navigateUp()
    }

    /**
     * The page address ends with a productname query value taken from the app_name string
     * resource. That value is appended as is, with no encoding.
     */
    private fun openSecretRule(view: View) {
        findNavController().navigate(
            R.id.action_to_compatWebViewFragment, bundleOf(
                Pair(
                    "url",
                    "https://browser.example/secretrule.html?productname=" + resources.getString(
                        R.string.app_name
                    )
                )
            )
        )
    }

    /**
     * Same navigation as openSecretRule; only the page path differs.
     */
    private fun openUserAgreement(view: View) {
        findNavController().navigate(
            R.id.action_to_compatWebViewFragment, bundleOf(
                Pair(
                    "url",
                    "https://browser.example/userclause.html?productname=" + resources.getString(
                        R.string.app_name
                    )
                )
            )
        )
    }
}
