/*
 * Lets the user withdraw the balance passed in the "myMoney" argument to WeChat or Alipay. When
 * the view is created, it reads saved WeChat and Alipay account values from the local database on
 * an IO coroutine, then shows the WeChat account on the main thread. The radio group sets
 * navActionId, and onClick reads it as the chosen payment method. For WeChat, a missing openid
 * starts WeChat authorization; the login result observer saves the openid and name and then
 * submits through requestWeChatWithdraw. For Alipay, a saved name and account are submitted
 * directly, and otherwise the fragment navigates to an account-entry screen with the amount.
 */
package com.braranor.elder.ui.cashout

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.boot.AppInit
import app.databinding.FragmentCashOutBinding
import app.db2.AppDatabase
import app.news.addColoredLinkSpan
import app.util.ToastUtil
import cashout.viewmodel.CashOutViewModel
import com.braranor.elder.R
import com.braranor.elder.ui.login.LoginViewModel
import com.braranor.elder.ui.login.data.UserInfo
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.data.BasicLocalData
import com.braranor.umelibrary.dialog.LoadingDialog
import com.braranor.umelibrary.network.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CashOutFragment : BaseFragment() {
    private val appViewModel: AppViewModel by activityViewModels()
    private val cashOutViewModel: CashOutViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Kept as text and sent unchanged in both request maps; it stays "0" when no argument is
     * given.
     */
    private var money = "0"
    /**
     * An empty value means no WeChat binding is known, and onClick then asks for authorization
     * instead of submitting. It is filled from the database or from the login result.
     */
    private var weChatOpenId = ""
    private var weChatAccount = ""
    private var aliName = ""
    private var aliAccount = ""

    /**
     * The same instance is shown by onClick and dismissed by each result observer and in
     * onDestroy.
     */
    private val loadingDialog by lazy { LoadingDialog() }

    lateinit var mBinding: FragmentCashOutBinding

    //用户信息
    var userInfo: UserInfo? = null

    override fun getPageName(): String = "CashOutFragment"
    private val navController by lazy {
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
    }
    /**
     * The default matches WeChat being chosen at first. onClick compares this against the two
     * action ids to pick the payment method, so a new method needs both a radio branch and an
     * onClick branch.
     */
    private var navActionId = R.id.action_to_cashOutWeChatAccountFragment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_cash_out_layout,
            container,
            false
        )
        mBinding.cashOutFragment = this
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog.dismissSafely()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any argument type is accepted through toString. For example, a Double 12.5 becomes
        // "12.5".
        money = arguments?.get("myMoney")?.toString() ?: "0"
        mBinding.tvMoneyValue.text = money
        mBinding.titleBar.setLeftTitleClickListener {
            navController.navigateUp()
        }
        mBinding.titleBar.setRightTitleClickListener {
            navController.navigate(R.id.action_to_cashOutDetailFragment)
        }
        SpannableStringBuilder(resources.getString(R.string.cash_out_text)).apply {
            addColoredLinkSpan(this, "《提现规则说明》", R.color.color_F63A2B)
        }
        // The four reads run one after another off the main thread, and the label update is posted
        // back to Main because views may be touched only there. Until this finishes the fields
        // hold empty strings, so a tap made earlier sees no openid and starts authorization.
        GlobalScope.launch(Dispatchers.IO) {
            val wechat = AppDatabase.basicDB.localDataDao().findByKey("weChatOpenid")
            weChatOpenId = wechat?.data_value ?: ""
            val wechatInfo = AppDatabase.basicDB.localDataDao().findByKey("weChatAccount")
            weChatAccount = wechatInfo?.data_value ?: ""
            val ali = AppDatabase.basicDB.localDataDao().findByKey("aliName")
            aliName = ali?.data_value ?: ""
            val aliInfo = AppDatabase.basicDB.localDataDao().findByKey("aliAcount")
            aliAccount = aliInfo?.data_value ?: ""
            GlobalScope.launch(Dispatchers.Main) {
                mBinding.tvAccount.text = "可提现微信号：$weChatAccount"
            }
        }

        // userInfo stays null until the first emission, and request maps then carry an empty
        // userId.
        appViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            userInfo = it
        }
        // Missing keys become empty strings. The database write runs in its own IO coroutine, so
        // the withdrawal request below does not wait for it.
        loginViewModel.weChatLoginMessage.observe(viewLifecycleOwner) {
            weChatOpenId = it["openid"] as String? ?: ""
            weChatAccount = it["name"] as String? ?: ""
            GlobalScope.launch(Dispatchers.IO) {
                AppDatabase.basicDB.localDataDao()
                    .insert(BasicLocalData("weChatOpenid", weChatOpenId))
                AppDatabase.basicDB.localDataDao()
                    .insert(BasicLocalData("weChatAccount", weChatAccount))
            }
            requestWeChatWithdraw()
        }
        // Only state and labels change here. No request is made until the confirm button is
        // tapped.
        mBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_wechat -> {
                    navActionId = R.id.action_to_cashOutWeChatAccountFragment
                    mBinding.imageWechatChoose.visibility = View.VISIBLE
                    mBinding.imageAlipayChoose.visibility = View.GONE
                    mBinding.tvAccount.text = "可提现微信号：$weChatAccount"
                }
                R.id.radio_ali_pay -> {
                    navActionId = R.id.action_to_cashOutAliAccountFragment
                    mBinding.imageWechatChoose.visibility = View.GONE
                    mBinding.imageAlipayChoose.visibility = View.VISIBLE
                    // The Alipay label shows the saved name, not the account.
                    mBinding.tvAccount.text = "可提现支付宝号：$aliName"
                }
            }
        }
    }

    /**
     * Reads the fields at call time, so weChatOpenId must already be set. Each call observes a new
     * LiveData tied to the view lifecycle.
     */
    private fun requestWeChatWithdraw() {
        val map = mapOf(
            "openId" to weChatOpenId,
            "userId" to (userInfo?.userId ?: ""),
            "money" to money
        )
        cashOutViewModel.submitCashOut(map).observe(viewLifecycleOwner) {
            // The dialog is dismissed on every result, whichever path started the request.
            loadingDialog.dismissSafely()
            if (it.status == Status.SUCCESS) {
                ToastUtil.showToast(AppInit.context, "提现成功")
                // Setting refreshing lets observers of the shared activity view model reload after
                // a successful withdrawal.
                appViewModel.refreshing.value = true
                navController.navigateUp()
            } else {
                ToastUtil.showToast(AppInit.context, it.message)
            }
        }
    }

    /**
     * Only the confirm button is handled; other ids and a null view are ignored.
     */
    fun onClick(v: View?) {
        if (v?.id == R.id.tv_cash_out_sure) {
            if (navActionId == R.id.action_to_cashOutWeChatAccountFragment) {
                if (weChatOpenId.isEmpty()) {
                    if (loginViewModel.isWeChatInstalled(requireActivity())) {
                        loginViewModel.authorizeWeChat(requireActivity())
                    } else {
                        ToastUtil.showToast(AppInit.context, "未安装微信客户端")
                    }
                } else {
                    loadingDialog.show(requireActivity().supportFragmentManager, "cashout")
                    requestWeChatWithdraw()
                }
            } else if (navActionId == R.id.action_to_cashOutAliAccountFragment) {
                // Both values are needed to submit. If either is empty, the else branch opens the
                // account-entry screen.
                if (aliName.isNotEmpty() && aliAccount.isNotEmpty()) {
                    loadingDialog.show(requireActivity().supportFragmentManager, "cashout")
                    val map = mapOf(
                        "userId" to (userInfo?.userId ?: ""),
                        "account" to aliAccount,
                        "name" to aliName,
                        "money" to money
                    )
                    cashOutViewModel.fetchCashOutStatus(map).observe(viewLifecycleOwner) {
                        loadingDialog.dismissSafely()
                        if (it.status == Status.SUCCESS) {
                            appViewModel.refreshing.value = true
                            ToastUtil.showToast(AppInit.context, "提现成功")
                            navController.navigateUp()
                        } else {
                            ToastUtil.showToast(AppInit.context, it.message)
                        }
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putString("myMoney", money)
                    // userId may be null here, and putString then stores null.
                    bundle.putString("userId", userInfo?.userId)
                    navController.navigate(navActionId, bundle)
                }
            }
        }
    }
}
