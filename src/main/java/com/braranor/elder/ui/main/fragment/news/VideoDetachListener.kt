package com.braranor.elder.ui.main.fragment.news

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.braranor.elder.R

// -----------------------------------------------------------------------------
// Listener that stops the current video when its item view is detached from the window
// -----------------------------------------------------------------------------
class VideoDetachListener : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {}
    override fun onChildViewDetachedFromWindow(view: View) {
        // Rows without a videoPlayer view are skipped. For rows that have one,
        // Jzvd.releaseAllVideos() runs only when Jzvd.CURRENT_JZVD is set and both following checks
        // pass.
        val jzvdStd: Jzvd? = view.findViewById<Jzvd>(R.id.videoPlayer)
        if (jzvdStd != null) {
            if (Jzvd.CURRENT_JZVD != null && jzvdStd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD!!.jzDataSource.currentUrl) && Jzvd.CURRENT_JZVD!!.screen != 1) {
                Jzvd.releaseAllVideos()
            }
        }
    }
}
