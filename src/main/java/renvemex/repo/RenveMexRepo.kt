/*
 * Loads RenveMex data: loadRenveMex wraps the given JSONObject in a RenveMexNetLoader, whose
 * createCall asks NetWork for the request, and returns the loader's LiveData.
 */
package renvemex.repo

import androidx.lifecycle.LiveData
import app.net.ApiResponse
import app.net.NetLoader
import app.net.Resource
import app.util.NetRequest
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.renvemex.data.RenveMexData
import org.json.JSONObject

class RenveMexRepo{

    fun loadRenveMex(obj:JSONObject):LiveData<Resource<RenveMexData?>>{
        // A new NetRequest and loader are built on every call, so each call starts its own load.
        val request = NetRequest()
        return RenveMexNetLoader(obj,request).asLiveData()
    }

    class RenveMexNetLoader(private val obj:JSONObject,request: NetRequest):NetLoader<RenveMexData?>(request){
        override fun createCall(): LiveData<ApiResponse<RenveMexData?>> {
            return NetWork.getInstance().getRenveMex(obj)
        }
    }
}
