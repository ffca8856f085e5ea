/*
 * Shows a data-saving prompt in a GrayCernterDialog-styled Dialog, bound to a title and to this
 * fragment. The title is written to saved state and read back in onCreateDialog. onClick
 * dispatches by view id to the lateinit callbacks onConfirm and waitWiFi, checking that each is
 * set first.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.DialogWifiLayoutBinding
import com.braranor.elder.R

/**
 * 省流量弹窗
 */
class WifiDialogFragment(var title: String = "") : BaseDialogFragment() {
    /**
     * Both callbacks may be unset, for example on an instance the system recreates, so onClick
     * checks isInitialized before calling either.
     */
    lateinit var onConfirm: (enable: Boolean) -> Unit
    lateinit var waitWiFi: () -> Unit
    private var binding: DialogWifiLayoutBinding? = null
    private var dialog: Dialog? = null
    var enabled = true

    /**
     * A recreated instance starts with the default empty title, so the title is saved here and
     * restored in onCreateDialog.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        savedInstanceState?.getString("title")?.let { title = it }
        dialog = Dialog(requireActivity(), R.style.GrayCernterDialog)
        val inflate =
            DataBindingUtil.inflate<DialogWifiLayoutBinding>(
                requireActivity().layoutInflater,
                R.layout.dialog_wifi_layout,
                null,
                false
            )
        binding = inflate
        inflate?.let {
            // The activity, not this fragment, is the binding's lifecycle owner.
            it.lifecycleOwner = requireActivity()
            it.tvTitle = title
            it.dialog = this
        }

        binding?.root?.let { dialog?.setContentView(it) }
        // Unlike the back-key-guarded prompt dialog, an outside tap cancels this one.
        dialog?.setCanceledOnTouchOutside(true)
        return dialog ?: throw RuntimeException("Dialog不能为空")
    }

    fun onClick(v: View?) {
        when (v?.id) {
            // If onConfirm is unset, tv_sure does nothing, not even dismiss. If it is set, the
            // dialog is dismissed and then onConfirm receives the current enabled flag.
            R.id.tv_sure -> {
                if (::onConfirm.isInitialized) {
                    dismissSafely()
                    onConfirm.invoke(enabled)
                }
            }
            R.id.tv_dismiss -> {
                // tv_dismiss always closes the dialog, whether or not waitWiFi is set.
                dismissSafely()
                if (::waitWiFi.isInitialized) {
                    waitWiFi.invoke()
                }
            }
        }
    }
}
