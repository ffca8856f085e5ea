/*
 * Room DAO that writes ad position settings into ad_position_config and finds one by its event
 * name.
 */
package com.braranor.elder.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.braranor.elder.advertisement.data.AdPositionData

@Dao
interface AdPositionConfigDao {
    @Insert(onConflict = REPLACE)
    fun insert(adPositionConfig: AdPositionData.Setting?)
    /**
     * Returns null when no row has that operation event name.
     */
    @Query("SELECT * from ad_position_config where operation_count_event_name = :operationEventName")
    fun getAdPositionByOperation(operationEventName:String):AdPositionData.Setting?
}
