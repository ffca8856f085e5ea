/*
 * Shows a modal agreement dialog that neither an outside tap nor the back key can close, so the
 * user must agree or reject. Each button reports the choice through the callback set with
 * setOnClickCallback, if any, and then dismisses the dialog. The message carries two clickable
 * spans, one over each bracketed title, which pass type 0 or 1 to openAgreementPage.
 */
package com.braranor.elder.ui.agreement

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.AgreementDialogBinding
import com.braranor.elder.R

class AgreementDialog : DialogFragment() {

    interface AgreementCallback {

        fun onAgree()
        fun onReject()
    }

    /**
     * Null until setOnClickCallback is called; in that case a button tap only dismisses the
     * dialog.
     */
    private var callback: AgreementCallback? = null

    private fun openAgreementPage(type: Int) {

        when(type) {
            0 -> {
                val url = "https://browser.service.example/userclause.html?productname=" + resources.getString(
                    R.string.app_name
                )
            }
            1 -> {
                val url = "https://browser.service.example/secretrule.html?productname=" + resources.getString(
                    R.string.app_name
                )
            }
        }

    }


    fun setOnClickCallback(onClickCallback: AgreementCallback) {
        callback = onClickCallback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        val binding: AgreementDialogBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_agreement, null, false)

        // The key listener below returns true only for the back key, which consumes it, so the two
        // buttons are the only way to close the dialog.
        dialog.setCanceledOnTouchOutside(false) // 设置点击屏幕Dialog不消失
        // 拦截返回键
        dialog.setOnKeyListener { _, key, _ ->
            key == KeyEvent.KEYCODE_BACK
        }
        dialog.setContentView(binding.root)
        binding.agreeBtn.setOnClickListener {
            callback?.onAgree()
            dismiss()
        }
        binding.disagreeBtn.setOnClickListener {
            callback?.onReject()
            dismiss()
        }

        // The first span runs from the first 《 to just past the first 》, and the second from the
        // last 《 to just past the last 》. Here that gives [8,16) and [17,23), each covering one
        // title with its brackets. If the text lacked a bracket, indexOf would return -1 and
        // setSpan would throw.
        val agreementMsg = "建议您阅读完整版《用户服务协议》和《隐私协议》并选择操作。"
        val spannableString = SpannableString(agreementMsg)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openAgreementPage(0)
            }

            // Draws the link in the primary color with no underline. The version check uses the
            // theme-aware getColor on API 23 and above, and the deprecated one below that.
            override fun updateDrawState(ds: TextPaint) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ds.color = resources.getColor(R.color.colorPrimary, null)
                } else {
                    @Suppress("DEPRECATION")
                    ds.color = resources.getColor(R.color.colorPrimary)
                }
                ds.isUnderlineText = false
            }
        }, agreementMsg.indexOf("《"), agreementMsg.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openAgreementPage(1)
            }

            // Same styling as the first span.
            override fun updateDrawState(ds: TextPaint) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ds.color = resources.getColor(R.color.colorPrimary, null)
                } else {
                    @Suppress("DEPRECATION")
                    ds.color = resources.getColor(R.color.colorPrimary)
                }
                ds.isUnderlineText = false
            }
        }, agreementMsg.lastIndexOf("《"), agreementMsg.lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without this movement method, taps on the text would not reach the spans' onClick.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps a colored box from appearing over a tapped link.
        binding.agreementText.highlightColor = Color.TRANSPARENT
        binding.agreementText.text = spannableString
        return dialog
    }
}
