/*
 * Starts a version check. Each call builds a fresh NetRequest and CheckVersionResource, passing
 * device as the resource's type argument, and returns that resource's LiveData of Resource.
 */
package app.network.json

import androidx.lifecycle.LiveData
import app.net.Resource
import app.util.NetRequest
import com.braranor.elder.ui.set.data.CheckVersionBean

class CheckVersionRepository {
    fun fetchCheckVersion(
        version: String,
        channel: String,
        device: String
    ): LiveData<Resource<CheckVersionBean>> {
        val netRequest = NetRequest()
        val jsonFetchResource = CheckVersionResource(version, channel, device, netRequest)
        return jsonFetchResource.asLiveData()
    }
}
