/*
 * Implements VideoPlayListener with empty bodies, so every playback callback, for any position, is
 * ignored.
 */
package com.braranor.elder.ui.main.fragment.news

import ui.video.play.listener.VideoPlayListener

class NoOpItemListener : VideoPlayListener {
    override fun onStartPlay(position: Int) {}
    override fun onPause(position: Int) {}
    override fun onContinuePlay(position: Int) {}
    override fun onComplete(position: Int) {}
    override fun onError(position: Int) {}
}
