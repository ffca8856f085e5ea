/*
 * Supplies NetLoader with the network call for a version check. createCall hands verName, channel
 * and type, in that order, to mainApi.checkVersion, and the NetRequest goes only to the NetLoader
 * constructor.
 */
package app.network.json

import androidx.lifecycle.LiveData
import app.net.ApiResponse
import app.net.NetLoader
import app.util.NetRequest
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.set.data.CheckVersionBean

class CheckVersionResource(
    private val verName: String,
    private val channel: String,
    private val type: String,
    netRequest: NetRequest
) : NetLoader<CheckVersionBean>(netRequest) {
    override fun createCall(): LiveData<ApiResponse<CheckVersionBean>> {
        return NetWork.Instance.mainApi.checkVersion(verName, channel, type)
    }
}
