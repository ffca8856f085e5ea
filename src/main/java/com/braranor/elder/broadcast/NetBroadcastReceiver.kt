/*
 * Reads the network type on each broadcast and posts the previous and new values as a Bundle to
 * the "NetKey" LiveEventBus channel, only when the new type is null or at most 1.
 */
package com.braranor.elder.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.news.getNetworkType
import com.jeremyliao.liveeventbus.LiveEventBus

class NetBroadcastReceiver : BroadcastReceiver() {
    /**
     * Starts at -2, so the first posted Bundle reports last_net as -2; null is sent as -1.
     */
    private var lastNetType: Int? = -2

    override fun onReceive(context: Context?, intent: Intent?) {
        val newNetType = getNetworkType(context)
        val bundle = Bundle().apply {
            putInt("last_net", lastNetType ?: -1)
            putInt("new_net", newNetType ?: -1)
        }
        when {
            newNetType == null -> LiveEventBus.get<Bundle>("NetKey").post(bundle)
            newNetType <= 1 -> {
                LiveEventBus.get<Bundle>("NetKey").post(bundle)
            }
        }
        lastNetType = newNetType
    }
}
