/*
 * Shows a page from the fragment_rule_layout data-binding layout and sets the status bar color
 * flag to black. It also makes the title bar's left title pop the navigation back stack. The
 * binding is created in onCreateView and is first used in onViewCreated.
 */
package com.braranor.elder.ui.main.fragment.makemoney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.braranor.elder.R
import app.databinding.RuleFragmentBinding
import com.braranor.umelibrary.base.BaseFragment

class RuleFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: RuleFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rule_layout, container, false)
        return mBinding.getRoot()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        mBinding.titleBarLayout.setLeftTitleClickListener { navigateBack(this, it) }
    }


    override fun getPageName(): String {
        return "RuleFragment"
    }

    companion object {

        /**
         * The view argument is unused; navigateUp returns to the previous destination in this
         * fragment's NavController.
         */
        private fun navigateBack(fragment: RuleFragment, view: View) {
            fragment.findNavController().navigateUp()
        }
    }

}
