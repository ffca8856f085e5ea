/*
 * Key-value store over BasicLocalData rows. Every write path goes through saveData, which replaces
 * a conflicting row and stores a null value as an empty string. Reads return either a single row
 * or LiveData that follows the key.
 */
package app.db2

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braranor.umelibrary.data.BasicLocalData

@Dao
abstract class LocalDataDao {

    @Synchronized
    fun saveData(data_key: String, data_value: String?) {
        insert(BasicLocalData(data_key, data_value ?: ""))
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(data: BasicLocalData)

    @Query("DELETE FROM BasicLocalData WHERE data_key = :key")
    abstract fun delete(key: String)

    @Query("SELECT * FROM BasicLocalData WHERE data_key = :key")
    abstract fun findByKey(key: String): BasicLocalData?

    @Query("SELECT * FROM BasicLocalData WHERE data_key = :key")
    abstract fun findLiveByKey(key: String): LiveData<BasicLocalData>

    @Query("SELECT * FROM BasicLocalData")
    abstract fun getAll(): List<BasicLocalData>

    // The names callers use for the methods above.
    fun save(data_key: String, data_value: String?) = saveData(data_key, data_value)

    fun put(data_key: String, data_value: String?) = saveData(data_key, data_value)

    fun getByKey(key: String) = findByKey(key)

    /**
     * observe, query and get all make the same call. The LiveData emits null while no row has the
     * key.
     */
    fun observe(key: String) = findLiveByKey(key)

    fun query(key: String) = findLiveByKey(key)

    fun get(key: String) = findLiveByKey(key)
}
