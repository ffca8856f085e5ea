/*
 * Drives the phone-number and SMS-code login screen. The number and code fields decide when the
 * send and login buttons are enabled. Sending a code starts a 60-second countdown and records the
 * number and send time in the activity-scoped AppViewModel, so restoreSendState can resume the
 * countdown when the view is recreated. The fragment-scoped LoginViewModel holds the countdown
 * label and send-button flag, which observeViewModel binds to the views. Captcha and login results
 * arrive as LiveData Resources handled by the two inner observers. A successful login stores user
 * data, favorites and crypto material, then pops back to the main screen.
 */
package com.braranor.elder.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.braranor.elder.R
import com.braranor.elder.ui.login.data.LoginCaptcha
import com.braranor.elder.ui.login.data.UserInfo
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.dialog.LoadingDialog
import com.braranor.umelibrary.network.Status
import app.databinding.PhoneLoginBinding
import app.net.Resource
import app.util.InstallKeyboardUtil
import app.util.ToastUtil
import app.util.CryptoUtil
import app.util.KeyboardUtils
import app.util.PhoneValidator
import app.boot.AppInit
import app.analytics.AnalyticsHelper
import app.network.api.ApiUrls

class PhoneLoginFragment : BaseFragment() {

    private lateinit var binding: PhoneLoginBinding
    /**
     * Created once on first use and reused: the login click shows it, and LoginResultObserver
     * dismisses it.
     */
    private val loadingDialog by lazy { LoadingDialog() }
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Shared with the activity so lastRefreshTime, searchKeyword and channelName outlive this
     * fragment's view.
     */
    private val appViewModel: AppViewModel by activityViewModels()
    private var countDownTimer: CountDownTimer? = null // 验证码倒计时
    /**
     * Set to the current time when the view is restored; the elapsed time since the last send is
     * measured from it.
     */
    private var lastSendTime = 0L
    /**
     * True from the first onTick until onFinish, so typing a valid number cannot re-enable the
     * send button mid-countdown.
     */
    private var isTicking = false // 是否计时中
    private var notifyOnLogin = false
    /**
     * When true, a successful login sets signInAfterLoginLiveData.
     */
    private var isSignIn = false

