/*
 * Checks how SearchViewModel picks its engines from the SavedStateHandle. With an empty handle,
 * the main, Baidu and voice engines all come back as the shipped 百度 entry. With an engine stored
 * under the search_data_engine_key string, searchEngine returns that same engine unchanged.
 */
package com.braranor.elder.ui.search.vm

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.braranor.elder.R
import com.braranor.elder.ui.main.data.EnginesData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    @Test
    fun withNoStoredEnginesTheShippedListIsUsedAndARestoredChoiceIsKept() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val fresh = SearchViewModel(app, SavedStateHandle())
        assertEquals("https://www.baidu.com/s?wd={searchTerms}", fresh.searchEngine.value?.url)
        assertEquals("百度", fresh.searchBaiduEngine.value?.name)
        assertEquals("百度", fresh.searchVoiceEngine.value?.name)

        val chosen = EnginesData.Engine(null, "UTF-8", false, null, "必应", "cn.bing.com", "https://cn.bing.com/search?q={searchTerms}")
        // The handle is keyed by the resolved string resource, not by the resource id, because
        // that string is the key the view model is expected to read.
        val restored = SearchViewModel(app, SavedStateHandle(mapOf(app.getString(R.string.search_data_engine_key) to chosen)))
        assertEquals(chosen, restored.searchEngine.value)
    }
}
