/*
 * Keeps search screen state: three engine choices stored in the SavedStateHandle, plus record and
 * suggestion LiveData taken from a SearchEngineViewModel repository. Construction seeds each
 * missing engine key from the repository, then binds LiveData to the keys. Record changes and
 * suggestion fetches are forwarded to the repository.
 */
package com.braranor.elder.ui.search.vm

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.search.viewmodel.SearchEngineViewModel

import com.braranor.elder.R
import com.braranor.elder.ui.main.data.EnginesData
import com.braranor.elder.ui.search.data.SearchRecord

class SearchViewModel(application: Application, private val savedStateHandle: SavedStateHandle) :
    AndroidViewModel(application) {
    /**
     * These four fields must stay above the init block, since Kotlin runs initializers in
     * declaration order and init reads them.
     */
    private val searchRepository = SearchEngineViewModel()
    private val searchEngineKey = application.resources.getString(R.string.search_data_engine_key)
    private val searchVoiceEngineKey = application.resources.getString(R.string.search_voice_engine_key)
    private val searchBaiduEngineKey = application.resources.getString(R.string.search_baidu_engine_key)

    var curWord = ""
    /**
     * Starts as true, so the input counts as empty until it is set otherwise.
     */
    val editTextViewIsEmpty: MutableLiveData<Boolean> by lazy { MutableLiveData(true) }
    val curSearchWord: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /*当前搜索记录列表*/
    val searchRecords: LiveData<List<SearchRecord>>? =
        searchRepository.historyRecords

    /**
     * Seeds only missing keys, so a value restored into the handle after process recreation is
     * kept rather than overwritten.
     */
    init {
        if (!savedStateHandle.contains(searchEngineKey)) {
            initDataEngine()
        }
        if (!savedStateHandle.contains(searchVoiceEngineKey)) {
            initVoiceEngine()
        }
        if (!savedStateHandle.contains(searchBaiduEngineKey)) {
            initBaiduEngine()
        }
    }

    /**
     * Declared after init, so the handle already holds the seeded value; writes to this LiveData
     * are saved under the same key.
     */
    val searchEngine: MutableLiveData<EnginesData.Engine> = savedStateHandle.getLiveData(searchEngineKey)

    val searchVoiceEngine: MutableLiveData<EnginesData.Engine> = savedStateHandle.getLiveData(searchVoiceEngineKey)

    val searchBaiduEngine: MutableLiveData<EnginesData.Engine> = savedStateHandle.getLiveData(searchBaiduEngineKey)

    // load hotWords
    val hotWords: LiveData<List<String>> = searchRepository.suggestions

    /**
     * Takes whatever value the repository's engine LiveData holds right now, without observing it,
     * and stores it under its key.
     */
    private fun initBaiduEngine() {
        val context = getApplication<Application>()
        val initialValue = searchRepository.getBaiduEngine(context).value
        savedStateHandle.set(searchBaiduEngineKey, initialValue)
    }

    private fun initDataEngine() {
        val context = getApplication<Application>()
        val initialValue = searchRepository.getSearchEngine(context).value
        savedStateHandle.set(searchEngineKey, initialValue)
    }

    private fun initVoiceEngine() {
        val context = getApplication<Application>()
        val initialValue = searchRepository.getVoiceEngine(context).value
        savedStateHandle.set(searchVoiceEngineKey, initialValue)
    }

    fun insertSearchRecord(word: SearchRecord) {
        return searchRepository.insertRecord(word)
    }

    fun deleteSearchRecord(word: SearchRecord) {
        return searchRepository.deleteRecord(word)
    }

    fun clearSearchRecords() {
        searchRepository.release()
    }

    /**
     * With no engine selected it logs and returns without fetching; otherwise the words and engine
     * go to the repository.
     */
    fun search(words: String) {
        val engine = searchEngine.value
        if (engine == null) {
            Log.e("hello_err", "没有搜索引擎")
            return
        }
        searchRepository.fetchSuggestions(words, engine)
    }
}
