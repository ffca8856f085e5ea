/*
 * Holds the exchange screen's prompt text and rate, and forwards exchange requests: the caller's
 * parameter map is wrapped in a JSONObject and the repository's LiveData result is returned
 * unchanged.
 */
package com.braranor.elder.ui.main.fragment.makemoney.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.Resource
import app.makemoney.repository.MakeMoneyRepository
import com.braranor.elder.ui.main.fragment.makemoney.data.ExchangeGoldData
import com.braranor.umelibrary.base.LifeViewModel
import org.json.JSONObject

class ExchangeGoldViewModel : LifeViewModel() {
    var statusMessage = MutableLiveData<String>() // 兑换提示文案
    var rate = MutableLiveData<Float>() // 兑换汇率
    private val repository = MakeMoneyRepository()

    fun exchange(map: Map<String, Any>): LiveData<Resource<ExchangeGoldData>> {
        return repository.getExchangeGold(JSONObject(map))
    }
}
