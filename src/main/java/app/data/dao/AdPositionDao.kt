/*
 * Stores and reads Setting rows of the adpositionconfig table by their key column through Room.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.braranor.elder.advertisement.data.AdPositionData.Setting

@Dao
interface AdPositionDao {
    /**
     * The backquotes are needed because key is an SQL keyword.
     */
    @Query("SELECT * FROM adpositionconfig where `key` = :operationEventName")
    fun findByKey(operationEventName : String): Setting

    /**
     * REPLACE overwrites a stored Setting whose primary key matches.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(adPositionConfig: Setting)

    // The name callers use for findByKey.
    fun queryValue(operationEventName: String) = findByKey(operationEventName)

}
