/*
 * Supplies NetLoader with a call that sends the given JSONObject through loginApi.logout, with the
 * response typed as Any.
 */
package app.network.json

import androidx.lifecycle.LiveData
import app.net.ApiResponse
import app.net.NetLoader
import app.util.NetRequest
import com.braranor.elder.network.NetWork
import org.json.JSONObject

class JsonFetchResource(private val json: JSONObject, netRequest: NetRequest) :
    NetLoader<Any>(netRequest) {
    override fun createCall(): LiveData<ApiResponse<Any>> {
        return NetWork.Instance.loginApi.logout(json)
    }
}
