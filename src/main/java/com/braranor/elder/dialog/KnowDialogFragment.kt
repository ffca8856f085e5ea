/*
 * Shows a simple acknowledgement dialog from a data-bound layout that calls onClick through the
 * dialogFragment variable, and only tv_sure is handled, by dismissing the dialog.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.KnowDialogBinding
import com.braranor.elder.R

class KnowDialogFragment : BaseDialogFragment() {

    private lateinit var onConfirm: () -> Unit
    private var dialog: Dialog?=null
    private var binding:KnowDialogBinding?=null

    fun onClick(view: View?) {
        // Clicks on any other view are ignored.
        when (view?.id) {
            R.id.tv_sure -> {
                this.dismissSafely()
            }
            else -> {}
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = Dialog(requireActivity(), R.style.GrayCernterDialog)
        binding = DataBindingUtil.inflate(
            requireActivity().layoutInflater,
            R.layout.dialog_know_layout,
            null,
            false
        )
        binding?.root?.let { dialog?.setContentView(it) }
        binding?.dialogFragment = this

        // Tapping outside the dialog also dismisses it.
        dialog?.setCanceledOnTouchOutside(true)
        return dialog
            ?: throw RuntimeException("Dialog不能为空")
    }

}
