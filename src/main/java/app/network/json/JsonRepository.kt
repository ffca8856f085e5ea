/*
 * Wraps a JSONObject in a new JsonFetchResource with its own NetRequest on each call, and returns
 * that resource's LiveData.
 */
package app.network.json

import androidx.lifecycle.LiveData
import app.net.Resource
import app.util.NetRequest
import org.json.JSONObject

class JsonRepository {
    fun fetchJson(obj: JSONObject): LiveData<Resource<Any>> {
        val netRequest = NetRequest()
        val jsonFetchResource = JsonFetchResource(obj, netRequest)
        return jsonFetchResource.asLiveData()
    }
}
