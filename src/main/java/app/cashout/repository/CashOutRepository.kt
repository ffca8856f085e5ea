/*
 * Starts cash-out network requests, each taking a JSON body built by the caller and returning
 * LiveData of a Resource from NetLoader.load(). Every call builds a new loader and a new
 * NetRequest, so calls share no state here. Records go to cashOutToAlipay, details to
 * getCashOutDetails and orders to cashOutToWechat.
 */
package app.cashout.repository

import androidx.lifecycle.LiveData
import app.net.NetLoader
import app.net.Resource
import app.util.NetRequest
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.cashout.data.CashOutDetailListBean
import org.json.JSONObject

class CashOutRepository {
    fun fetchCashOutRecords(obj: JSONObject): LiveData<Resource<Any>> =
        object : CashOutRecordsLoader(obj, NetRequest()) {}.load()

    fun fetchCashOutDetails(obj: JSONObject): LiveData<Resource<CashOutDetailListBean>> =
        object : CashOutDetailsLoader(obj, NetRequest()) {}.load()

    fun fetchCashOutOrders(obj: JSONObject): LiveData<Resource<Any>> =
        object : CashOutOrdersLoader(obj, NetRequest()) {}.load()

    /**
     * Each loader overrides only createCall, which passes its stored JSON body to the matching
     * loginApi endpoint.
     */
    private open class CashOutRecordsLoader(val obj: JSONObject, request: NetRequest) :
        NetLoader<Any>(request) {
        override fun createCall() = NetWork.Instance.loginApi.cashOutToAlipay(obj)
    }

    private open class CashOutDetailsLoader(val obj: JSONObject, request: NetRequest) :
        NetLoader<CashOutDetailListBean>(request) {
        override fun createCall() = NetWork.Instance.loginApi.getCashOutDetails(obj)
    }

    private open class CashOutOrdersLoader(val obj: JSONObject, request: NetRequest) :
        NetLoader<Any>(request) {
        override fun createCall() = NetWork.Instance.loginApi.cashOutToWechat(obj)
    }
}
