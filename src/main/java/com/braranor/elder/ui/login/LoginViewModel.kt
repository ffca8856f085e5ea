/*
 * Holds the state and calls used by the login screens: WeChat authorization through UMShareAPI,
 * whose listener pushes the returned platform data into weChatLoginMessage, and backend requests
 * for user info and captchas through LoginRepository. Each request map is turned into a JSONObject
 * before it reaches the repository. The countdown text, button enable flag, last request time and
 * captcha token are only held here, for callers to read and update.
 */
package com.braranor.elder.ui.login

import android.app.Activity
import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.net.Resource
import app.login.repository.LoginRepository

import com.braranor.elder.ui.login.data.LoginCaptcha
import com.braranor.elder.ui.login.data.UserInfo
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import org.json.JSONObject

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    private val loginRepository = LoginRepository()

    val weChatLoginMessage by lazy { MutableLiveData<Map<String, String>>() }
    val shareApi = UMShareAPI.get(application)

    /**
     * Shared by authorize and remove-auth calls; only onComplete publishes data, errors are only
     * logged, and cancel does nothing.
     */
    private val authListener = object : UMAuthListener{
        override fun onStart(p0: SHARE_MEDIA?) {
        }

        override fun onComplete(p0: SHARE_MEDIA?, p1: Int, data: MutableMap<String, String>?) {
            Log.i("Login", "微信授权成功")
            weChatLoginMessage.value = data
        }

        override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
            Log.i("Login", "${p2?.message}")
        }

        override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
        }

    }

    fun removeWeChatAuth(activity: Activity) {
        shareApi.deleteOauth(activity, SHARE_MEDIA.WEIXIN, authListener)
    }

    /**
     * Returns the repository's LiveData directly, built from a JSONObject of the given map.
     */
    fun requestLogin(map: Map<String, String>): LiveData<Resource<UserInfo>> {
        return loginRepository.getUserInfo(JSONObject(map))
    }

    val countDownNum by lazy { MutableLiveData<String>() }
    val secCodeBtnEnable by lazy { MutableLiveData(false) }
    var lastRequestTime = 0L
    var captchaToken = ""
    fun requestCaptcha(map: Map<String, String>): LiveData<Resource<LoginCaptcha>> =
        loginRepository.getCaptcha(JSONObject(map))

    //微信登录相关
    fun isWeChatInstalled(activity: Activity): Boolean {
        return shareApi.isInstall(activity, SHARE_MEDIA.WEIXIN)
    }

    fun authorizeWeChat(activity: Activity) {
        shareApi.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener)
    }

}
