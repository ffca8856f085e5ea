/*
 * Collects a payout name and account from two inputs and sends them, with the user id and amount
 * taken from the fragment arguments, through CashOutViewModel. onCreateView inflates the binding.
 * onViewCreated reads the arguments, shows the amount and wires the submit button; the loading
 * dialog it creates is dismissed when a result arrives or in onDestroy. On success the entered
 * name and account are written to the local key-value table on an IO coroutine, refreshing on the
 * activity-scoped AppViewModel is set to true, and the back stack is popped to mainFragment.
 */
package com.braranor.elder.ui.cashout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.boot.AppInit
import app.databinding.CashOutAccountBinding
import app.db2.AppDatabase
import app.util.ToastUtil
import cashout.viewmodel.CashOutViewModel
import com.braranor.elder.R
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.data.BasicLocalData
import com.braranor.umelibrary.dialog.LoadingDialog
import com.braranor.umelibrary.network.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CashOutAliAccountFragment : BaseFragment() {

    private val cashViewModel: CashOutViewModel by viewModels()
    /**
     * Activity-scoped, so the refresh flag set here is seen by other fragments of the same
     * activity that share this ViewModel.
     */
    private val appViewModel: AppViewModel by activityViewModels()
    lateinit var mBinding: CashOutAccountBinding
    lateinit var loadingDialog : LoadingDialog
    var userId = ""
    /**
     * Kept as the raw argument string and sent unchanged in the request; stays "0" when the
     * argument is missing.
     */
    private var money = "0"
    /**
     * Resolved on first use from the activity's nav host, so it must only be read after the
     * fragment is attached.
     */
    private val navController : NavController by lazy {
        Navigation.findNavController(requireActivity(),R.id.nav_host_fragment)
    }

    override fun getPageName(): String = "CashOutAliAccountFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_cash_out_account_layout,container,false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run without onViewCreated having assigned the dialog, and reading an
        // unassigned lateinit would throw.
        if(::loadingDialog.isInitialized){
            loadingDialog.dismissSafely()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingDialog()
        mBinding.titleBar.setLeftTitleClickListener { navController.navigateUp() }
        // A missing argument gives "", and any other value goes through toString; for example, a
        // myMoney of 50 gives money "50" and the label "50元".
        userId = arguments?.get("userId")?.toString()?:""
        money = arguments?.get("myMoney")?.toString()?:"0"
        mBinding.money = "${money}元"

        mBinding.tvCashOutSubmit.setOnClickListener {
            // isNullOrEmpty rejects only empty text, so input made only of spaces passes both
            // checks.
            if(mBinding.aliNameInput.text.isNullOrEmpty()){
                ToastUtil.showToast(AppInit.context,"支付宝名不能为空")
                return@setOnClickListener
            }

            if(mBinding.aliAccountInput.text.isNullOrEmpty()){
                ToastUtil.showToast(AppInit.context,"支付宝账号不能为空")
                return@setOnClickListener
            }

            // Shown before the request starts; the first line of the result observer dismisses it
            // for both success and failure.
            loadingDialog.show(requireActivity().supportFragmentManager,"ali")
            cashViewModel.fetchCashOutStatus(
                mapOf(
                    "userId" to userId,
                    "account" to mBinding.aliAccountInput.text.toString(),
                    "name" to mBinding.aliNameInput.text.toString(),
                    "money" to money
                )
            ).observe(viewLifecycleOwner){
                loadingDialog.dismissSafely()
                if(it.status == Status.SUCCESS){
                    ToastUtil.showToast(AppInit.context,"提现成功")
                    // The database inserts run off the main thread. The input text is read inside
                    // the coroutine, not captured before launch.
                    GlobalScope.launch(Dispatchers.IO) {
                        AppDatabase.Instance.basicDB.localDataDao().insert(
                            BasicLocalData(
                                "aliName",
                                mBinding.aliNameInput.text.toString()
                            )
                        )
                        AppDatabase.Instance.basicDB.localDataDao().insert(
                            BasicLocalData(
                                "aliAcount",
                                mBinding.aliAccountInput.text.toString()
                            )
                        )
                    }
                    appViewModel.refreshing.value = true
                    // Passing false keeps mainFragment and removes every destination above it,
                    // including this one.
                    findNavController().popBackStack(R.id.mainFragment,false)
                }else{
                    ToastUtil.showToast(AppInit.context,it.message)
                }
            }
        }
    }
}
