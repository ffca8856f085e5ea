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
     * When G is 0 or 6, speech playback is paused before the base j() runs. Any other G goes
     * straight to super.j().
     */
    override fun j() {
        if (G == 0
            || G == 6
        ) {
            SpeakUtil.getInstance().pause()
        }
        super.j()
    }

}
