/*
 * Shows the first step of account cancellation. The title bar's left action navigates up, and the
 * next button moves on to the safety-notice step. Both use a nav controller found through the
 * activity's nav_host_fragment.
 */
package com.braranor.elder.ui.set

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.braranor.elder.R
import app.databinding.AccountBinding
import com.braranor.umelibrary.base.BaseFragment

class AccountCancellationFragment : BaseFragment() {
    override fun getPageName(): String
        = "账户注销"
    private lateinit var mBinding: AccountBinding

    /**
     * Lazy, so the lookup waits until the first click, when the activity's nav host already
     * exists.
     */
    private val navController by lazy {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_cancellation_layout,
            container, false
        )
        return mBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        mBinding.titleBar.setLeftTitleClickListener { goBack(it) }
        mBinding.btnNext.setOnClickListener {
            // Both screens share the activity-level controller, so the pushed step lands on the
            // same back stack.
            navController.navigate(R.id.action_to_accountCancellationPointFragment)
        }
    }

    private fun goBack(view: View) {
        navController.navigateUp()
    }
}
