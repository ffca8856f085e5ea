/*
 * Collects a phone number and a four-digit verification code, requests the code through
 * LoginViewModel and shows a resend countdown on the send button. The number and the time of the
 * last request live in the activity-scoped AppViewModel, so when the view is recreated
 * restoreState refills the number and resumes what is left of the 60-second countdown. Text
 * watchers on both fields recompute whether the submit button is enabled from a valid number, the
 * code length and codeSent. Submit checks the inputs and shows a loading dialog, while
 * CaptchaObserver stores the returned session id and reports the outcome.
 */
package com.braranor.elder.ui.cashout

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.databinding.FragmentBindWechatBinding
import app.net.Resource
import app.util.PhoneValidator
import app.util.ToastUtil
import com.braranor.elder.R
import com.braranor.elder.ui.login.LoginViewModel
import com.braranor.elder.ui.login.data.LoginCaptcha
import com.braranor.elder.ui.login.data.UserInfo
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.dialog.LoadingDialog
import com.braranor.umelibrary.network.Status

class CashOutWeChatAccountFragment : BaseFragment() {

  lateinit var mBinding: FragmentBindWechatBinding
  private val loginViewModel: LoginViewModel by viewModels()
  private val appViewModel: AppViewModel by activityViewModels()
  private var timer: CountDownTimer? = null
  private var requestTime: Long = 0
  /**
   * True from the first tick until onFinish; while set, edits to the number cannot re-enable the
   * send button.
   */
  private var counting = false
  private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }
  private val navController: NavController by lazy {
    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
  }
  /**
   * Set as soon as send is tapped, whatever the request's outcome, and required by both the submit
   * button state and checkInputs.
   */
  private var codeSent = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    setStatusBarColorFlag(BaseFragment.StatusBarColorFlag.BLACK)
    // Inflate the layout for this fragment
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bind_wechat_layout, container, false)
    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mBinding.titleBar.setLeftTitleClickListener(this::onBackClick)
    restoreState()
    bindListeners()
  }

  private fun bindListeners() {
    mBinding.mobile.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // The send button is enabled only for a valid number outside a countdown, e.g. a valid
        // number typed with 20 seconds left stays disabled.
        loginViewModel.secCodeBtnEnable.value = PhoneValidator.isPhoneNumber(s.toString()) && !counting
        mBinding.bindWechat.isEnabled =
          PhoneValidator.isPhoneNumber(s.toString()) && mBinding.seCode.text?.toString()?.length == 4 && codeSent
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

    })
    mBinding.seCode.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        mBinding.bindWechat.isEnabled =
          PhoneValidator.isPhoneNumber(mBinding.mobile.text?.toString() ?: "")  && s?.toString()?.length == 4 && codeSent
      }
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

    })
    mBinding.secCodeView.setOnClickListener(this::onSendCodeClick)
    // Runs alongside the previous watcher on the same field; this one accepts any length above
    // three rather than exactly four.
    mBinding.seCode.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        mBinding.bindWechat.isEnabled = (s?.length ?: 0) > 3 &&
          PhoneValidator.isPhoneNumber(mBinding.mobile.text?.toString() ?: "") && codeSent
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

    })
    mBinding.bindWechat.setOnClickListener(this::onSubmitClick)
  }

  private fun onSendCodeClick(v: View) {
    // Set before the request returns, so a failed request still counts as sent for the submit
    // checks.
    codeSent = true
    loginViewModel.requestCaptcha(
      mapOf("mobile" to mBinding.mobile.text.toString(), "operId" to "030101")
    ).observe(this.viewLifecycleOwner, CaptchaObserver())
    // Stored in the shared view model so restoreState can refill the number and resume the
    // countdown after the view is recreated.
    appViewModel.searchKeyword = mBinding.mobile.text.toString()
    appViewModel.lastRefreshTime = System.currentTimeMillis()

    startCountdown(60 * 1000L)
    mBinding.seCode.requestFocus()
    // Submit becomes enabled only if a four-digit code was already typed before the send was
    // tapped.
    mBinding.bindWechat.isEnabled = mBinding.seCode.text?.toString()?.length == 4

  }

  private fun onSubmitClick(v: View) {
    // Stops at the first failed check, and checkInputs has already shown the matching toast.
    if (!checkInputs()) return
    if (TextUtils.isEmpty(mBinding.seCode.text)) {
      ToastUtil.showToast(requireContext(), "请输入验证码")
    } else {
      loadingDialog.show(childFragmentManager, "loading")
    }
  }

  private fun checkInputs(): Boolean {
    if (TextUtils.isEmpty(mBinding.mobile.text) || !PhoneValidator.isPhoneNumber(mBinding.mobile.text.toString())) {
      ToastUtil.showToast(requireContext(), "请输入正确的手机号码")
      return false
    }
    if (!codeSent) {
      ToastUtil.showToast(requireContext(), "请先获取验证码")
      return false
    }
    return true
  }

  private fun onBackClick(v: View) {
    navController.navigateUp()
  }

  //验证码事件观察者
  inner class CaptchaObserver : Observer<Resource<LoginCaptcha>> {

    /**
     * Only SUCCESS and ERROR are handled; any other status leaves the screen unchanged.
     */
    override fun onChanged(res: Resource<LoginCaptcha>) {

      if (res.status == Status.SUCCESS) {
        val obj = res.data
        if (obj != null) {
          // A null session id is stored as an empty string, which replaces any id saved earlier.
          appViewModel.channelName = obj.seccodeSid ?: ""
          Toast.makeText(requireContext(), "验证码已发送", Toast.LENGTH_SHORT).show()
        }
      }
      if (res.status == Status.ERROR) {
        Toast.makeText(requireContext(), res.message, Toast.LENGTH_SHORT).show()
      }
    }
  }

  inner class UserInfoObserver : Observer<Resource<UserInfo>> {

    override fun onChanged(res: Resource<UserInfo>) {
      // Dismissed before the status is checked, so the dialog closes on success and on error
      // alike.
      loadingDialog.dismiss()
      if (res.status == Status.SUCCESS) {
      }
      if (res.status == Status.ERROR) {
        Toast.makeText(requireContext(), res.message, Toast.LENGTH_SHORT).show()
      }
    }
  }

  private fun startCountdown(millisInFuture: Long) {
    loginViewModel.secCodeBtnEnable.value = false
    // Cancelling first keeps a resumed countdown and a new send from running two timers that both
    // write countDownNum.
    timer?.cancel()
    timer = object : CountDownTimer(millisInFuture, 1000) {
      override fun onFinish() {
        counting = false
        loginViewModel.countDownNum.value = "重新发送"
        loginViewModel.secCodeBtnEnable.value = PhoneValidator.isPhoneNumber(mBinding.mobile.text.toString())
      }

      override fun onTick(ms: Long) {
        counting = true
        // Integer division floors the remainder, so 59 400 ms left shows as 59 seconds.
        loginViewModel.countDownNum.value = "${ms / 1000}秒"
        loginViewModel.secCodeBtnEnable.value = false
      }

    }.apply {
      start()
    }
  }

  private fun restoreState() {
    mBinding.phone = "获取验证码"
    mBinding.mobile.setText(appViewModel.searchKeyword)
    requestTime = System.currentTimeMillis()
    // For example, a request 45 000 ms ago gives a remaining countdown of 15 000 ms, while one 60
    // 000 ms or more ago starts none.
    val elapseTime = requestTime - appViewModel.lastRefreshTime
    if (elapseTime < 60 * 1000) {
      startCountdown(60 * 1000 - elapseTime)
    }
  }

  override fun onDestroyView() {
    // The timer's callbacks read mBinding, so it is stopped with the view, and counting is cleared
    // so a new view does not start out blocked.
    timer?.cancel()
    timer = null
    counting = false
    super.onDestroyView()
  }

  override fun getPageName() = "CashOutWeChatAccountFragment"
}
