/*
 * Room DAO that stores ad configuration rows in ad_config and reads one back by its ad_type
 * column.
 */
package com.braranor.elder.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.braranor.elder.advertisement.data.AdConfigData

@Dao
interface AdConfigDao {
    @Insert(onConflict = REPLACE)
    fun insertConfig(adConfig: AdConfigData.Admanagers?)
    /**
     * Returns null when no row has that ad type.
     */
    @Query("SELECT * FROM ad_config where ad_type = :adType")
    fun getConfigByAdType(adType: Int): AdConfigData.Admanagers?
}
