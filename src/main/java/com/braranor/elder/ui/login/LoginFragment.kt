/*
 * Drives the login screen, offering WeChat authorization, one-tap phone verification through
 * SecVerify, and a route to a separate phone login page. Both login paths build a string map with
 * a loginType code and pass it to LoginViewModel.requestLogin, and UserInfoObserver watches the
 * LiveData that call returns. On success the observer stores the user, replaces the shared
 * favorites list, sets the crypto IV and key from the user record, and navigates up. onViewCreated
 * reads the sign-in flag, initializes MobSDK and starts observing WeChat results, and both login
 * paths observe with viewLifecycleOwner, so they rely on the view existing.
 */
package com.braranor.elder.ui.login

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.mob.MobSDK
import com.mob.secverify.SecVerify
import com.mob.secverify.VerifyCallback
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import com.braranor.elder.R
import com.braranor.elder.ui.login.data.UserInfo
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.data.BasicLocalData
import com.braranor.umelibrary.network.Status

import app.analytics.AnalyticsHelper
import app.boot.AppInit
import app.net.Resource
import app.databinding.FragmentLoginLayoutBinding
import app.db2.AppDatabase
import app.news.addColoredLinkSpan
import app.util.CryptoUtil
import app.util.DeviceInfo
import app.util.KeyboardUtils
import app.util.ToastUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginFragment : BaseFragment() {

    private val loginViewModel by viewModels<LoginViewModel>()
    private val appViewModel by activityViewModels<AppViewModel>()
    private lateinit var mBinding: FragmentLoginLayoutBinding
    private var returnToHome = false
    private var signInMode = false
    private val hostNavController by lazy {
        Navigation.findNavController(requireActivity(),
            R.id.nav_host_fragment)
    }
    /**
     * Called from the layout through data binding, because onCreateView sets this fragment as the
     * binding's loginFragment variable; a null view or an unmatched id does nothing.
     */
    fun onClick(view: View?) {
        when(view?.id){
            R.id.image_back->{
                hostNavController.navigateUp()
            }
            R.id.ll_wechat_login->{
                // Authorization only starts when the WeChat client is installed, and its result
                // arrives later through weChatLoginMessage, which observeWeChatMessage handles.
                if (loginViewModel.isWeChatInstalled(requireActivity())) {
                    loginViewModel.authorizeWeChat(requireActivity())
                } else {
                    ToastUtil.showToast(AppInit.context,"未安装微信客户端")
                }
            }
            R.id.tv_phone_login->{
                SecVerify.verify(verifyCallback)
            }
            R.id.tv_other_login->{
                val bundle = Bundle().apply {
                    putBoolean("isSignIn",signInMode)
                }
                hostNavController.navigate(R.id.action_to_phoneLoginFragment,arguments)
            }
        }
    }
    /**
     * Receives the one-tap verification result: on completion the token, operator and opToken go
     * to the backend with loginType 6, and a null result is ignored.
     */
    var verifyCallback = object : VerifyCallback(){
        override fun onComplete(result: VerifyResult?) {
            //一键登录完成
            result?.let {
                val map = mapOf(
                    "loginType" to "6",
                    "type" to "1",
                    "token" to result.token,
                    "operator" to result.getOperator(),
                    "opToken" to result.getOpToken(),
                    "sub_type" to DeviceInfo.getPackageName()
                )
                // Each completion creates a new request LiveData and a new observer bound to the
                // view lifecycle, so observation ends when the view is destroyed.
                loginViewModel
                    .requestLogin(map)
                    .observe(viewLifecycleOwner, UserInfoObserver())
            }
        }
        // A failure without a message shows nothing.
        override fun onFailure(p0: VerifyException?) {
            p0?.message?.let{
                ToastUtil.showToast(AppInit.context,it)
            }
        }

        override fun onOtherLogin() {
        }

        override fun onUserCanceled() {
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarColorFlag(BaseFragment.StatusBarColorFlag.BLACK)
        mBinding = DataBindingUtil.inflate(
            requireActivity().layoutInflater,
            R.layout.fragment_login_layout,
            container, false
        )
        // Needed so LiveData expressions in the layout update while this fragment is active.
        mBinding.lifecycleOwner = this
        mBinding.loginFragment = this

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing key both give false; signInMode later decides whether
        // signInAfterLoginLiveData is set after a successful login.
        signInMode = arguments?.getBoolean("isSignIn",false)?:false

        val privacyPolicy = resources.getString(R.string.agree)
        // The agreement text is spanned in two passes: this call marks the service agreement, and
        // its result is passed on to mark the privacy policy, both in the same color.
        val spannable = addColoredLinkSpan(SpannableStringBuilder(privacyPolicy),
            "《服务协议》",R.color.color_FF6262)

        // The key and secret pair is chosen by DeviceInfo.isSousou().
        MobSDK.init(getContext(),
            if(DeviceInfo.isSousou())"MOB_APP_KEY_PLACEHOLDER_1" else "MOB_APP_KEY_PLACEHOLDER_2",
            if (DeviceInfo.isSousou())"MOB_APP_SECRET_PLACEHOLDER_1" else "MOB_APP_SECRET_PLACEHOLDER_2")
        // Reports the privacy policy to MobSDK as granted.
        MobSDK.submitPolicyGrantResult(true,null)
        mBinding.textAgree.text = addColoredLinkSpan(spannable,
            "《隐私政策》",R.color.color_FF6262)
        // Without LinkMovementMethod the link spans in the agreement text would not react to taps.
        mBinding.textAgree.movementMethod = LinkMovementMethod.getInstance()
        observeWeChatMessage()
    }

    fun observeWeChatMessage() {
        //监听并接收微信登录结果
        loginViewModel.weChatLoginMessage.observe(viewLifecycleOwner) { map ->
            //接收到微信登录信息
            val openId = map["openid"] ?: ""
            val image = map["profile_image_url"]?: ""
            val account = map["name"] ?: ""

            // The openid and account are written to the local basic table on the IO dispatcher,
            // and the login request below does not wait for this write.
            GlobalScope.launch(Dispatchers.IO) {
                AppDatabase.Instance.getBasicDB().insert(BasicLocalData("weChatOpenid", openId))
                AppDatabase.Instance.getBasicDB().insert(BasicLocalData("weChatAccount", account))
            }
            // loginType 7 marks a WeChat login, and the profile image URL and account name are
            // sent along with the openId, each empty if WeChat did not return it.
            val map = mapOf(
                "loginType" to "7",
                "openId" to openId,
                "image" to image,
                "account" to account,
                "type" to "1"
            )
            loginViewModel.requestLogin(map)
                .observe(viewLifecycleOwner, UserInfoObserver())
        }
    }
    /**
     * Handles each Resource a login request emits: statuses other than SUCCESS and ERROR are
     * ignored, and a SUCCESS with null data does nothing.
     */
    inner class UserInfoObserver : Observer<Resource<UserInfo>> {
        override fun onChanged(res: Resource<UserInfo>) {
            when (res.status) {
                Status.SUCCESS -> {
                    val userInfo: UserInfo? = res.data
                    userInfo?.run {
                        appViewModel.saveUserInfoAsync(this)
                        // Favorites are replaced rather than merged: the list is cleared, refilled
                        // from crbtIdList (left empty if that is null), and then persisted.
                        appViewModel.favorites.clear()
                        crbtIdList?.let { appViewModel.favorites.addAll(it.toList()) }
                        appViewModel.saveFavoritesAsync()
                        // A null userId or userKey is passed on as an empty string.
                        CryptoUtil.setDefaultIv(userId ?: "")
                        CryptoUtil.setDefaultKey(userKey ?: "")

                        appViewModel.lastRefreshTime = 0L
                        KeyboardUtils.hideSoftInput(requireActivity())
                        Toast.makeText(requireContext(),"登录成功", Toast.LENGTH_SHORT)
                            .show()
                        AnalyticsHelper.logEventWithValue(AppInit.context,"login_user","登录")
                        // Navigation happens before the flags below are set, so they are raised
                        // after leaving this screen; the favorite flag is posted asynchronously
                        // while the sign-in flag is set at once.
                        findNavController().navigateUp()
                        if (returnToHome){
                            appViewModel.favoriteAfterLoginLiveData.postValue(true)
                        }
                        if (signInMode) {
                            appViewModel.signInAfterLoginLiveData.value = true
                        }
                    }
                }
                // The backend's error message is shown as is.
                Status.ERROR -> {
                    Toast.makeText(requireContext(), res.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }

    }

    override fun getPageName(): String = "LoginFragment"
}
