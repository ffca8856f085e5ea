/*
 * Loads the search engine configuration, fetches suggestion words over HTTP and stores search
 * history. Engine lookup reads a JSON record from the basic database. If that record is missing or
 * has no engines, it falls back to a bundled asset, then picks the engine named in a saved
 * preference or else the first one. Suggestions arrive later through an OkHttp callback and are
 * posted to a private LiveData that callers read through mSuggestWordsLive. History changes go
 * straight to the DAO, whose observeRecent(5) query feeds allWordsLive.
 */
package com.braranor.elder.ui.search.repo

import android.content.Context
import android.os.Build
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import app.data.dao.SearchRecordDao
import app.db.DatabaseHolder
import app.db2.AppDatabase
import com.braranor.elder.ui.main.data.EnginesData
import com.braranor.elder.ui.search.data.SearchRecord
import com.braranor.umelibrary.utils.SharedPreferenceUtil
import com.braranor.umelibrary.network.simplerequestnetwork.OkHttpClientManager
import com.braranor.umelibrary.network.simplerequestnetwork.ResultCallBack

import java.io.IOException
import java.sql.Date
import java.util.Locale

import kotlin.io.readText

import okhttp3.Request

class SearchRepo {

    /**
     * Backed by SharedPreferenceUtil with a default of "", and a blank value makes getSearchEngine
     * use the first engine in the list.
     */
    private val curEngineName by SharedPreferenceUtil("cur_engine_name", "")

    /**
     * Only getSuggestWords writes this, and it uses postValue so the network callback thread can
     * update it.
     */
    private val mSuggestWordsArray: MutableLiveData<List<String>> = MutableLiveData()
    val mSuggestWordsLive: LiveData<List<String>> = mSuggestWordsArray

    // 获取所有的搜索词
    var wordDao: SearchRecordDao? = null
    var allWordsLive: LiveData<List<SearchRecord>>? = null

    init {
        wordDao = DatabaseHolder.getDatabase().searchRecordDao()
        allWordsLive = wordDao?.observeRecent(5)
    }

    @Throws(IOException::class)
    fun getSearchEngine(con: Context): LiveData<EnginesData.Engine?> {
        // The lookup runs right away, and the result comes back in an already-filled LiveData. If
        // no engines load, the LiveData holds null. A saved name that matches no engine also gives
        // null rather than the first engine: with the preference "x" and the engines [a, b], the
        // value is null.
        return getEngines(con).value?.engines?.let { list ->
            if (curEngineName.isNotBlank()) {
                // the last engine with a matching name wins
                MutableLiveData<EnginesData.Engine?>(list.findLast { it?.name == curEngineName })
            } else {
                MutableLiveData<EnginesData.Engine?>(list[0])
            }
        } ?: MutableLiveData()
    }

    @Throws(IOException::class)
    private fun getEngines(con: Context): LiveData<EnginesData?> {
        val enginesLive = MutableLiveData<EnginesData?>(getSearchEngineFromDB())
        // A database record counts as missing both when it parses to null and when it parses with
        // a null or empty engine list.
        return if (enginesLive.value == null || enginesLive.value?.engines.isNullOrEmpty()) {
            getSearchEngineFromLocalFile(con)
        } else {
            enginesLive
        }
    }

    private fun getSearchEngineFromDB(): EnginesData? {
        val data = AppDatabase.getBasicDB().dao.getByKey("searchEngine")
        val gson = Gson()
        // A missing row becomes an empty string, and Gson returns null for empty input, which
        // sends getEngines to the asset file.
        return gson.fromJson(data?.data_value ?: "", EnginesData::class.java)
    }

    @Throws(IOException::class)
    private fun getSearchEngineFromLocalFile(con: Context): LiveData<EnginesData?> {
        // The reader is closed by use even if parsing throws, and any IOException reaches the
        // caller.
        con.assets.open("searchengins.json").bufferedReader().use {
            val result = Gson().fromJson(it.readText(), EnginesData::class.java)
            return MutableLiveData<EnginesData?>().apply { value = result }
        }
    }

    fun getSuggestWords(suggestWords: String, engine: EnginesData.Engine) {
        // Placeholders are filled in as given, with the search words inserted unchanged. {mkt}
        // becomes language_country, for example en_US. A null suggest_url means no request is
        // sent.
        val suggestUrl = engine.suggest_url
            ?.replace("{searchTerms}", suggestWords)
            ?.replace("{inputEncoding}", "UTF-8")
            ?.replace("{mkt}", Locale.getDefault().language + "_"+Locale.getDefault().country)
            ?.replace("{device}", "${Build.MODEL} ${Build.VERSION.RELEASE}")

        try {
            // The request is asynchronous, so this try only covers starting it, and errors inside
            // the callbacks are handled there.
            suggestUrl?.let { url ->
                OkHttpClientManager.getInstance().get(url, object : ResultCallBack {

                    override fun onError(request: Request?, e: Exception?) {

                        Log.e("hello_err", "request info : " + request?.body() + "\n err info :" + e?.message)
                    }

                    override fun onResponse(string: String?) {
                        Log.i("hello", string.toString())
                        string?.let {
                            try {
                                val g = Gson()
                                // The body must be a JSON array; anything else throws, the error
                                // is logged and no words are posted.
                                val results = g.fromJson<List<Any>>(it, List::class.java)
                                if (results != null) {
                                    // Flattens one level: [ab, [abc, abd]] gives ab, abc, abd,
                                    // each word as the server wrote it.
                                    mSuggestWordsArray.postValue(results.flatMap { w -> if (w is List<*>) w else listOf(w) }.map { w -> w.toString() })
                                }
                            } catch (e: Exception) {
                                Log.i("hello", e.message.toString())
                            }

                        }
                    }
                })
            }
        } catch (e: Exception) {
            Log.i("hello", e.message.toString())
        }

    }

    fun saveWord(word: SearchRecord) {
        wordDao?.insert(word)
    }

    fun clearAllWords() {
        wordDao?.clearAll()
    }

    fun updateWord(word: SearchRecord) {
        // The record gets the current time as last_time before the DAO update.
        word.last_time = Date(System.currentTimeMillis())
        wordDao?.update(word)
    }
}
