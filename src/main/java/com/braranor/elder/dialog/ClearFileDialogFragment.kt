/*
 * Bottom-anchored dialog with a title and an optional subtitle, built through data binding that
 * hands this fragment to the layout for its click handler. onClick routes taps by view id.
 * tv_dismiss just closes the dialog, ll_content reports true and dialog_tv_title reports false to
 * onConfirm. Both reporting taps dismiss first and do nothing at all if onConfirm was never
 * assigned.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.DialogClearFileBinding
import com.braranor.elder.R

//清除文件
class ClearFileDialogFragment(title:String = "",subtitle:String = "") : BaseDialogFragment() {
    private var dialog: Dialog? = null

    private var binding: DialogClearFileBinding? = null

    var title = title

    var subtitle = subtitle

    /**
     * Holds the last choice passed to onConfirm; it starts true and is overwritten before each
     * callback.
     */
    var confirmed = true

    lateinit var onConfirm:(Boolean)->Unit

    fun onClick(view: View?){
        when(view?.id) {
            R.id.tv_dismiss -> {
                dismissSafely()
            }
            R.id.ll_content -> {
                if(::onConfirm.isInitialized){
                    confirmed = true
                    dismissSafely()
                    // The dismiss is requested before the callback runs, so the callback runs
                    // while the dialog is already closing.
                    onConfirm.invoke(confirmed)
                }
            }
            R.id.dialog_tv_title -> {
                if(::onConfirm.isInitialized){
                    confirmed = false
                    dismissSafely()
                    onConfirm.invoke(confirmed)
                }
            }
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = Dialog(requireActivity(), R.style.BottomDialogTheme)
        val inflater = requireActivity().layoutInflater
        binding = DataBindingUtil.inflate<DialogClearFileBinding>(inflater, R.layout.dialog_clear_file_layout, null, false)
        if (null != binding) {
            binding?.lifecycleOwner = requireActivity()
            binding?.title = title
            binding?.content = subtitle
            binding?.fragment = this
            // An empty subtitle hides ll_content, which is also the tap target for the true
            // result, so only the title tap and tv_dismiss remain.
            if(TextUtils.isEmpty(subtitle)) {
                binding?.llContent?.visibility = View.GONE
            }
        }

        val window = dialog?.window
        var wl = window?.attributes
        if (null != wl) {
            // Gravity is changed on the window's attribute object and then written back with
            // setAttributes so the window applies it.
            wl?.gravity = Gravity.BOTTOM
        }
        if (null != window) {
            window?.setAttributes(wl)
        }

        val view = binding?.root
        if (null !== view) {
            dialog?.setContentView(view)
        }
        // Outside touches do not close it, so the bound views are the way out.
        dialog?.setCanceledOnTouchOutside(false)
        return dialog ?: throw RuntimeException("Dialog不能为空")
    }
}
