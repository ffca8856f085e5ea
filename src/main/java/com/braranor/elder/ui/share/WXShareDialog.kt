/*
 * Bottom-anchored dialog that shares to a WeChat friend or to WeChat Moments through ShareHelper.
 * onCreateDialog reads title, url, content, thumb and fromPage from the fragment arguments into
 * fields, then inflates the layout and binds this fragment to it. onClick later reads those fields
 * to build the share, or shares a fixed promotional title, text and home link in task mode. One
 * UMShareListener reports every outcome, dismissing the dialog and invoking shareFinish on
 * success.
 */
package com.braranor.elder.ui.share

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsHelper
import app.analytics.ShareHelper
import app.databinding.WxShareDialogBinding
import app.boot.AppInit
import app.util.DeviceInfo
import app.util.ToastUtil
import com.braranor.elder.R
import com.braranor.elder.dialog.BaseDialogFragment
import com.braranor.elder.ui.login.LoginViewModel
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * comeFromTask picks the content: true shares the fixed promotion, false shares the argument data,
 * and null shares nothing.
 */
class WXShareDialog(var comeFromTask: Boolean? = false) : BaseDialogFragment() {

    /**
     * Page type taken from the arguments; it becomes the type query parameter and selects the
     * analytics label.
     */
    private var fromPage = 0
    private lateinit var mBinding: WxShareDialogBinding
    /**
     * Optional callback set by the caller; it runs only after a successful share, and an
     * initialization check lets it stay unset.
     */
    lateinit var shareFinish: () -> Unit

    private val loginViewModel by viewModels<LoginViewModel>()

    private val shareUrlBase = "http://page.app.example/index.html"
    /**
     * Link used in task mode; the host depends on whether the package name contains a fixed
     * substring.
     */
    private val webHost =
        if (DeviceInfo.getPackageName().contains("sousou")) "http://search.app.example/" else "http://home.app.example/"

    private var title: String? = ""
    private var url: String? = ""
    private var content: String? = ""
    private var thumb: String? = ""
    /**
     * Analytics value derived from fromPage in onCreateDialog; it stays null when the fragment has
     * no arguments.
     */
    private var shareSource: String? = null

    private var shareListener = object : UMShareListener {
        /**
         * @descrption 分享开始的回调
         * @param p0 平台类型
         */
        override fun onStart(p0: SHARE_MEDIA?) {
            Log.i("UmeElder", "开始分享")
        }

        /**
         * @descrption 分享成功的回调
         * @param p0 平台类型
         */
        override fun onResult(p0: SHARE_MEDIA?) {
            // Success closes the dialog before the caller is notified.
            dismissSafely()
            Log.i("share", "p0 $p0")
            if (this@WXShareDialog::shareFinish.isInitialized) shareFinish()
        }

        /**
         * @descrption 分享失败的回调
         * @param p0 平台类型
         * @param p1 错误原因
         */
        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
            // Shows the error's message, or a generic failure text when the message is null or
            // blank.
            Toast.makeText(AppInit.context,
                if (p1?.message.isNullOrBlank()) "分享失败" else p1?.message, Toast.LENGTH_SHORT)
                .show()
        }

        /**
         * @descrption 分享取消的回调
         * @param p0 平台类型
         */
        override fun onCancel(p0: SHARE_MEDIA?) {
            Toast.makeText(AppInit.context, "取消分享", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Routes the clicks: cancel only dismisses, and the two share buttons differ only in share
     * target and analytics event. Without WeChat installed, a toast is shown and the dialog stays
     * open.
     */
    fun onClick(v: View) {
        if (v == mBinding.btnCancel) {
            dismissSafely()
        } else if (v == mBinding.shareWx) {
            val activity = requireActivity()
            if (loginViewModel.isWeChatInstalled(activity)) {
                if (comeFromTask == true) {
                    ShareHelper.getInstance().shareToWeixin(activity,
                        if (DeviceInfo.isSousou()) "搜搜浏览器————赚钱更快" else "米加浏览器————赚钱更快",
                        "专为赚钱设计的浏览器，动动手指每日赚零花！赶紧点击下载吧！",
                        webHost,
                        "",
                        shareListener)
                } else if (comeFromTask == false) {
                    // With a null url, nothing is shared or logged, yet the dialog is still
                    // dismissed below.
                    url?.let {
                        // The link wraps the encoded url in the share page; for example, fromPage
                        // 1 and url "a b" give ?type=1&url=a%20b&pkg= followed by the package
                        // name.
                        ShareHelper.getInstance().shareToWeixin(activity,
                            title ?: "",
                            content ?: "",
                            "$shareUrlBase?type=$fromPage&url=${Uri.encode(it)}&pkg=${DeviceInfo.getPackageName()}",
                            thumb ?: "",
                            shareListener)
                        AnalyticsHelper.logEventWithValue(requireContext(), "share_wx", shareSource)
                    }
                }
                // The dialog is dismissed right after the share starts, without waiting for the
                // listener, which calls dismissSafely again on success.
                dismissSafely()
            } else {
                ToastUtil.showToast(AppInit.context, "未安装微信客户端")
            }
        } else if (v == mBinding.shareWxCircle) {
            val activity = requireActivity()
            if (loginViewModel.isWeChatInstalled(activity)) {
                if (comeFromTask == true) {
                    ShareHelper.getInstance().shareToWeixinCircle(activity,
                        if (DeviceInfo.isSousou()) "搜搜浏览器————赚钱更快" else "米加浏览器————赚钱更快",
                        "专为赚钱设计的浏览器，动动手指每日赚零花！赶紧点击下载吧！",
                        webHost,
                        "",
                        shareListener)
                } else if (comeFromTask == false) {
                    url?.let {
                        ShareHelper.getInstance().shareToWeixinCircle(activity,
                            title ?: "",
                            content ?: "",
                            "$shareUrlBase?type=$fromPage&url=${Uri.encode(it)}&pkg=${DeviceInfo.getPackageName()}",
                            thumb ?: "",
                            shareListener)
                        AnalyticsHelper.logEventWithValue(requireContext(),
                            "share_wx_circle",
                            shareSource)
                    }
                }
                dismissSafely()
            } else {
                ToastUtil.showToast(AppInit.context, "未安装微信客户端")
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Arguments are read before the views exist; without arguments, the fields keep their
        // empty defaults, fromPage stays 0 and shareSource stays null.
        arguments?.let {
            title = it.getString("title")
            url = it.getString("url")
            content = it.getString("content")
            thumb = it.getString("thumb")
            fromPage = it.getInt("fromPage", 0)
            // 0 labels news, 1 labels short video, and any other value gets a generic label.
            shareSource = when (fromPage) {
                0 -> "分享新闻"
                1 -> "分享短视频"
                else -> "其它"
            }
        }
        mBinding = DataBindingUtil.inflate(
            requireActivity().layoutInflater,
            R.layout.dialog_wx_share,
            null,
            false
        )
        // Hands this fragment to the binding as its dialog variable.
        mBinding.setDialog(this)

        val window: Window?
        val dialog = Dialog(requireActivity(), R.style.BottomDialog)
        dialog.setContentView(mBinding.root)
        dialog.setCanceledOnTouchOutside(true)
        window = dialog.window
        // Window attributes are read, adjusted and written back so the dialog spans the full width
        // at the bottom of the screen; with no window, these steps do nothing.
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        initViews()
        return dialog
    }

    private fun initViews() {

    }
}
