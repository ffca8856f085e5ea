package com.braranor.elder.ui.main.fragment.video

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.braranor.elder.R

class VideoDetachListener : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // Rows without R.id.videoPlayer give null here. Any null in the chain yields false, so
        // Jzvd.releaseAllVideos() is skipped.
        val jzvd = view.findViewById<Jzvd>(R.id.videoPlayer)
        val hasWindow = jzvd?.jzDataSource?.containsTheUrl(Jzvd.CURRENT_JZVD?.jzDataSource?.currentUrl) ?: false
        if (hasWindow && Jzvd.CURRENT_JZVD?.screen != 1) {
            Jzvd.releaseAllVideos()
        }
    }
}
