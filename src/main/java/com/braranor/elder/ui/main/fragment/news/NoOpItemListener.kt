package com.braranor.elder.ui.main.fragment.news

import ui.video.play.listener.VideoPlayListener

/**
 * Ignores every playback event, for lists that need no reaction to playback.
 */
class NoOpItemListener : VideoPlayListener {
    override fun onPlayStart(position: Int) {}
    override fun onPlayPause(position: Int) {}
    override fun onPlayResume(position: Int) {}
    override fun onPlayComplete(position: Int) {}
    override fun onPlayError(position: Int) {}
}
