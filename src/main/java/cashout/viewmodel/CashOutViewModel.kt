/*
 * Exposes cash-out requests to the UI: each method turns a string map into a JSONObject and passes
 * it to CashOutRepository, returning whatever LiveData the repository builds.
 */
package cashout.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.cashout.repository.CashOutRepository
import app.net.Resource
import com.braranor.elder.ui.cashout.data.CashOutDetailListBean
import org.json.JSONObject

class CashOutViewModel(application: Application) : AndroidViewModel(application) {
    val repo = CashOutRepository()

    /**
     * Each call wraps the map in a new JSONObject, with keys and values kept as JSON string
     * fields.
     */
    fun fetchCashOutStatus(map: Map<String, String>) = repo.fetchCashOutRecords(JSONObject(map))
    fun fetchCashOutDetails(map:Map<String, String>): LiveData<Resource<CashOutDetailListBean>> = repo.fetchCashOutDetails(JSONObject(map))

    fun submitCashOut(map:Map<String,String>):LiveData<Resource<Any>> = repo.fetchCashOutOrders(JSONObject(map))
}
