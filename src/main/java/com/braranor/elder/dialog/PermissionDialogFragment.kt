/*
 * Shows a centred, full-width dialog with a title, a message, and close and next buttons, finding
 * its views with findViewById on a plain layout. The three-argument constructor supplies the texts
 * and the next callback. onCreateDialog builds and sizes the window, then calls setupViews to fill
 * the texts and attach the listeners.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.braranor.elder.R

/**
 * Show confirm dialog
 */

class PermissionDialogFragment : BaseDialogFragment {
    private var dialog: Dialog? = null
    private var dialogTitle: String? = ""
    private var dialogContent: String? = ""
    private lateinit var mNext: () -> Unit

    /**
     * Used when the framework recreates the fragment; title and content then stay empty strings
     * and mNext is unset, so tv_next only dismisses.
     */
    constructor()
    constructor(dialogTitle: String, dialogContent: String, next: () -> Unit) : this() {
        this.dialogTitle = dialogTitle
        this.dialogContent = dialogContent
        this.mNext = next
    }

    private fun onCloseClicked(view: View) {
        dismissSafely()
    }

    private fun onNextClicked(view: View) {
        // The callback runs before the dialog is dismissed.
        if (::mNext.isInitialized) {
            mNext.invoke()
        }
        dismissSafely()
    }

    /**
     * Must run after setContentView, because the views are looked up inside the dialog; with no
     * dialog every step is skipped.
     */
    fun setupViews() {
        dialog?.findViewById<TextView>(R.id.dialog_tv_title)?.setText(dialogTitle)
        dialog?.findViewById<TextView>(R.id.dialog_tv_content)?.setText(dialogContent)
        dialog?.findViewById<TextView>(R.id.tv_close)?.setOnClickListener { onCloseClicked(it) }
        dialog?.findViewById<TextView>(R.id.tv_next)?.setOnClickListener { onNextClicked(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached activity, dialog stays null and the method ends in the exception below.
        dialog = if (activity == null) null else Dialog(activity!!, R.style.BottomDialog)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_permission_layout)
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        val attributes = window?.attributes
        attributes?.gravity = Gravity.CENTER
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The attributes are written back so that the window applies the gravity and width.
        window?.attributes = attributes
        setupViews()
        return dialog ?: throw RuntimeException("Dialog没创建")
    }


}
