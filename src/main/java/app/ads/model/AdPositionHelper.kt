/*
 * Maps a request mode and order number to a setting name, reads that setting from the database and
 * returns it as an integer ad position. The video variant does the same for the init and up video
 * places.
 */
package app.ads.model

import android.util.Log
import app.db.DatabaseHolder
import com.braranor.elder.db.dao.OperationEvent

object AdPositionHelper {
    
    fun getAdPosition(reqMode: Int, orderNum: Int): Int {
        // Modes 1, 2 and 3 select INIT, DOWN and UP. orderNum 1 picks the _1 event and any other
        // number the _2 event, so mode 2 with orderNum 1 reads DOWN_1. Any other mode gives null.
        val eventName: String? = when (reqMode) {
            1 -> if (orderNum == 1) {
                OperationEvent.INIT_1.operationName
            } else {
                OperationEvent.INIT_2.operationName
            }
            2 -> if (orderNum == 1) {
                OperationEvent.DOWN_1.operationName
            } else {
                OperationEvent.DOWN_2.operationName
            }
            3 -> if (orderNum == 1) {
                OperationEvent.UP_1.operationName
            } else {
                OperationEvent.UP_2.operationName
            }
            else -> null
        }
        val setting = eventName?.let { DatabaseHolder.getDatabase().getSettingDao().queryValue(it) }
        Log.i("AdPosition", "${setting?.value}")
        // An unknown mode, a missing setting or a null value gives 2. Text that is not a number
        // makes toInt throw.
        return setting?.value?.toInt() ?: 2
    }
    
    /**
     * 激励视频 - 广告位
     * true -  初始化激励视频
     * false - 上拉的激励视频
     */
    fun getVideoAdPosition(isInitPlace: Boolean): Int {
        val eventName = if (isInitPlace) OperationEvent.VIDEO_AD_INIT.operationName else OperationEvent.VIDEO_AD_UP.operationName
        val setting = DatabaseHolder.getDatabase().getSettingDao().queryValue(eventName)
        Log.i("AdPosition", "${setting.value}")
        // A null value gives 3; non-numeric text makes toInt throw.
        return setting.value?.toInt() ?: 3
    }
}
