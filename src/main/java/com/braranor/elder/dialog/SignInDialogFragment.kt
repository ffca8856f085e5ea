/*
 * Shows a sign-in reward dialog whose texts come from the constructor: title as goldValue, and
 * value and localGoldValue with a leading plus, so a value of "20" shows as "+20". Touching
 * outside does not close it. image_delete dismisses it, and ll_get_gold dismisses it and then runs
 * goToWatchVideo if the host assigned it.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.SignInDialogBinding
import com.braranor.elder.R

/**
 *
 * function:签到弹窗
 *
 */

class SignInDialogFragment(var title: String, var value: String, var localGoldValue: String) :
    BaseDialogFragment() {
    lateinit var mBinding: SignInDialogBinding
    lateinit var mDialog: Dialog
    /**
     * Optional; without it, ll_get_gold only dismisses the dialog.
     */
    lateinit var goToWatchVideo: () -> Unit //点击看视频的回调

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mDialog = Dialog(requireContext(), R.style.DialogTheme)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_sign_in_layout, null, false
        )
        // The fragment is the lifecycle owner for the layout's bound values.
        mBinding.lifecycleOwner = this
        mBinding.dialogFragment = this
        mBinding.goldValue = title
        mBinding.seeVideoTitle = "+$value"
        mBinding.signInText = "+$localGoldValue"
        mDialog.setContentView(mBinding.root)
        mDialog.setCanceledOnTouchOutside(false)
        return mDialog
    }

    fun onClick(view: View?) {
        when (view?.id) {
            R.id.image_delete -> {
                this.dismissSafely()
            }
            R.id.ll_get_gold -> {//看视频赚金币
                this.dismissSafely()
                if (::goToWatchVideo.isInitialized) {
                    goToWatchVideo.invoke()
                }
            }
        }
    }


}
