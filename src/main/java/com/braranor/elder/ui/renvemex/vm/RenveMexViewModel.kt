/*
 * Wraps the string map of request parameters in a JSONObject and passes it to RenveMexRepo. The
 * repository's LiveData of the resource is returned directly, with no transformation.
 */
package com.braranor.elder.ui.renvemex.vm

import androidx.lifecycle.LiveData
import com.braranor.elder.ui.renvemex.data.RenveMexData
import com.braranor.umelibrary.base.LifeViewModel
import renvemex.repo.RenveMexRepo
import app.net.Resource
import org.json.JSONObject

/*
 * Description: 金币明细ViewModel
 */
class RenveMexViewModel : LifeViewModel() {
    val repository: RenveMexRepo = RenveMexRepo()

    fun loadGoldDetails(map: Map<String, String>) : LiveData<Resource<RenveMexData?>> {
        return repository.loadRenveMex(JSONObject(map))
    }
}
