/*
 * Dialog that shows a collection result by binding the success flag given at construction into the
 * layout's collection variable. Tapping outside closes it.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.DialogCollectionBinding
import com.braranor.elder.R

class CollectionDialogFragment(successFlag:Boolean = false):BaseDialogFragment()  {

    private var dialog: Dialog? = null

    private var binding: DialogCollectionBinding? = null

    var success = successFlag

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        dialog = Dialog(requireActivity(), R.style.GrayCernterDialog)
        binding = DataBindingUtil.inflate<DialogCollectionBinding>(requireActivity().layoutInflater, R.layout.dialog_collection_layout, null, false)

        binding?.let {

            // The root is used as the content view; the elvis return only skips setContentView if
            // the root were null.
            val v = it.root ?: return@let

            dialog?.setContentView(v)
        }

        binding?.apply {
            lifecycleOwner = requireActivity()
            // success is copied into the binding only when the dialog is created, so assigning it
            // later does not update an open dialog.
            collection = success
        }

        dialog?.setCanceledOnTouchOutside(true)
        return dialog ?: throw RuntimeException("Dialog没创建")
    }
}
