/*
 * Holds app-wide screen state as LiveData and links it to a key-value table in the local database.
 * Favorites and user info are stored as JSON under the keys "FavoriteInfo" and "UserInfo" by
 * helpers run on a background executor. Lazily created mediators observe those same rows, parse
 * the text when it changes and republish it. A save reaches observers through that database
 * observation, not directly, so the in-memory favorites list can differ from favoriteListLiveData
 * until the write completes.
 */
package com.braranor.elder.vm

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braranor.elder.advertisement.data.AdConfigData
import com.braranor.elder.ui.login.data.UserInfo
import com.braranor.umelibrary.network.NetType
import app.db2.AppDatabase
import app.startup.AppConfigRepository
import app.util.NetRequest

class AppViewModel(app: Application) : AndroidViewModel(app) {

    companion object {
        private fun saveFavorites(data: String) {
            AppDatabase.Instance.basicDB.basicLocalDataDao().save("FavoriteInfo", data)
        }

        private fun saveUserInfo(info: UserInfo?) {
            // A null user is stored as a default UserInfo's JSON, which is non-empty text, so
            // loginLiveData reports true after this save.
            val data = Gson().toJson(info ?: UserInfo())
            AppDatabase.Instance.basicDB.basicLocalDataDao().save("UserInfo", data)
        }

        private fun clearFavoriteCache() {
            // Writes "[]", the same text the favorites mediator starts from, so clearing an
            // already empty list posts nothing.
            val data = Gson().toJson(emptyList<String>())
            AppDatabase.Instance.basicDB.basicLocalDataDao().save("FavoriteInfo", data)
        }
    }

    val adManager = AppConfigRepository()
    var netType = MutableLiveData<NetType>()
    /** Networks currently available, counted by MainActivity's network callback. */
    var networkCount = 0
    /** Event-bus key posted on the main screen's first exit back press; unset, nothing is posted. */
    val exitEventKey = MutableLiveData<String>()
    var refreshing = MutableLiveData<Boolean>()
    var showEmpty = MutableLiveData<Boolean>()
    var searchKeyword: String = ""
    var channelName = ""
    private var pendingKey: String = ""
    var title = MutableLiveData<String>().apply { value = "看新闻" }
    val signInAfterLoginLiveData by lazy { MutableLiveData<Boolean>() }
    val favoriteListLiveData: MediatorLiveData<List<String>> by lazy {
        val liveData = MediatorLiveData<List<String>>()
        val source = AppDatabase.Instance.basicDB.basicLocalDataDao().observe("FavoriteInfo")
        liveData.addSource(source) { localData ->
            var db = localData?.data_value ?: "[]"
            // A missing row maps to "[]", which equals the initial favoriteJson, so nothing is
            // posted until a non-empty list is stored.
            if (favoriteJson != db) {
                favoriteJson = db
                val token = object : TypeToken<List<String>>() {}
                val list: List<String>? = Gson().fromJson(favoriteJson, token.type)
                // A JSON "null" parses to null and is posted as an empty list.
                liveData.postValue(list ?: listOf())
            }
        }
        liveData
    }

    // Last stored JSON, so unchanged values are not parsed and posted again
    private var favoriteJson = "[]"
    val favorites = ArrayList<String>()
    private var userJson = ""
    var userIdLiveData = MutableLiveData<String>()
    val userInfoLiveData: MediatorLiveData<UserInfo> by lazy {
        val liveData = MediatorLiveData<UserInfo>()
        val source = AppDatabase.Instance.basicDB.basicLocalDataDao().observe("UserInfo")
        liveData.addSource(source) { localData ->
            val db = localData?.data_value ?: ""
            // A missing row gives "", equal to the initial userJson, so observers get no value
            // until a user is saved.
            if (userJson != db) {
                userJson = db
                val ret = Gson().fromJson<UserInfo>(userJson, UserInfo::class.java) ?: UserInfo()
                liveData.postValue(ret)
                // Set synchronously on the main thread, so the id can arrive before the posted
                // UserInfo.
                userIdLiveData.value = ret.userId
            }
        }
        liveData
    }

    val loginLiveData: MediatorLiveData<Boolean> by lazy {
        val liveData = MediatorLiveData<Boolean>()
        val source = AppDatabase.Instance.basicDB.basicLocalDataDao().observe("UserInfo")
        liveData.addSource(source) { localData ->
            Log.i("loginLiveData====", "loginLiveData")
            // Login state is only whether the stored text is non-empty, and it is set again on
            // every row change, even an unchanged one.
            liveData.value = localData?.data_value?.isNotEmpty() == true
        }
        liveData
    }
    val goBackHomeLiveData by lazy {
        MutableLiveData<Int>()
    }
    val showPreviewLiveData by lazy { MutableLiveData<Boolean>() }
    /** Set by a page that wants the main screen's bottom navigation hidden (true) or shown. */
    val hideBottomNav by lazy { MutableLiveData<Boolean>() }
    val callShowSelectContactsLiveData by lazy { MutableLiveData<ArrayList<String>>() }
    val favoriteAfterLoginLiveData by lazy { MutableLiveData<Boolean>() }
    val favoriteAutoRefreshLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Exposes the repository's own LiveData objects, so values come from AppConfigRepository.
     */
    val adConfigLiveData: LiveData<AdConfigData> = adManager.adConfig
    val adReadyState: MutableLiveData<Boolean> = adManager.errorLiveData

    fun observeAds(owner: LifecycleOwner) {
        adManager.observeData(owner)
    }

    fun saveFavoritesAsync() {
        // Serialized now, on the caller's thread, so later edits to favorites do not change what
        // this write stores.
        val data = Gson().toJson(favorites)
        NetRequest().executor().execute { saveFavorites(data) }
    }

    fun saveUserInfoAsync(userInfo: UserInfo?) {
        NetRequest().executor().execute { saveUserInfo(userInfo) }
    }

    fun clearFavorites() {
        // The list empties at once, but favoriteListLiveData updates only after the background
        // write is observed.
        favorites.clear()
        NetRequest().executor().execute { clearFavoriteCache() }
    }

    val tabIndex = MutableLiveData<Int>()
    var lastRefreshTime = 0L
}
