/*
 * Serialises an UpDateNewsItemVoice to JSON with a new Gson and posts the string on the
 * LiveEventBus channel named by key. Both methods do the same thing.
 */
package app.news

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.data.UpDateNewsItemVoice

/**
 * 统一“事件总线 JSON 消息发送”
 */
object NewsVoicePoster {
    fun postNewsVoice(key: String, value: UpDateNewsItemVoice) {
        LiveEventBus.get<String>(key).post(Gson().toJson(value))
    }

    fun postUpdateNewsVoice(key: String, value: UpDateNewsItemVoice) {
        LiveEventBus.get<String>(key).post(Gson().toJson(value))
    }
}
