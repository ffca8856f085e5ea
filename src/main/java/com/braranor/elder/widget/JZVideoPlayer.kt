package com.braranor.elder.widget

import android.content.Context
import android.util.AttributeSet

import cn.jzvd.JzvdStd

import com.braranor.elder.utils.SpeakUtil

class JZVideoPlayer @JvmOverloads constructor(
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
            SpeakUtil.getInstance().pause()
        }
        super.clickStart()
    }

}
