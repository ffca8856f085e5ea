/*
 * Shows the user's cash-out records in a list. onViewCreated sets up a RecyclerView with
 * CashDetailsAdapter, then observes the stored "UserInfo" entry. Each time that entry emits, its
 * JSON is parsed with Gson, and if it has a userId a details request goes through
 * CashOutViewModel. A successful result toggles the empty layout and submits the records to the
 * adapter; a failure shows the message as a toast.
 */
package com.braranor.elder.ui.cashout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.boot.AppInit
import app.cashout.adapter.CashDetailsAdapter
import app.databinding.CashOutDetailBinding
import app.db2.AppDatabase
import app.util.ToastUtil
import cashout.viewmodel.CashOutViewModel
import com.google.gson.Gson
import com.braranor.elder.R
import com.braranor.elder.ui.cashout.data.CashOutDetailListBean
import com.braranor.elder.ui.login.data.UserInfo
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.network.Status

class CashOutDetailFragment : BaseFragment() {
    private val viewModel: CashOutViewModel by viewModels()
    private lateinit var mBinding: CashOutDetailBinding
    private lateinit var mAdapter : CashDetailsAdapter

    /**
     * Resolved on first use from the activity's nav host; it is only read from the back button
     * click.
     */
    private val navController : NavController by lazy {
        Navigation.findNavController(requireActivity(),R.id.nav_host_fragment)
    }

    override fun getPageName(): String = "CashOutDetailFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(requireContext()),R.layout.fragment_cash_out_detail_layout,container,false)
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.titleBar.setLeftTitleClickListener { navController.navigateUp() }

        // A new adapter is created for each view, so the list starts empty until the first
        // successful result.
        mAdapter = CashDetailsAdapter()
        mBinding.detailList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.detailList.adapter = mAdapter

        //读取已保存的用户信息
        AppDatabase.Instance.basicDB.localDataDao().findLiveByKey("UserInfo").observe(
            viewLifecycleOwner
        ){
            // apply runs only when userId is non-null, and inside it this is the id string. Every
            // emission of the stored entry sends a new request.
            Gson().fromJson<UserInfo>(it.data_value, UserInfo::class.java).userId?.apply {
                viewModel.fetchCashOutDetails(
                    mapOf(
                        "userId" to this
                    )
                ).observe(viewLifecycleOwner){
                    if(it.status == Status.SUCCESS){
                        val list = (it.data as CashOutDetailListBean?)?.cashDetails
                        // A null or empty list shows the empty layout. For example, a result with
                        // zero records makes it visible, and one record hides it.
                        if(list.isNullOrEmpty()){
                            mBinding.emptyLayout.visibility = View.VISIBLE
                        }else{
                            mBinding.emptyLayout.visibility = View.GONE
                        }
                        (it.data as CashOutDetailListBean?)?.cashDetails?.let { details ->
                            mAdapter.submitList(details)
                        }
                    }else{
                        // The message comes from the result object for any status other than
                        // SUCCESS.
                        ToastUtil.showToast(AppInit.context,it.message)
                    }
                }
            }
        }
    }
}
