/*
 * Serves search-engine and version-check data from a SettingsRepository to the main screen.
 * Posting a keyword through clearSearch makes the switchMap fetch engines again for whoever
 * observes getSearchEngines.
 */
package com.braranor.elder.ui.main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import app.net.Resource
import app.settings.repository.SettingsRepository

import com.braranor.elder.ui.main.data.EnginesData
import com.braranor.elder.ui.set.data.CheckVersionBean
import com.braranor.umelibrary.base.LifeViewModel

class MainViewModel : LifeViewModel() {

    private val repository: SettingsRepository = SettingsRepository()

    private val searchKeyword = MutableLiveData<String>()

    // Reloads the search engines each time searchKeyword is posted
    private val searchEnginesData: LiveData<Resource<EnginesData>> =
        Transformations.switchMap(searchKeyword) { loadSearchEngines(it) }

    /**
     * Returns the same LiveData on every call, and it emits only once searchKeyword holds a value
     * and the result is observed.
     */
    fun getSearchEngines(): LiveData<Resource<EnginesData>> {
        return searchEnginesData
    }

    private fun loadSearchEngines(input: String): LiveData<Resource<EnginesData>> {
        return repository.getEngines()
    }

    /**
     * Each call goes to the repository, with no caching here.
     */
    fun getCheckVersion(): LiveData<Resource<CheckVersionBean>> {
        return repository.getCheckVersion()
    }

    fun clearSearch() {
        // Posting an empty keyword still fires the switchMap, so it triggers a reload.
        searchKeyword.postValue("")
    }
    val engineObserver: MutableLiveData<EnginesData> by lazy { MutableLiveData<EnginesData>() }
}
