/*
 * Bottom-anchored dialog that shows a file name and total size, with a download button and a
 * delete icon bound to onClick. A download tap dismisses and then calls onConfirm, but only when
 * onConfirm is set. The delete icon calls onCancle if it is set and dismisses in every case. Both
 * callbacks are lateinit, so callers may leave either one unassigned.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.DialogDownLoadBinding
import com.braranor.elder.R

//下载界面
class DownLoadBottomDialogFragment(fileName:String = "",totalSize:String = ""):BaseDialogFragment() {
    private var dialog: Dialog? = null
    /**
     * Assigned only in onCreateDialog, so reading it before the dialog is created throws.
     */
    lateinit var mbinding: DialogDownLoadBinding
    var fileName = fileName
    var totalSize = totalSize
    fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_downLoad -> {
                // Without onConfirm, the download tap leaves the dialog open.
                if(::onConfirm.isInitialized) {
                    dismissSafely()
                    onConfirm.invoke()
                }
            }
            R.id.image_delete -> {
                if(::onCancle.isInitialized) {
                    onCancle.invoke()
                }
                dismissSafely()
            }
        }
    }

     //确认
     lateinit var onConfirm: () -> Unit

    lateinit var onCancle: () -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = Dialog(requireActivity(), R.style.BottomDialogTheme)
        val inflater = requireActivity().layoutInflater
        mbinding = DataBindingUtil.inflate<DialogDownLoadBinding>(inflater, R.layout.dialog_down_load_layout, null, false)

        mbinding.lifecycleOwner = requireActivity()
        mbinding.fileTitle = fileName
        mbinding.fileSize = totalSize
        // Exposes this fragment to the layout so its click expressions can reach onClick.
        mbinding.dialog = this

        dialog?.setContentView(mbinding.root)
        dialog?.setCanceledOnTouchOutside(false)
        val window = dialog?.window
        var wl = window?.attributes
       if (null != wl) {
           // Gravity is set on the attribute object and then written back with setAttributes so
           // the window docks at the bottom.
           wl.gravity = Gravity.BOTTOM
       }
        if (null != window) {
           window?.setAttributes(wl)
        }
        return dialog ?: throw RuntimeException("Dialog不能为空")
    }
}
