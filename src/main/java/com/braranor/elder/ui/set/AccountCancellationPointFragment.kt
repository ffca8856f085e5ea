/*
 * Runs the confirming step of account cancellation. The binding's click variable routes taps on
 * tv_sure and tv_give_up to onClick. Confirming sends the stored userId through JsonViewModel. On
 * success it shows a dialog, resets CryptoUtil's key and IV, deletes the saved UserInfo row and
 * pops back to mainFragment.
 */
package com.braranor.elder.ui.set

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.braranor.elder.R
import app.databinding.AccountCancellationPointBindingBase
import com.braranor.elder.dialog.BaseDialogFragment
import com.braranor.elder.dialog.KnowDialogFragment
import app.viewmodel.json.JsonViewModel
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.db.DataBaseImpl
import app.net.Resource
import com.braranor.umelibrary.network.Status
import app.util.CryptoUtil

class AccountCancellationPointFragment : BaseFragment() {
    override fun getPageName(): String
        = "账号注销安全提示"
    /**
     * The request model is scoped to this fragment, while the user model is shared with the
     * activity's other screens.
     */
    private val cancelViewModel: JsonViewModel by viewModels()
    private val appViewModel: AppViewModel by activityViewModels()
    private lateinit var mBinding: AccountCancellationPointBindingBase

    private val navController by lazy {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_cancellation_point_layout,
            container, false
        )
        // Lets layout click bindings call onClick on this fragment.
        mBinding.click = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        mBinding.titleBar.setLeftTitleClickListener { goBack(it) }
        // The user row is only read into userInfoLiveData while it is observed; tv_sure reads its value.
        appViewModel.userInfoLiveData.observe(viewLifecycleOwner) {}
    }

    fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_sure -> {
                // If user info has not loaded or userId is null, the tap does nothing. Each tap
                // calls fetchData again and observes what it returns.
                appViewModel.userInfoLiveData.value?.userId?.let {
                    cancelViewModel.fetchData(mapOf("userId" to it)).observe(viewLifecycleOwner, {
                        onCancelResult(it)
                    })
                }
            }

            R.id.tv_give_up -> {
                // With inclusive false, mainFragment stays and both cancellation screens are
                // removed from the stack.
                navController.popBackStack(R.id.mainFragment, false)
            }
        }
    }

    private fun onCancelResult(it: Resource<Any>) {
        // Only SUCCESS acts; any other status is ignored, so a failed request leaves the screen as
        // it was.
        when (it.status) {
            Status.SUCCESS -> {
                val dialog: BaseDialogFragment = KnowDialogFragment()
                // The dialog uses the activity's fragment manager, so it stays visible after this
                // fragment is popped.
                dialog.show(
                    requireActivity().supportFragmentManager,
                    "LoginOut"
                )
                // Reset to CryptoUtil's start values and remove the saved user info
                CryptoUtil.defaultIv = "YOUR_DEFAULT_IV"
                CryptoUtil.defaultKey = "YOUR_DEFAULT_KEY"
                // Removes the stored user entry by its "UserInfo" key.
                DataBaseImpl.instance.dao.delete("UserInfo")
                navController.popBackStack(R.id.mainFragment, false)
            }
            else -> {}
        }
    }

    private fun goBack(view: View) {
        navController.navigateUp()
    }
}
