/*
 * Exposes two network requests, an update check and the search-engine list, each as LiveData of
 * Resource built by a private NetLoader subclass. Both requests send the same three device values:
 * app version name, channel name and device model. Only the engine request also overrides the
 * local hooks, reading and writing a JSON copy under the key "searchEngine" through the basic
 * database dao.
 */
package app.settings.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import app.db2.AppDatabase as BasicDBHelper
import app.net.ApiResponse
import app.net.NetLoader
import app.net.Resource
import app.util.DeviceInfo
import app.util.NetRequest
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.main.data.EnginesData
import com.braranor.elder.ui.set.data.CheckVersionBean
import com.braranor.umelibrary.data.BasicLocalData

/**
 * Description : 关于与设置相关的数据仓库
 */
class SettingsRepository {

    fun getCheckVersion(): LiveData<Resource<CheckVersionBean>> {
        // A new loader is built on each call, so every call yields its own LiveData.
        return CheckVersionRequest(NetRequest()).load()
    }

    private class CheckVersionRequest(request: NetRequest) : NetLoader<CheckVersionBean>(request) {

        override fun createCall(): LiveData<ApiResponse<CheckVersionBean>> {
            return NetWork.Instance.mainApi.checkVersion(DeviceInfo.appVersionName, DeviceInfo.channelName, DeviceInfo.DeviceDetails().model)
        }

    }


    fun getEngines(): LiveData<Resource<EnginesData>> {
        return EnginesRequest(NetRequest()).load()
    }

    private class EnginesRequest(request: NetRequest) : NetLoader<EnginesData>(request) {

        override fun createCall(): LiveData<ApiResponse<EnginesData>> {
            return NetWork.Instance.mainApi.getSearchEngines(DeviceInfo.appVersionName, DeviceInfo.channelName, DeviceInfo.DeviceDetails().model)
        }

        override fun loadFromDb(): LiveData<EnginesData> {
            // Maps the stored row to EnginesData as it arrives, using the same key that saveResult
            // writes.
            return Transformations.map(BasicDBHelper.basicDB.dao.get("searchEngine")){
                parseEnginesData(it)
            }
        }

        // Gson yields null when nothing is stored locally
        private fun parseEnginesData(data: BasicLocalData?) =
            Gson().fromJson(data?.data_value ?: "", EnginesData::class.java)

        override fun saveResult(item: EnginesData) {
            BasicDBHelper.basicDB.dao.put("searchEngine", Gson().toJson(item))
        }
    }


}
