/*
 * Builds a plain Dialog with DialogTheme around a data-bound layout that shows the earned gold
 * amount. Both the close button and the confirm button call dismissSafely.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.DialogWatchVideoSuccessLayoutBinding
import com.braranor.elder.R

/**
 * 观看视频成功 弹窗
 */
class WatchVideoSuccessDialogFragment(var goldValue:String = "") : BaseDialogFragment() {
    lateinit var mBinding: DialogWatchVideoSuccessLayoutBinding
    lateinit var mDialog: Dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding = DataBindingUtil.inflate<DialogWatchVideoSuccessLayoutBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_watch_video_success_layout,
            null,
            false
        )
        // A leading "+" is added: goldValue "50" shows "+50", and the default "" shows only "+".
        mBinding.setGoldText("+"+goldValue)
        mDialog = Dialog(requireContext(), R.style.DialogTheme)
        mDialog.setContentView(mBinding.getRoot())
        bindClicks()
        return mDialog
    }

    // Both buttons just close the dialog
    private fun bindClicks() {
        mBinding.btnClose.setOnClickListener { dismissSafely() }
        mBinding.btnConfirm.setOnClickListener { dismissSafely() }
    }
}
