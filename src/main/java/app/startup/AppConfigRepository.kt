/*
 * Loads startup configuration (ad config, ad positions, news tabs and hot words) through NetLoader
 * subclasses. Each subclass names a mainApi call and says how to store its result in the local
 * databases. observeData starts all four loads against one lifecycle owner. Only the ad config
 * result is republished, through adConfig, and errorLiveData is raised when that load fails; the
 * other three results are only logged, and their loaders persist them. The ad config is also
 * cached as JSON in a key-value table and read back from there.
 */
package app.startup

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import com.braranor.elder.advertisement.data.AdConfigData
import com.braranor.elder.advertisement.data.AdPositionData
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.main.data.TabData
import com.braranor.elder.ui.search.data.EHotWordResponse
import com.braranor.umelibrary.data.BasicLocalData
import com.braranor.umelibrary.network.Status
import app.net.NetLoader
import app.net.Resource
import app.db.DatabaseHolder
import app.db2.AppDatabase
import app.util.DeviceInfo
import app.util.NetRequest

class AppConfigRepository {
    /**
     * Written only from observeData and exposed read-only as adConfig.
     */
    private val adConfigLiveData = MutableLiveData<AdConfigData>()
    /**
     * Set to true when the ad config load reports ERROR; nothing here resets it to false.
     */
    val errorLiveData = MutableLiveData<Boolean>()
    val adConfig: LiveData<AdConfigData> = adConfigLiveData

    /**
     * Passing true makes AdConfigLoader.shouldFetch request the network whatever is already
     * stored.
     */
    private fun loadAdConfig(isTheSameTimeRequestNetWork: Boolean): LiveData<Resource<AdConfigData>> {
        return object : AdConfigLoader(isTheSameTimeRequestNetWork, NetRequest()) {}.load()
    }

    private fun loadAdPositions(): LiveData<Resource<AdPositionData>> {
        return object : AdPositionLoader(NetRequest()) {}.load()
    }

    fun loadTabs(): LiveData<Resource<TabData>> {
        return object : TabLoader(NetRequest()) {}.load()
    }

    fun loadHotWords(): LiveData<Resource<EHotWordResponse>> {
        return object : HotWordLoader(NetRequest()) {}.load()
    }

    /**
     * Each call starts four fresh loads and attaches new observers tied to lifecycleOwner, so
     * repeated calls duplicate requests and logging. The observers are dropped once the owner is
     * destroyed.
     */
    fun observeData(lifecycleOwner: LifecycleOwner) {
        with(loadAdConfig(true)) {
            observe(lifecycleOwner) {
                // The stored config also arrives while loading; only the final answer (the
                // server's, or the stored one on error) is published, once per start.
                if (it.status != Status.LOADING) it.data?.let {
                    Log.i(ConfigKeys.TAG, it.toString())
                    adConfigLiveData.value = it
                }
                // This check is separate from the publish step, so on error any carried data is
                // published first and the flag is raised in the same update.
                if (it.status == Status.ERROR) {
                    errorLiveData.value = true
                }
            }
        }
        // The results of this load and the next two are only logged here; whatever they keep is
        // written by each loader's saveResult.
        with(loadAdPositions()) {
            observe(lifecycleOwner) {
                it.data?.let {
                    Log.i(ConfigKeys.TAG, it.toString())
                }
            }
        }
        with(loadTabs()) {
            observe(lifecycleOwner) {
                it.data?.let {
                    Log.i(ConfigKeys.TAG, it.toString())
                }
            }
        }
        with(loadHotWords()) {
            observe(lifecycleOwner) {
                it.data?.let {
                    Log.i(ConfigKeys.TAG, it.toString())
                }
            }
        }
    }

    open class HotWordLoader(request: NetRequest) : NetLoader<EHotWordResponse>(request) {
        override fun saveResult(item: EHotWordResponse) {
            // Clears the table before inserting, so the stored words mirror the latest response; a
            // null datas list leaves the table empty.
            DatabaseHolder.database.hotWordDao().deleteAll()
            item.datas?.forEach {
                DatabaseHolder.database.hotWordDao().insert(it)
            }
        }

        override fun createCall() =
            NetWork.Instance.mainApi.getHotWords(
                DeviceInfo.appVersionName,
                DeviceInfo.channelName
            )
    }

    open class TabLoader(request: NetRequest) : NetLoader<TabData>(request) {
        override fun saveResult(item: TabData) {
            // Uses the same replace-all approach as the hot words, so a null tabs list leaves the
            // table empty.
            DatabaseHolder.database.tabDao().deleteAll()
            item.tabs?.let {
                DatabaseHolder.database.tabDao().insertAll(it)
            }
        }

        override fun createCall() =
            NetWork.Instance.mainApi.getNewsTabs(
                DeviceInfo.appVersionName,
                DeviceInfo.channelName
            )
    }

    open class AdPositionLoader(request: NetRequest) : NetLoader<AdPositionData>(request) {

        override fun saveResult(item: AdPositionData) {
            // Unlike tabs and hot words, nothing is deleted first, so older settings stay
            // alongside new ones unless the DAO's insert replaces matching rows.
            item.settings?.forEach {
                DatabaseHolder.database.adSettingDao().insert(it)
            }
        }

        override fun createCall() =
            NetWork.Instance.mainApi.getAdSettings(
                DeviceInfo.appVersionName,
                DeviceInfo.channelName
            )
    }

    open class AdConfigLoader(
        val isTheSameTimeRequestNetWork: Boolean,
        request: NetRequest
    ) : NetLoader<AdConfigData>(request) {
        override fun saveResult(item: AdConfigData) {
            AppDatabase.Instance.basicDB.basicDataDao().apply {
                // Stores the whole response as JSON under BaseAdConfig, the same key that
                // loadFromDb queries.
                save("BaseAdConfig", Gson().toJson(item))
            }

            // Ad managers also go, one by one, into the other database; a null or empty list adds
            // nothing.
            item.admanagers?.let {
                if (it.isNotEmpty()) {
                    it.forEach { ad ->
                        DatabaseHolder.database.adManagerDao().insert(ad)
                    }
                }
            }
        }

        /**
         * Ignores the stored data and lets the flag alone decide. With true, as observeData
         * passes, the network is asked on every load.
         */
        override fun shouldFetch(data: AdConfigData?): Boolean {
            return isTheSameTimeRequestNetWork
        }

        public override fun createCall() =
            NetWork.Instance.mainApi.getAdConfig(
                DeviceInfo.appVersionName,
                DeviceInfo.channelName,
                model = DeviceInfo.DeviceDetails().model
            )

        public override fun loadFromDb(): LiveData<AdConfigData> {
            return Transformations.map(AppDatabase.Instance.basicDB.basicDataDao().query("BaseAdConfig")) {
                parseAdConfig(it)
            }
        }

        private fun parseAdConfig(data: BasicLocalData?): AdConfigData? {
            // A missing row becomes an empty string, for which Gson returns null, so loadFromDb
            // emits null instead of throwing.
            val jsonString = data?.data_value ?: ""
            return Gson().fromJson(jsonString, AdConfigData::class.java)
        }
    }
}
