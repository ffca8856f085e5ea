/*
 * Pairs an integer type with a channel category and matches channel names against that category's
 * name by exact equality.
 */
package com.braranor.elder.ui.main.fragment.news.data

import com.braranor.elder.data.NewsChannel

data class EditChannelBean(var type: Int, var categorie: NewsChannel.Categories){
    fun isExistSampleChannel(channelName: String): Boolean {
        return (channelName == categorie.name)
    }
}
