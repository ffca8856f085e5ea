/*
 * Shows the font-size settings screen. The title bar's left action navigates up. Changes to the
 * radio group are forwarded to onGroupChecked, which does nothing, so picking a size only changes
 * the radio button itself.
 */
package com.braranor.elder.ui.set

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.braranor.elder.R
import app.databinding.FontSizeSettingBinding
import com.braranor.umelibrary.base.BaseFragment

class FontSettingFragment : BaseFragment() {
    override fun getPageName(): String
        = "FontSettingFragment"


    /**
     * Resolved lazily through the activity's nav_host_fragment, on first use.
     */
    private val navController by lazy {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }

    private lateinit var mBinding: FontSizeSettingBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(
            requireActivity().layoutInflater,
            R.layout.fragment_font_set_layout,
            container, false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        mBinding.titleBar.setLeftTitleClickListener { goBack(it) }

        // Fires on every change of the checked button, passing the group and the new checked id.
        mBinding.fontSizeGroup.setOnCheckedChangeListener { group, checkedId -> onGroupChecked(group, checkedId) }
    }

    // Selection changes are currently ignored.
    private fun onGroupChecked(group: RadioGroup, checkedId: Int) {
    }

    private fun goBack(view: View) {
        navController.navigateUp()
    }
}
