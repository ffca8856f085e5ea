/*
 * Supplies a search screen with engines, typed-ahead suggestions and search history. The engine
 * list comes from a JSON record in the basic-data table, or from a bundled asset file when that
 * record gives no engines. Each engine getter loads the list again and picks one entry, using the
 * engine names saved in shared preferences. Suggestions are fetched over HTTP and posted to a
 * LiveData from the response callback, while history reads and writes go straight through a DAO
 * created once with the object.
 */
package app.search.viewmodel

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.db2.AppDatabase
import app.net.callback.ResponseCallback
import app.db.DatabaseHolder
import app.data.dao.SearchRecordDao
import com.google.gson.Gson
import com.braranor.elder.ui.main.data.EnginesData
import com.braranor.elder.ui.search.data.SearchRecord
import com.braranor.umelibrary.utils.SharedPreferenceUtil
import com.braranor.umelibrary.network.simplerequestnetwork.OkHttpClientManager
import okhttp3.Request
import java.io.IOException
import java.net.URLEncoder
import java.sql.Date
import java.util.Locale

class SearchEngineViewModel {

    /**
     * Both saved names default to empty; a blank name makes the getters take the first engine in
     * the list.
     */
    private val curEngineName by SharedPreferenceUtil("cur_engine_name", "")
    private val curVoiceEngineName by SharedPreferenceUtil("cur_voice_engine_name", "")

    private val suggestionsMutable = MutableLiveData<List<String>>()
    val suggestions: LiveData<List<String>> = suggestionsMutable

    var searchRecordDao: SearchRecordDao? = DatabaseHolder.database.searchRecordDao()
    /**
     * Holds what the DAO's observeRecent query returns for a limit of 5, and stays null when the
     * DAO is null.
     */
    var historyRecords: LiveData<List<SearchRecord>>? = searchRecordDao?.observeRecent(5)

    @Throws(IOException::class)
    private fun loadEngines(con: Context): LiveData<EnginesData> {
        val localEngines = loadLocalEngines().let {
            MutableLiveData<EnginesData>(it)
        }
        // The asset file is read only when the stored record yields no engines list or an empty
        // one; a stored list with entries is returned as it is.
        val needAssets = localEngines.value?.engines.isNullOrEmpty()

        if (needAssets) {
            return loadAssetEngines(con)
        }
        return localEngines
    }

    private fun loadLocalEngines():EnginesData?{
        val json = AppDatabase.Instance.basicDB.basicDataDao().getByKey("searchEngine")?.data_value?:""
        return Gson().fromJson(json, EnginesData::class.java)
    }

    @Throws(IOException::class)
    private fun loadAssetEngines(con: Context): LiveData<EnginesData> {
        // Throws IOException if the asset cannot be opened; use closes the reader once the text is
        // read.
        val assetsJson = con.assets.open("searchengins.json").bufferedReader().use { reader ->
            Gson().fromJson(reader.readText(), EnginesData::class.java)
        }
        val engines = MutableLiveData<EnginesData>()
        engines.value = assetsJson
        return engines
    }

    fun release(){
        // Deletes every stored search record through the DAO.
        searchRecordDao?.clearAll()
    }

    @Throws(IOException::class)
    fun getBaiduEngine(con: Context): LiveData<EnginesData.Engine?> {
        // Picks the engine whose name equals the fixed literal. With duplicate names the last
        // match wins, and with no match or an empty list the returned LiveData holds null.
        var curEngine = loadEngines(con).value?.engines?.let { engines ->
            if (engines.isNotEmpty()) engines.filter { it?.name == "百度" }.lastOrNull().let { MutableLiveData(it) }
            else MutableLiveData<EnginesData.Engine?>()
        }
        return curEngine ?: MutableLiveData<EnginesData.Engine?>()
    }

    @Throws(IOException::class)
    fun getSearchEngine(con: Context): LiveData<EnginesData.Engine?> {
        var curEngine = loadEngines(con).value?.engines?.let { engines ->
            if (engines.isNotEmpty()) {
                // Example: for engines A, B, C and no saved name, A is chosen; a saved name of C
                // gives C; a saved name that matches none gives a LiveData holding null.
                if (curEngineName.isBlank()) MutableLiveData(engines[0])
                else engines.filter { it?.name == curEngineName }.lastOrNull().let { MutableLiveData(it) }
            }
            else MutableLiveData<EnginesData.Engine?>()
        }
        return curEngine ?: MutableLiveData<EnginesData.Engine?>()
    }

    @Throws(IOException::class)
    fun getVoiceEngine(con: Context): LiveData<EnginesData.Engine?> {
        // When the voice list is missing or empty, the result falls back to getSearchEngine, so a
        // voice lookup can return a regular search engine.
        var curEngine = loadEngines(con).value?.voice_engines?.let { engines ->
            if (engines.isNotEmpty()) {
                if (curVoiceEngineName.isBlank()) MutableLiveData(engines[0])
                else engines.filter { it?.name == curVoiceEngineName }.lastOrNull().let { MutableLiveData(it) }
            }
            else getSearchEngine(con)
        }
        return curEngine?:getSearchEngine(con)
    }

    /**
     * 获取搜索联想词
     */
    fun fetchSuggestions(suggestWords: String, engine: EnginesData.Engine) {
        // Fills the template's placeholders: for input "a b" and a US English default locale,
        // {searchTerms} becomes a+b and {mkt} becomes en_US. A null template means no request is
        // sent.
        val suggestUrl = engine.suggest_url?.let {
            it.replace("{searchTerms}", URLEncoder.encode(suggestWords, "UTF-8"))
                .replace("{inputEncoding}", "UTF-8")
                .replace("{mkt}", "${Locale.getDefault().language}_${Locale.getDefault().country}")
                .replace("{device}", "${Build.MODEL} ${Build.VERSION.RELEASE}")
        }

        if (suggestUrl != null){
            try{
                OkHttpClientManager.instanceHolder.get(suggestUrl,object : ResponseCallback {
                    override fun onRequestError(request: Request?, e: Exception?) {
                        // Failures are only logged, so the suggestions LiveData keeps its previous
                        // value.
                        Log.e("hello_err", "request info : " + request?.body() +
                                "\n err info :" + e?.message)
                    }
                    override fun onResponse(string: String?) {
                        Log.i("hello", "onResponse : $string")
                        string?.apply {
                            try {
                                // The reply is parsed as a JSON array and flattened one level:
                                // `["ab",["abc","abd"]]` becomes `ab`, `abc`, `abd`, each word as
                                // the server wrote it.
                                val classType = Gson().fromJson(string,List::class.java)
                                classType?.flatMap { if (it is List<*>) it else listOf(it) }
                                    ?.map { it.toString() }
                                    ?.let { suggestionsMutable.postValue(it) }
                            }catch (e:Exception){
                                Log.i("hello",e.message.toString())
                            }
                        }
                    }
                })
            }catch (e:Exception){
                Log.i("hello",e.message.toString())
            }
        }
    }

    fun deleteRecord(word: SearchRecord) {
        searchRecordDao?.delete(word)
    }

    fun insertRecord(word: SearchRecord) {
        // Each insert stamps the record with the current time, replacing any earlier value.
        word.last_time = Date(System.currentTimeMillis())
        searchRecordDao?.insert(word)
    }

}
