/*
 * Shows a bottom-anchored speech dialog with one of two panels, chosen by the permissioned flag
 * when the dialog is created. onCreateDialog builds the Dialog and calls setupPermissionViews,
 * which looks up the views and wires their clicks. showListeningState and showFailedState switch
 * between the listening and failed view sets. The caller supplies the recognizer, its listener and
 * the stop callback, and setVolume forwards sound levels to the ring view.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.SpeechRecognizer
import com.braranor.elder.R
import com.braranor.elder.widget.RingView
import com.braranor.elder.widget.WaveView

/**
 * 语音转文字窗口
 * todo 需要优化采用符合单一指责对内部内实现进行拆分
 */
class SpeechBottomDialog(
    private val recognizer: SpeechRecognizer?,
    private val listener: RecognizerListener,
    private var permissioned: Boolean = true,
    private var stopCallback: () -> Unit
) : BaseDialogFragment() {
    /**
     * Assigned in onCreateDialog; setupPermissionViews finds every view through it, so it must be
     * set first.
     */
    private var dialog: Dialog? = null
    /**
     * These stay null until setupPermissionViews runs with permission granted, so before that or
     * without permission the state and volume methods change nothing.
     */
    private var titleText: TextView? = null
    private var failedHintText: TextView? = null
    private var hintText: TextView? = null
    private var stopImage: ImageView? = null
    private var waveView: WaveView? = null
    private var ringView: RingView? = null
    private var microphoneImage: ImageView? = null
    //语音引擎是否准备好
    private var speechReady = true

    /**
     * Relies on the content view already being set by onCreateDialog; permissioned is read only
     * here, so a later setPermissioned call does not change the panel on screen.
     */
    private fun setupPermissionViews() {
        if (permissioned) {
            dialog?.findViewById<ConstraintLayout>(R.id.constraintLayout_permission_fail)?.visibility = View.GONE
            dialog?.findViewById<ConstraintLayout>(R.id.constraintLayout_permission_ok)?.visibility = View.VISIBLE
            dialog?.findViewById<ImageView>(R.id.image_close)?.setOnClickListener {
                // When recognizer is null the safe call does nothing, so only a listening
                // recognizer is stopped before the dialog closes.
                if (recognizer == null || recognizer.isListening) {
                    recognizer?.stopListening()
                }
                this.dismiss()
            }

            microphoneImage = dialog?.findViewById(R.id.image_microphone)
            waveView = dialog?.findViewById(R.id.speak_view)
            ringView = dialog?.findViewById(R.id.speech_rippleview)
            titleText = dialog?.findViewById(R.id.tv_speech_title)
            failedHintText = dialog?.findViewById(R.id.tv_speech_failed_littler_title)
            hintText = dialog?.findViewById(R.id.tv_speech_little_title)
            stopImage = dialog?.findViewById(R.id.image_speech_stop)

            // The permitted panel always opens in the listening state.
            showListeningState()
            stopImage?.setOnClickListener {
                //重新开启哟
                showListeningState()
                // Restarting reuses the same listener that was passed to the constructor.
                this.recognizer?.startListening(getListener())
            }
            //todo 如何触发没语音自动结束的时机,需要判断结束回调
            waveView?.setOnClickListener {
                this.recognizer?.stopListening()
                // The callback is read at tap time, so a callback set later through
                // setStopCallback is the one that runs, after the recognizer is stopped.
                getStopCallback().invoke()
            }
        } else if (!permissioned) {
            dialog?.findViewById<ConstraintLayout>(R.id.constraintLayout_permission_fail)?.visibility = View.VISIBLE
            dialog?.findViewById<ConstraintLayout>(R.id.constraintLayout_permission_ok)?.visibility = View.GONE
            dialog?.findViewById<ImageView>(R.id.image_fail_close)?.setOnClickListener {
                this.dismiss()
            }
            //去设置
            dialog?.findViewById<ImageView>(R.id.image_go_set)?.setOnClickListener {
                openAppSettings()
                this.dismiss()
            }

            //设置界面
            dialog?.findViewById<TextView>(R.id.tv_go_set)?.setOnClickListener {
                openAppSettings()
                this.dismiss()
            }
        }
    }

    fun showListeningState() {
        // Set to true here and to false in showFailedState, so it follows whichever state was
        // shown last.
        speechReady = true
        activity?.let {
            // The title changes only while the fragment is attached to an activity.
            if (titleText != null) {
                titleText!!.text = it.getString(R.string.speech_title)
            }
        }
        hintText?.visibility = View.VISIBLE
        waveView?.visibility = View.VISIBLE
        ringView?.visibility = View.VISIBLE
        waveView?.start()
        microphoneImage?.visibility = View.VISIBLE
        failedHintText?.visibility = View.GONE
        stopImage?.visibility = View.GONE
    }

    fun showFailedState() {
        speechReady = false
        activity?.let {
            if (titleText != null) {
                titleText!!.text = it.getString(R.string.speech_failed_title)
            }
        }
        // INVISIBLE keeps the hint's space in the layout, unlike the views hidden with GONE.
        hintText?.visibility = View.INVISIBLE
        failedHintText?.visibility = View.VISIBLE
        stopImage?.visibility = View.VISIBLE
        waveView?.visibility = View.GONE
        microphoneImage?.visibility = View.GONE
        ringView?.visibility = View.GONE
    }


    /**
     * 打开app设置界面
     */
    private fun openAppSettings() {
        val mIntent = Intent()
        // Needed because the activity may be started from a context outside an existing task.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // GINGERBREAD and later use the application details screen with a package URI; FROYO and
        // earlier use the older settings class with the package name as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            mIntent.data = Uri.fromParts("package", activity?.packageName, null)
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            mIntent.action = Intent.ACTION_VIEW
            mIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails")
            mIntent.putExtra("com.android.settings.ApplicationPkgName", activity?.packageName)
        }
        startActivity(mIntent)

    }

    fun setVolume(volume: Int) {
        // Does nothing until setupPermissionViews has found the ring view.
        ringView?.setVolume(volume)
    }

    fun setStopCallback(d1: () -> Unit) {
        stopCallback = d1
    }

    fun setPermissioned(c: Boolean) {
        permissioned = c
    }

    fun isPermissioned() = permissioned

    fun getListener() = listener
    fun getTitleText() = titleText

    fun setTitleText(f: TextView?) {
        titleText = f
    }

    fun getStopCallback() = stopCallback

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The Dialog is built only while the fragment is attached to an activity; otherwise dialog
        // stays null and the check below throws.
        activity?.let {
            dialog = Dialog(it, R.style.BottomDialog)

            dialog?.setContentView(R.layout.dialog_speech_layout)
            // The dialog stays open when the user taps outside it, so it closes only through the
            // close buttons.
            dialog?.setCanceledOnTouchOutside(false)
            val dialogWindow = dialog?.window
            val lp = dialogWindow?.attributes
            // Puts the window at the bottom of the screen at full screen width.
            lp?.gravity = Gravity.BOTTOM
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            dialogWindow?.attributes = lp
            setupPermissionViews()
        }
        if (dialog == null) {
            throw RuntimeException("dialog不能为空")
        }
        return dialog!!
    }
}
