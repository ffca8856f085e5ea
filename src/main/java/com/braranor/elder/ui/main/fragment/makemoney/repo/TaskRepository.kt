/*
 * Builds LiveData streams of Resource results for task-related network calls, creating a fresh
 * loader on every call. getTask defines its loader inline. The other three pass a JSONObject to
 * request classes from MakeMoneyRepository, which are imported under aliases. Each call makes its
 * own AppExecutors and returns the loader's asLiveData.
 */
package com.braranor.elder.ui.main.fragment.makemoney.repo

import androidx.lifecycle.LiveData
import app.makemoney.repository.MakeMoneyRepository.ExchangeGoldRequest as ExchangeGoldCall
import app.makemoney.repository.MakeMoneyRepository.TaskDownRequest as TaskDownCall
import app.makemoney.repository.MakeMoneyRepository.UserSignInRequest as GetUserDetailCall
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.main.fragment.makemoney.data.ExchangeGoldData
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskBean
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskDownData
import com.braranor.elder.ui.main.fragment.makemoney.data.UserSignInData
import app.net.ApiResponse
import app.net.NetLoader as NetworkBoundResource
import app.net.Resource
import com.braranor.umelibrary.utils.AppExecutors
import org.json.JSONObject

class TaskRepository {

  fun getTask(userId: String?): LiveData<Resource<TaskBean>> {
    // Only createCall is overridden, supplying the getTaskList request for userId; a null userId
    // is passed on unchanged.
    return object : NetworkBoundResource<TaskBean>(AppExecutors()) {
      override fun createCall(): LiveData<ApiResponse<TaskBean>> {
        return NetWork.basicApiTask.getTaskList(userId)
      }
    }.asLiveData()
  }

  fun getUserDetail(obj: JSONObject): LiveData<Resource<UserSignInData>> {
    return GetUserDetailCall(obj, AppExecutors()).asLiveData()
  }

  fun taskDown(obj: JSONObject): LiveData<Resource<TaskDownData>> {
    return TaskDownCall(obj, AppExecutors()).asLiveData()
  }

  fun exchangeGold(obj: JSONObject): LiveData<Resource<ExchangeGoldData>> {
    return ExchangeGoldCall(obj, AppExecutors()).asLiveData()
  }

}
