/*
 * Exposes two login calls as LiveData of Resource. Each public method builds a new NetLoader
 * subclass around a fresh NetRequest and returns what its load() produces. The subclass's
 * createCall passes the caller's JSONObject unchanged to NetWork.Instance.loginApi.
 */
package app.login.repository

import androidx.lifecycle.LiveData
import app.net.ApiResponse
import app.net.NetLoader
import app.net.Resource
import app.util.NetRequest
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.login.data.LoginCaptcha
import com.braranor.elder.ui.login.data.UserInfo
import org.json.JSONObject

class LoginRepository {


    fun getCaptcha(obj: JSONObject): LiveData<Resource<LoginCaptcha>> {
        return CaptchaRequest(obj, NetRequest().apply { }).load()
    }
    /**
     * Backed by loginApi.login, so fetching the user info and logging in are one and the same
     * request.
     */
    fun getUserInfo(obj: JSONObject): LiveData<Resource<UserInfo>> {
        return UserInfoRequest(obj, NetRequest().apply { }).load()
    }





    class CaptchaRequest(
        val jsonObject: JSONObject,
        request: NetRequest
    ) : NetLoader<LoginCaptcha>(request) {
        override fun createCall(): LiveData<ApiResponse<LoginCaptcha>> {
           return NetWork.Instance.loginApi.requestLoginCaptcha(jsonObject);
        }
    }
    class UserInfoRequest(
        val jsonObject: JSONObject,
        request: NetRequest
    ) : NetLoader<UserInfo>(request) {
        override fun createCall(): LiveData<ApiResponse<UserInfo>> {
            return NetWork.Instance.loginApi.login(jsonObject);
        }
    }
}
