/*
 * Reads and writes Admanagers rows in the AdConfig table through Room, looked up by ad_type.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.braranor.elder.advertisement.data.AdConfigData.Admanagers

@Dao
interface AdConfigDao {

    /**
     * Returns null when no row has this ad_type; with several matches Room returns the first row.
     */
    @Query("SELECT * FROM AdConfig WHERE ad_type = :adType")
    fun findByAdType(adType: Int): Admanagers?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(adConfig: Admanagers)

    // The names callers use for findByAdType.
    fun findAdManager(adType: Int) = findByAdType(adType)

    fun queryByType(adType: Int) = findByAdType(adType)

}
