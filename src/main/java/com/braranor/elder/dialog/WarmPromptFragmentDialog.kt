/*
 * Shows a two-page privacy prompt as a non-cancelable AlertDialog whose data-bound layout is built
 * in onCreateDialog and returned again from onCreateView. The disagree button raises the view
 * model's agreeAndContinue counter, and the counter's observer swaps the title, content and HTML
 * tip text, or calls the listener once the counter reaches 2. The agree button and the back key go
 * straight to the listener. After each text swap, the tip links are rebuilt so they open an in-app
 * web view, and set phrases are recolored.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.databinding.WarmPromptDialogBinding
import app.news.addColoredLinkSpan
import app.network.api.ApiUrls
import app.util.DimenUtil
import com.braranor.elder.R
import com.braranor.elder.dialog.vm.WarmPromptViewModel
import com.braranor.umewebview.ui.webview.CompatWebViewActivity

/**
 * Two-step privacy prompt. The agreeAndContinue value drives the page: 0 shows the policy text, 1
 * the second text, 2 calls listener.onRejected.
 */
class WarmPromptFragmentDialog(private val listener: WarmPromptListener) : DialogFragment(),
    View.OnClickListener {
    /**
     * Assigned in onCreateDialog; onCreateView and the observers read it, so they rely on
     * DialogFragment creating the dialog before the view.
     */
    private lateinit var mViewBinding: WarmPromptDialogBinding
    /**
     * Fragment-scoped view model whose agreeAndContinue value is the current page.
     */
    private val viewModel: WarmPromptViewModel by viewModels()

    /**
     * Replaces each URLSpan from the tip HTML; a tap starts CompatWebViewActivity with the span's
     * url, passed through ApiUrls.serverUrl, as the "url" extra.
     */
    class WebLinkSpan(val context: Context, val url: String) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            context.startActivity(Intent(context, CompatWebViewActivity::class.java).apply {
                putExtra("url", ApiUrls.serverUrl(url))
            })
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        // Dismisses before calling onAgreed, so the listener sees an already dismissing dialog.
        if (v == mViewBinding.agreeAndContinue) {
            dismiss()
            listener.onAgreed(this)
        } else if (v == mViewBinding.disAgreeButton) {
            // Steps the page forward: 0 becomes 1 (second text), and 1 becomes 2 (onRejected). A
            // null value stays null, which matches no branch in the observer.
            viewModel.agreeAndContinue.value = viewModel.agreeAndContinue.value?.plus(1)
        }
    }

    /**
     * Throws when the fragment has no activity; otherwise wraps the inflated binding root in an
     * AlertDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let {
            mViewBinding = DataBindingUtil.inflate<WarmPromptDialogBinding>(
                requireActivity().layoutInflater,
                R.layout.dialog_warm_prompt,
                null,
                false
            )
            AlertDialog.Builder(it)
                .setView(mViewBinding.root)
                .create()
        }

        return builder ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Transparent window background plus 20dp of left and right padding on the decor view, so
        // the layout draws its own card with side margins.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        context?.run {
            dialog?.window?.decorView?.setPadding(
                DimenUtil.dpToPx(this, 20.0f), 0,
                DimenUtil.dpToPx(this, 20.0f), 0
            )
        }
        dialog?.apply {
            // Back and outside taps cannot close the dialog; the key listener below handles back
            // instead.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Consumes only the back key's ACTION_UP. On page 1 it returns to page 0; on page 0,
            // page 2 or a null value it calls listener.onBackPressed. Other keys return false and
            // pass through.
            setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    viewModel.agreeAndContinue.value?.let {
                        if (it == 1) {
                            viewModel.agreeAndContinue.postValue(0)
                        } else {
                            listener.onBackPressed(this@WarmPromptFragmentDialog)
                        }
                    } ?: let {
                        listener.onBackPressed(this@WarmPromptFragmentDialog)
                    }
                    return@setOnKeyListener true
                } else {
                    return@setOnKeyListener false
                }
            }
        }

        // Exposes this fragment to the layout's binding expressions.
        mViewBinding.dialog = this
        // Without LinkMovementMethod, the ClickableSpans set by applyPrivacyLinks would not
        // respond to taps.
        mViewBinding.contentTips.movementMethod = LinkMovementMethod.getInstance()
        observeViewModel()
        return mViewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the dialog's view is
     * destroyed.
     */
    private fun observeViewModel() {
        viewModel.agreeAndContinue.observe(viewLifecycleOwner) { state ->
            when (state) {
                0 -> {
                    mViewBinding.content = resources.getString(R.string.dialog_title_privace_policy)
                    mViewBinding.title = resources.getString(R.string.dialog_disagree_exit)
                    // The flags overload of Html.fromHtml exists only from API 24 (N); older
                    // devices use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mViewBinding.contentTips.setText(
                            Html.fromHtml(
                                resources.getString(R.string.tips1), Html.FROM_HTML_MODE_LEGACY
                            )
                        )
                    } else {
                        mViewBinding.contentTips.setText(
                            Html.fromHtml(resources.getString(R.string.tips1))
                        )
                    }
                    // Page 0 sets rejectAndContinue to false and page 1 sets it to true; the
                    // observer below does nothing with it.
                    viewModel.rejectAndContinue.postValue(false)
                    // Must run after setText, because it reads the URLSpans that fromHtml just
                    // produced.
                    applyPrivacyLinks()
                }

                1 -> {
                    mViewBinding.content = resources.getString(R.string.dialog_title_warm_prompt)
                    mViewBinding.title = resources.getString(R.string.dialog_disagree_reject_and_use)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mViewBinding.contentTips.setText(
                            Html.fromHtml(
                                resources.getString(R.string.tips2),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        )
                    } else {
                        mViewBinding.contentTips.setText(
                            Html.fromHtml(resources.getString(R.string.tips2))
                        )
                    }
                    viewModel.rejectAndContinue.postValue(true)
                    applyPrivacyLinks()
                }

                2 -> {
                    // Only notifies the listener; this branch does not dismiss the dialog.
                    listener.onRejected(this)
                }
            }
        }
        viewModel.rejectAndContinue.observe(viewLifecycleOwner) {

        }
    }

    /**
     * Runs only when the tip text is Spannable and a context is present; otherwise the text stays
     * unchanged. clearSpans drops every span from the copy, including any HTML styling, and only
     * the link ranges come back, as WebLinkSpan.
     */
    private fun applyPrivacyLinks() {
        val content = mViewBinding.contentTips.text
        if (content is Spannable) {
            val end = content.length
            // Span positions are read from this original text, because the builder's spans are
            // already cleared.
            val spannable = mViewBinding.contentTips.text as Spannable
            val spans = spannable.getSpans(0, end, URLSpan::class.java)
            val builder = SpannableStringBuilder(content)
            builder.clearSpans()
            context?.let { context ->
                for (span in spans) {
                    builder.setSpan(
                        WebLinkSpan(context, span.url),
                        spannable.getSpanStart(span),
                        spannable.getSpanEnd(span),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Each addColoredLinkSpan call wraps the previous result. The two bracketed
                // agreement titles get color_FF6262, and the two permission lines get
                // color_818284.
                val result = addColoredLinkSpan(addColoredLinkSpan(addColoredLinkSpan(addColoredLinkSpan(builder,
                    "《服务协议》",
                    R.color.color_FF6262
                ), "《隐私政策》", R.color.color_FF6262),
                        "·地理位置：为你提供浏览网页、天气、本地资讯等功能服务",
                        R.color.color_818284
                    ),
                        "·存储权限：为你提供内容缓存、下载、文件管理等功能服务",
                        R.color.color_818284
                    )
                mViewBinding.contentTips.text = result
            }
        }
    }

    /**
     * onAgreed follows dismissal, onRejected fires when the page reaches 2, and onBackPressed
     * fires from back on any page except 1. Nothing in this class calls onReserved.
     */
    interface WarmPromptListener {
        fun onAgreed(dialog: WarmPromptFragmentDialog)

        fun onRejected(dialog: WarmPromptFragmentDialog)

        @Deprecated("暂时没有使用")
        fun onReserved()

        fun onBackPressed(dialog: WarmPromptFragmentDialog)
    }
}
