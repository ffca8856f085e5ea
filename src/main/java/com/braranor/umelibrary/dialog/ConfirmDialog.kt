/*
 * Two-button confirmation dialog built as a DialogFragment. Callers chain setTitle, setContent and
 * the two listener setters, then show it, and onCreateDialog copies the stored text into the
 * inflated layout. Each button runs its listener, if one was set, and then dismisses the dialog.
 */
package com.braranor.umelibrary.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.braranor.umelibrary.R
import app.databinding2.DialogConfirmBinding

class ConfirmDialog : DialogFragment() {
    private lateinit var dialogConfirmBinding: DialogConfirmBinding
    private var title = ""
    private var content = ""
    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    /**
     * Each setter returns this so calls can be chained. They must run before the dialog is
     * created, because title and content are read only in onCreateDialog.
     */
    fun setContent(content: String): ConfirmDialog {
        this.content = content
        return this
    }

    fun setCancelListener(action: () -> Unit): ConfirmDialog {
        cancelListener = action
        return this
    }

    fun setConfirmListener(action: () -> Unit): ConfirmDialog {
        confirmListener = action
        return this
    }

    fun setTitle(title: String): ConfirmDialog {
        this.title = title
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        dialogConfirmBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_confirm, null, false)
        dialog.setContentView(dialogConfirmBinding.root)

        dialogConfirmBinding.dialogConfirmTitle.text = title
        dialogConfirmBinding.dialogConfirmContent.text = content

        // The listener runs before dismiss, so it still sees the dialog attached.
        dialogConfirmBinding.dialogConfirmFalse.setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }
        dialogConfirmBinding.dialogConfirmTrue.setOnClickListener {
            confirmListener?.invoke()
            dismiss()
        }
        return dialog
    }
}
