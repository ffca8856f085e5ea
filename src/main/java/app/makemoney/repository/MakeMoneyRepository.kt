/*
 * Wraps four earn-money endpoints in one pattern. Each public method creates a NetLoader subclass
 * with a fresh NetRequest and returns its load() result as LiveData of Resource. Each subclass's
 * createCall forwards the argument it was built with to a NetWork.Instance API. Three of them go
 * through loginApi with a JSONObject; only the task list uses taskApi and a user id.
 */
package app.makemoney.repository

import androidx.lifecycle.LiveData
import app.net.ApiResponse
import app.net.NetLoader
import app.net.Resource
import app.util.NetRequest
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.main.fragment.makemoney.data.ExchangeGoldData
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskBean
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskDownData
import com.braranor.elder.ui.main.fragment.makemoney.data.UserSignInData
import org.json.JSONObject

class MakeMoneyRepository {


    fun getExchangeGold(obj: JSONObject): LiveData<Resource<ExchangeGoldData>> {
        return ExchangeGoldRequest(obj, NetRequest().apply { }).load()
    }
    /**
     * userId is nullable and is forwarded as is, with no check here.
     */
    fun getTaskList(userId: String?): LiveData<Resource<TaskBean>> {
        return TaskListRequest(userId, NetRequest().apply { }).load()
    }
    fun getUserSignIn(obj: JSONObject): LiveData<Resource<UserSignInData>> {
        return UserSignInRequest(obj, NetRequest().apply { }).load()
    }
    fun getTaskDown(obj: JSONObject): LiveData<Resource<TaskDownData>> {
        return TaskDownRequest(obj, NetRequest().apply { }).load()
    }



    /**
     * Despite its name, this loader calls loginApi.getUserDetail, so getUserSignIn returns that
     * endpoint's response typed as UserSignInData.
     */
    class UserSignInRequest(
        val jsonObject: JSONObject,
        request: NetRequest
    ) : NetLoader<UserSignInData>(request) {
        override fun createCall(): LiveData<ApiResponse<UserSignInData>> {
            return NetWork.Instance.loginApi.getUserDetail(jsonObject);
        }
    }
    class TaskListRequest(
        val userId: String?,
        request: NetRequest
    ) : NetLoader<TaskBean>(request) {
        override fun createCall(): LiveData<ApiResponse<TaskBean>> {
            return NetWork.Instance.taskApi.getTaskList(userId);
        }
    }
    class ExchangeGoldRequest(
        val jsonObject: JSONObject,
        request: NetRequest
    ) : NetLoader<ExchangeGoldData>(request) {
        override fun createCall(): LiveData<ApiResponse<ExchangeGoldData>> {
            return NetWork.Instance.loginApi.exchangeGold(jsonObject);
        }
    }

    /**
     * Backs getTaskDown through loginApi.downTask, sending the JSONObject exactly as the caller
     * built it.
     */
    class TaskDownRequest(
        val jsonObject: JSONObject,
        request: NetRequest
    ) : NetLoader<TaskDownData>(request) {
        override fun createCall(): LiveData<ApiResponse<TaskDownData>> {
            return NetWork.Instance.loginApi.downTask(jsonObject);
        }
    }
}
