/*
 * Shows the usage rules for one kind of permission, chosen by a string argument.
 * SettingPrivacyFragment puts one of the companion values under rulesKey in the arguments bundle.
 * onViewCreated maps that value to a title and a description string resource and writes them into
 * the bound text views. The back arrow in the title bar pops the navigation stack.
 */
package com.braranor.elder.ui.set

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.braranor.elder.R
import com.braranor.elder.databinding.FragmentPrivacyInformationLayoutBinding
import com.braranor.umelibrary.base.BaseFragment

class PrivacyInformationFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentPrivacyInformationLayoutBinding
    private var title: String = ""
    private var description: String = ""

    /**
     * rulesKey names the argument, and the other values are what it may hold; each is compared
     * with == against the string that was passed in.
     */
    companion object {
        val rulesKey = "rulesInformation"
        val locationKey = "Location"
        val cameraKey = "Camera"
        val storageKey = "Storage"
        val microphoneKey = "Microphone"
        val individualizationKey = "Individualization"

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate<FragmentPrivacyInformationLayoutBinding>(
            inflater, R.layout.fragment_privacy_information_layout,
            container, false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColorFlag(BaseFragment.StatusBarColorFlag.BLACK)
        // This is null when there are no arguments or the key is absent; then no branch matches,
        // and title and description keep their initial values.
        val ruleType = arguments?.getString(rulesKey)
        mBinding.titleBarLayout.setLeftTitleClickListener {
            navigateBack(it)
        }
        // Only four keys are handled here; individualizationKey or any other value falls through
        // every branch and leaves both texts unchanged.
        if (ruleType == locationKey) {
            title = resources.getString(R.string.location_use_rules_title)
            description = resources.getString(R.string.privacy_information_laction)
        } else if (ruleType == cameraKey) {
            title = resources.getString(R.string.camera_use_rules_title)
            description = resources.getString(R.string.privacy_information_camera)
        } else if (ruleType == storageKey) {
            title = resources.getString(R.string.storage_use_rules_title)
            description = resources.getString(R.string.privacy_information_storage)
        } else if (ruleType == microphoneKey) {
            title = resources.getString(R.string.microphone_use_rules_title)
            description = resources.getString(R.string.privacy_information_microphone)
        }
        mBinding.textviewPrivacyInformationTitle?.text = title
        mBinding.textPrivacyInformationOne?.text = description

    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()

    }

    override fun getPageName(): String {
        return "PrivacyInformationFragment"
    }
}
