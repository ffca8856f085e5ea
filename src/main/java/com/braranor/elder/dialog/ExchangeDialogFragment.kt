/*
 * Shows a dialog for exchanging gold with two fixed options, 3000 and 5000, plus a cash-out
 * action. onCreateDialog inflates a data-bound layout, colours the option amounts, seeds
 * exchangeViewModel with the constructor values and binds this fragment so that the layout routes
 * clicks to onClick. Picking an option stores its amount in selectedMoney and enables tv_exchange.
 * tv_exchange then sends userId and selectedMoney to the view model and, on success, writes the
 * returned balances back into it.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.net.Resource
import app.util.ToastUtil
import app.databinding.ExchangeDialogLayoutBinding
import app.news.addColoredLinkSpan
import com.braranor.elder.R
import com.braranor.elder.ui.main.fragment.makemoney.data.ExchangeGoldData
import com.braranor.elder.ui.main.fragment.makemoney.vm.ExchangeGoldViewModel
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.network.Status

class ExchangeDialogFragment(var currentGold: String = "", var money: Float? = null) : BaseDialogFragment() {
    lateinit var mBinding: ExchangeDialogLayoutBinding
    lateinit var mDialog: Dialog
    /**
     * Gold amount sent as the "gold" parameter; it is 0 until an option is picked, then 3000 or
     * 5000.
     */
    private var selectedMoney = 0
    /**
     * Assigned by the host; until then a cash-out click does nothing, because onClick checks
     * isInitialized first.
     */
    lateinit var CashOutMoney: (Float) -> Unit
    private val exchangeViewModel: ExchangeGoldViewModel by viewModels()
    /**
     * Scoped to the activity, so the showEmpty write after a successful exchange reaches
     * everything else that shares this activity's AppViewModel.
     */
    val appViewModel: AppViewModel by activityViewModels()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mDialog = Dialog(requireActivity(), R.style.GrayCernterDialog)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.exchange_dialog_layout, null, false
        )
        mDialog.setContentView(mBinding.root)
        val valueOne = addColoredLinkSpan(
            SpannableStringBuilder(mBinding.tvGoldValueOne.text.toString()),
            "3000",
            R.color.color_F63A2B
        )
        mBinding.tvGoldValueOne.setText(valueOne)
        val valueTwo = addColoredLinkSpan(
            SpannableStringBuilder(mBinding.tvGoldValueTwo.text.toString()),
            "5000",
            R.color.color_F63A2B
        )
        mBinding.tvGoldValueTwo.setText(valueTwo)

        // The layout reads these through the exchangeViewModel binding set below; they start from
        // the constructor arguments each time the dialog is created.
        exchangeViewModel.statusMessage.value = currentGold
        exchangeViewModel.rate.value = money
        // Lets the bound LiveData values redraw when rate and statusMessage change after an
        // exchange.
        mBinding.lifecycleOwner = this
        mBinding.dialogFragment = this
        mBinding.exchangeViewModel = exchangeViewModel

        return mDialog
    }


    fun onClick(view: View?) {
        when (view?.id) {
            R.id.image_delete -> {
                this.dismissSafely()
            }
            R.id.tv_cash_out_money -> {// 提现
                if (::CashOutMoney.isInitialized) {
                    // A null rate ends the click without calling CashOutMoney.
                    val cash = exchangeViewModel.rate.value ?: return
                    CashOutMoney.invoke(cash)
                }
            }
            R.id.tv_exchange -> {//点击兑换
                // Without a user id no request is made.
                val userId = appViewModel.userIdLiveData.value ?: return
                val params = mapOf(
                    Pair("userId", userId),
                    Pair("gold", selectedMoney)
                )
                // Each click calls exchange again and observes the returned LiveData with this
                // fragment as owner; any status other than SUCCESS shows value.message in a toast.
                exchangeViewModel.exchange(params)
                    .observe(this) { value: Resource<*> ->
                        when (value.status) {
                            Status.SUCCESS -> {
                                ToastUtil.showToast(requireContext(), "兑换成功")
                                mBinding.tvExchange.isEnabled = false
                                mBinding.tvExchange.text = "兑换成功"
                                // The data is cast to ExchangeGoldData; null data sets both rate
                                // and statusMessage to null.
                                exchangeViewModel.rate.value = (value.data as ExchangeGoldData?)?.myMoney
                                exchangeViewModel.statusMessage.value = (value.data as ExchangeGoldData?)?.gold
                                appViewModel.showEmpty.value = true
                            }
                            else -> {
                                ToastUtil.showToast(requireContext(), value.message)
                            }
                        }
                    }
            }
            // The two option handlers mirror each other, so exactly one layout is marked selected
            // at a time.
            R.id.constraintLayout_one ->{
                selectedMoney = 3000
                mBinding.tvExchange.isEnabled = true
                mBinding.constraintLayoutOne.isSelected = true
                mBinding.constraintLayoutTwo.isSelected = false
            }
            R.id.constraintLayout_two -> {
                selectedMoney = 5000
                mBinding.tvExchange.isEnabled = true
                mBinding.constraintLayoutOne.isSelected = false
                mBinding.constraintLayoutTwo.isSelected = true
            }
        }
    }


}
