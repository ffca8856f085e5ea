/*
 * Extends the standard JZ video player so that starting from state 0 or 6 first pauses speech, and
 * so that reaching playing, paused, error or auto-complete is passed on to an optional
 * IVideoStateListener after the base handling.
 */
package com.braranor.elder.widget

import android.content.Context
import android.util.AttributeSet

import cn.jzvd.JzvdStd

import com.braranor.elder.utils.SpeakUtil
import video.player.listener.IVideoStateListener

open class JZVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JzvdStd(context, attrs) {
    /**
     * When state is 0 or 6, speech playback is paused before the base clickStart() runs. Any other
     * state goes straight to super.clickStart().
     */
    override fun clickStart() {
        if (state == 0
            || state == 6
        ) {
            SpeakUtil.get().pause()
        }
        super.clickStart()
    }

    /**
     * Holds at most one listener: a new call replaces the old one, and null turns forwarding off.
     */
    private var stateListener: IVideoStateListener? = null

    fun setOnJZVideoStateListener(listener: IVideoStateListener?) {
        stateListener = listener
    }

    override fun onStatePlaying() {
        super.onStatePlaying()
        // Runs only after the base handling has finished.
        stateListener?.onStart()
    }

    override fun onStatePause() {
        super.onStatePause()
        stateListener?.onPause()
    }

    override fun onStateError() {
        super.onStateError()
        stateListener?.onError()
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        stateListener?.onComplete()
    }

}