    override fun getPageName(): String = "PhoneLoginFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        binding = DataBindingUtil.inflate(
            requireActivity().layoutInflater, R.layout.fragment_phone_login_layout, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops the timer's callbacks, which write to the view model and read
        // binding.mobile after the view is gone.
        countDownTimer?.cancel()
        InstallKeyboardUtil.hideKeyboard(requireActivity(), binding.mobile.windowToken)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or key both yield false.
        isSignIn = arguments?.getBoolean("isSignIn", false) ?: false
        restoreSendState()
        setupListeners()
        observeViewModel()
    }


    /**
     * 初始化发送按钮已获取的验证码状态
     */
    private fun restoreSendState() {
        binding.secCodeText = "获取验证码"
        binding.mobileText = appViewModel.searchKeyword
        lastSendTime = System.currentTimeMillis()
        // Worked example: a code sent 20,000 ms ago gives a gap of 20000, so the countdown resumes
        // with 40,000 ms left. A lastRefreshTime of 0 gives a huge gap, so no countdown starts.
        val timeGap = lastSendTime - appViewModel.lastRefreshTime
        if (timeGap < 60000L) {
            startCountdown(60000L - timeGap) // 计算剩余时间
        }
    }

    /**
     * 设置各响应监听
     */
    private fun setupListeners() {
        //手机输入框
        binding.mobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The send button requires a valid number and no running countdown.
                loginViewModel.secCodeBtnEnable.value = PhoneValidator.isPhoneNumber(
                    s.toString()
                ) && !isTicking
                // The login button requires a valid number and a code of exactly 4 characters.
                binding.login.isEnabled = PhoneValidator.isPhoneNumber(
                    s.toString()
                ) && (binding.seCode.text?.toString()?.length == 4)
            }
        })

        //手机验证码输入框
        binding.seCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the number watcher's login rule from the code field's side.
                binding.login.isEnabled = PhoneValidator.isPhoneNumber(
                    binding.mobile.text?.toString() ?: ""
                ) && (s?.toString()?.length == 4)
            }
        })

        //返回按钮
        binding.loginBackBtn.setOnClickListener {
            InstallKeyboardUtil.hideKeyboard(requireActivity(), binding.mobile.windowToken)
            findNavController().navigateUp()
        }

        //发送验证码
        binding.getSecCode.setOnClickListener {

            // The click checks the number again with isMobileNumber before sending any request.
            if (TextUtils.isEmpty(binding.mobile.text) || !PhoneValidator.isMobileNumber(
                    binding.mobile.text.toString()
                )
            ) {
                ToastUtil.showToast(requireContext(), "请输入正确的手机号码")
                return@setOnClickListener
            }
            val params = mapOf(
                "mobile" to binding.mobile.text.toString(), "operId" to "030101"
            )

            // Each click observes a fresh LiveData tied to the view lifecycle, with its own
            // CaptchaObserver.
            loginViewModel.requestCaptcha(params).observe(
                viewLifecycleOwner, CaptchaObserver()
            )

            // The number and send time are stored before any response arrives, so the countdown
            // runs and survives even if the request fails.
            appViewModel.searchKeyword = binding.mobile.text.toString()
            appViewModel.lastRefreshTime = System.currentTimeMillis()
            startCountdown(60000L)
            binding.seCode.requestFocus()
            // After a send, only the code length decides whether the login button is enabled.
            binding.login.isEnabled =
                binding.seCode.text?.toString()?.length == 4
        }

        //手机验证码输入框
        binding.seCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Watchers run in registration order, so for each code edit this watcher runs last and
            // decides the login button's state. It enables the button for any code of 4 or more
            // characters, whatever the number.
            override fun afterTextChanged(s: Editable?) {
                binding.login.isEnabled = (s?.length ?: 0) > 3
            }
        })

        binding.login.setOnClickListener {

            // The click checks the number again and requires a non-empty code before the agreement
            // check.
            if (TextUtils.isEmpty(binding.mobile.text) || !PhoneValidator.isMobileNumber(
                    binding.mobile.text.toString()
                )
            ) {
                ToastUtil.showToast(requireContext(), "请输入正确的手机号码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.seCode.text)) {
                ToastUtil.showToast(requireContext(), "请输入验证码")
                return@setOnClickListener
            }

            if (binding.checkboxAgree.isChecked) {
                loadingDialog.show(childFragmentManager, "loading")
                // seccodeSid comes from channelName, which CaptchaObserver set from the last
                // successful captcha response.
                val params = mapOf(
                    "loginType" to "3",
                    "passId" to binding.mobile.text.toString(),
                    "seccode" to binding.seCode.text.toString(),
                    "seccodeSid" to appViewModel.channelName,
                    "type" to "1"
                )
                loginViewModel.requestLogin(params).observe(viewLifecycleOwner, LoginResultObserver())
            } else {
                // Without the agreement box checked, no request is made.
                ToastUtil.showToast(AppInit.context, "请勾选下方的《用户协议》和《隐私条款》")
            }
        }


        // 用户协议
        binding.argument.setOnClickListener {
            // Both link buttons open the web view fragment with the app name as the productname
            // query, passed through ApiUrls.serverUrl.
            findNavController().navigate(
                R.id.action_to_compatWebViewFragment, bundleOf(
                    "url" to ApiUrls.serverUrl("https://browser.example/userclause.html?productname=${
                        resources.getString(
                            R.string.app_name
                        )
                    }")
                )
            )
        }
        // 隐私条款
        binding.privacy.setOnClickListener {
            findNavController().navigate(
                R.id.action_to_compatWebViewFragment, bundleOf(
                    "url" to ApiUrls.serverUrl("https://browser.example/secretrule.html?productname=${
                        resources.getString(
                            R.string.app_name
                        )
                    }")
                )
            )
        }
    }

    /**
     * 观察UI模型改变
     */
    private fun observeViewModel() {
        // The timer writes countDownNum, and this observer copies it into the button label.
        loginViewModel.countDownNum.observe(viewLifecycleOwner) { countdown ->
            binding.secCodeText = countdown
        }
        loginViewModel.secCodeBtnEnable.observe(viewLifecycleOwner) { enable ->
            binding.getSecCode.isEnabled = enable
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown(countTotal: Long) {
        // Disables the send button at once, without waiting for the first tick.
        loginViewModel.secCodeBtnEnable.value = false
        // Ticks every 1000 ms for countTotal milliseconds.
        countDownTimer = object : CountDownTimer(countTotal, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                isTicking = true
                // Integer division truncates, so 59,400 ms left shows as "59秒".
                loginViewModel.countDownNum.value = "${millisUntilFinished / 1000}秒"
                loginViewModel.secCodeBtnEnable.value = false
            }

            override fun onFinish() {
                isTicking = false
                loginViewModel.countDownNum.value = "重新发送"
                // After the countdown, the send button is enabled again only if the current number
                // is valid.
                loginViewModel.secCodeBtnEnable.value =
                    PhoneValidator.isPhoneNumber(binding.mobile.text.toString())
            }
        }.start()
    }

    inner class CaptchaObserver : Observer<Resource<LoginCaptcha?>> {
        override fun onChanged(value: Resource<LoginCaptcha?>) {
            // A success with null data does nothing. Otherwise seccodeSid is stored, or an empty
            // string when absent, for the login request.
            if (value.status == Status.SUCCESS) {
                value.data?.let {
                    appViewModel.channelName = it.seccodeSid ?: ""
                    Toast.makeText(requireContext(), "验证码已发送", Toast.LENGTH_SHORT).show()
                }
            }
            if (value.status == Status.ERROR) {
                Toast.makeText(requireContext(), value.message, Toast.LENGTH_SHORT).show()
            }
        }

    }

    inner class LoginResultObserver : Observer<Resource<UserInfo?>> {
        override fun onChanged(value: Resource<UserInfo?>) {
            // The dialog is dismissed on every emission, whatever the status.
            loadingDialog.dismiss()
            if (value.status == Status.SUCCESS) {
                value.data?.let {
                    appViewModel.saveUserInfoAsync(it)
                    // The list is cleared before the server's crbtIdList is added, so a null list
                    // leaves favorites empty.
                    appViewModel.favorites.clear()
                    it.crbtIdList?.let { id ->
                        appViewModel.favorites.addAll(id.toList())
                    }
                    appViewModel.saveFavoritesAsync()
                    // userId and userKey become CryptoUtil's default IV and key, or empty strings
                    // when absent.
                    CryptoUtil.setDefaultIv(it.userId ?: "")
                    CryptoUtil.setDefaultKey(it.userKey ?: "")
                    // Zeroing the send time means the next visit to this screen starts with no
                    // countdown.
                    appViewModel.lastRefreshTime = 0L
                    KeyboardUtils.hideSoftInput(requireActivity())
                    Toast.makeText(requireContext(), "登录成功", Toast.LENGTH_SHORT).show()
                    AnalyticsHelper.logEventWithValue(AppInit.context, "login_user", "登录")
                    // Pops back to mainFragment and keeps it on the stack. The follow-up LiveData
                    // flags below are set after this navigation.
                    findNavController().popBackStack(R.id.mainFragment, false)
                    if (notifyOnLogin) appViewModel.favoriteAfterLoginLiveData.postValue(true)
                    if (isSignIn) appViewModel.signInAfterLoginLiveData.value = true
                }
            }
            if (value.status == Status.ERROR) {
                Toast.makeText(requireContext(), value.message, Toast.LENGTH_SHORT).show()
            }
        }

    }

}
