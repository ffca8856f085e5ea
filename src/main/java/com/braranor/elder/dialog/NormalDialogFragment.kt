/*
 * Shows a confirm dialog whose texts come from the constructor and reach the layout through
 * binding variables. onCreateDialog binds this fragment so that the layout's clicks arrive at
 * onClick. There, tv_dismiss only closes the dialog, and tv_sure closes it and then runs onConfirm
 * if the host assigned one.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.DialogNormalLayoutBinding
import com.braranor.elder.R

class NormalDialogFragment(
    var title: String,
    var content: String? = "",
    var isContentShow: Boolean,
    var rightSure: String? = "确认"

) : BaseDialogFragment() {

    /**
     * Public and optional: if it is never assigned, tv_sure just dismisses.
     */
    lateinit var onConfirm: () -> Unit
    private lateinit var onCancel: () -> Unit
    private var dialog: Dialog?=null
    private var binding:DialogNormalLayoutBinding?=null


    fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_dismiss -> {
                this.dismissSafely()
            }
            R.id.tv_sure -> {
                this.dismissSafely()

                if (::onConfirm.isInitialized) {
                    onConfirm.invoke()
                }
            }
            else -> {}
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = Dialog(requireActivity(), R.style.GrayCernterDialog)
        binding = DataBindingUtil.inflate(
            requireActivity().layoutInflater,
            R.layout.dialog_normal_layout,
            null,
            false
        )
        // The activity, not the fragment, is the binding's lifecycle owner.
        binding?.lifecycleOwner = requireActivity()
        binding?.content = title
        binding?.dialogFragment = this
        // isContentShow is passed to the layout as its cancelable variable.
        binding?.cancelable = isContentShow
        binding?.title = rightSure
        // Written straight to contentView rather than through a binding variable; a null content
        // gives empty text.
        binding?.contentView?.text = content

        binding?.root?.let { dialog?.setContentView(it) }

        dialog?.setCanceledOnTouchOutside(true)
        return dialog
            ?: throw RuntimeException("Dialog不能为空")
    }


}
