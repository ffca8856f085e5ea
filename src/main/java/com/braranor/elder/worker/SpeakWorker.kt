package com.braranor.elder.worker

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.braranor.elder.MainActivity
import com.braranor.elder.utils.SpeakUtil
import com.google.android.exoplayer2.MediaItem

/**
 * Plays the voice file at input "url" through SpeakUtil. The player belongs to the main thread, so
 * the source is set and prepared there. A bad or missing url ends in the player's error callback.
 */
class SpeakWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val url = inputData.getString("url") ?: ""
        Handler(Looper.getMainLooper()).post {
            val speakUtil = SpeakUtil.get()
            speakUtil.setSourceAndPlay(MainActivity.dataSourceFactory.createMediaSource(MediaItem.fromUri(url)))
            speakUtil.prepare()
        }
        return Result.success()
    }
}
