/*
 * Exposes the JSON request to the UI. fetchData turns a string map into a JSONObject and forwards
 * it to the one JsonRepository this view model creates.
 */
package app.viewmodel.json

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.network.json.JsonRepository
import app.net.Resource
import org.json.JSONObject

class JsonViewModel(app: Application) : AndroidViewModel(app) {
    private val repository: JsonRepository = JsonRepository()
    fun fetchData(map: Map<String, String>): LiveData<Resource<Any>> {
        return repository.fetchJson(JSONObject(map))
    }
}
