/*
 * Loading spinner shown as a dialog that touching outside it cannot close, so only the back key
 * ends it. On back it runs the optional keyBackDismiss callback, removes the dismiss and cancel
 * listeners, closes the fragment through dismissSafely and drops its dialog reference.
 */
package com.braranor.umelibrary.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import com.braranor.umelibrary.R
import app.databinding2.CustomLoadingViewBinding
import com.braranor.umelibrary.utils.BaseDialogFragment

class LoadingDialog : BaseDialogFragment() {
    var currentDialog: Dialog? = null
    /**
     * This callback is optional: it is checked with isInitialized before use, so leaving it unset
     * only skips the callback.
     */
    lateinit var keyBackDismiss: (() -> Unit)


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        currentDialog = Dialog(requireContext(), R.style.LoadingDialogTheme)
        val binding = DataBindingUtil.inflate<CustomLoadingViewBinding>(layoutInflater, R.layout.custom_loading_view, null, false)
        // 先將監聽移除
        dialog?.setOnDismissListener(null)
        dialog?.setOnCancelListener(null)

        currentDialog?.let {
            it.setCanceledOnTouchOutside(false)
            it.setContentView(binding.root)
            it.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (::keyBackDismiss.isInitialized) {
                        keyBackDismiss()
                    }
                    currentDialog?.setOnDismissListener(null)
                    currentDialog?.setOnCancelListener(null)
                    dismissSafely()
                    currentDialog = null
                }
                // Returning false leaves the key event unconsumed.
                false
            }
        }
        return currentDialog!!
    }

    /**
     * Cancels any dialog still held, so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentDialog?.cancel()
        currentDialog = null
    }
}
